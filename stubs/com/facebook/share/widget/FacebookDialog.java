// Stand-in for the Facebook SDK: a dialog screen started for a result, which comes back through the CallbackManager.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.function.Function;

abstract class FacebookDialog<CONTENT, RESULT> implements Function<Intent, RESULT> {
	final Activity _activity;
	final int _requestCode;

	FacebookDialog(Activity activity, int requestCode) {
		_activity = activity;
		_requestCode = requestCode;
	}

	abstract Intent intentFor(CONTENT content);

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<RESULT> callback) {
		callbackManager.register(_requestCode, callback, this);
	}

	public void show(CONTENT content) {
		_activity.startActivityForResult(intentFor(content), _requestCode);
	}
}
