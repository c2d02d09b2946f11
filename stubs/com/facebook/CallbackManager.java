// Stand-in for the Facebook SDK: hands an activity result to the callback registered for its request code. An
// "error" extra in the data is an error, RESULT_OK a success, anything else a cancel.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.function.Function;

public class CallbackManager {
	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	interface Receiver {
		void onResult(int resultCode, Intent data);
	}

	final HashMap<Integer, Receiver> _receivers = new HashMap<Integer, Receiver>();

	public <RESULT> void register(int requestCode, final FacebookCallback<RESULT> callback,
			final Function<Intent, RESULT> result) {
		_receivers.put(requestCode, new Receiver() {
			@Override
			public void onResult(int resultCode, Intent data) {
				String error = data == null ? null : data.getStringExtra("error");
				if (error != null)
					callback.onError(new FacebookException(error));
				else if (resultCode == Activity.RESULT_OK)
					callback.onSuccess(result.apply(data));
				else
					callback.onCancel();
			}
		});
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Receiver receiver = _receivers.get(requestCode);
		if (receiver != null)
			receiver.onResult(resultCode, data);
		return receiver != null;
	}
}
