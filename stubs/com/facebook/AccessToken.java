// Stand-in for the Facebook SDK: the access token a login gives.
package com.facebook;

public class AccessToken {
	final String _token;

	public AccessToken(String token) {
		_token = token;
	}
}
