// Stand-in for the Facebook SDK's login: starts the login screen for a result; the "access_token" extra of a
// successful result is the login's token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

public class LoginManager {
	static final int REQUEST_CODE = 0xFB00;
	static final LoginManager _instance = new LoginManager();

	public static LoginManager getInstance() {
		return _instance;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		callbackManager.register(REQUEST_CODE, callback, new Function<Intent, LoginResult>() {
			@Override
			public LoginResult apply(Intent data) {
				return new LoginResult(new AccessToken(data.getStringExtra("access_token")));
			}
		});
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		activity.startActivityForResult(new Intent("com.facebook.LOGIN")
				.putStringArrayListExtra("permissions", new ArrayList<String>(permissions)), REQUEST_CODE);
	}
}
