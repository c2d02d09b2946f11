// Stand-in for the Play Games sign-in helper: onStart connects its client and reports the sign-in, onStop
// disconnects.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	final GoogleApiClient _client = new GoogleApiClient();
	GameHelperListener _listener;

	public GameHelper(Activity activity, int clients) {
	}

	public void setup(GameHelperListener listener) {
		_listener = listener;
	}

	public void onStart(Activity activity) {
		_client.connect();
		// Sign-in always succeeds here; onSignInFailed is never called.
		_listener.onSignInSucceeded();
	}

	public void onStop() {
		_client.disconnect();
	}

	public GoogleApiClient getApiClient() {
		return _client;
	}
}
