// Stand-in for the Facebook SDK: an error of a login or a dialog.
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
