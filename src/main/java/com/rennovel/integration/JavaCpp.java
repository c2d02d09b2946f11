/*
 * Native entry points that invoke a callback identified by a long handle, optionally passing an
 * index or string arrays.
 */
package com.rennovel.integration;

public class JavaCpp {
	public static native void voidCallback(long callback);
	public static native void intCallback(long callback, int index);
	public static native void voidMapCallback(long callback, String[] keys, String[] values);
	public static native void voidVectorCallback(long callback, String[] values);
}
