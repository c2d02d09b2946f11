// Stand-in for the game's native library: a Robolectric shadow of JavaCpp that prints each callback and keeps them
// in order for a run to read.
package com.rennovel.integration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JavaCpp.class)
public class ShadowJavaCpp {
	public static final List<String> calls = new ArrayList<String>();

	static void record(String call) {
		System.out.println("JavaCpp." + call);
		calls.add(call);
	}

	@Implementation
	public static void voidCallback(long callback) {
		record("voidCallback " + callback);
	}

	@Implementation
	public static void intCallback(long callback, int index) {
		record("intCallback " + callback + " " + index);
	}

	@Implementation
	public static void voidMapCallback(long callback, String[] keys, String[] values) {
		record("voidMapCallback " + callback + " " + Arrays.toString(keys) + " " + Arrays.toString(values));
	}

	@Implementation
	public static void voidVectorCallback(long callback, String[] values) {
		record("voidVectorCallback " + callback + " " + Arrays.toString(values));
	}
}
