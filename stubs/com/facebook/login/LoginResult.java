// Stand-in for the Facebook SDK: a successful login.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
	final AccessToken _accessToken;

	LoginResult(AccessToken accessToken) {
		_accessToken = accessToken;
	}

	public AccessToken getAccessToken() {
		return _accessToken;
	}
}
