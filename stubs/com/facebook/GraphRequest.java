// Stand-in for the Facebook SDK's Graph requests: answers later on the main thread from the JSON file named after the
// path (me.json, me/invitable_friends.json, ...) in the folder that the facebook.graph system property names.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class GraphRequest {
	public interface Callback {
		void onCompleted(GraphResponse response);
	}

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	final String _path;
	final Callback _callback;

	/**
	 * Token, parameters and method are ignored here, unlike the SDK, which sends them with the
	 * request.
	 */
	public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, String httpMethod,
			Callback callback) {
		_path = graphPath;
		_callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, "me", null, null, new Callback() {
			@Override
			public void onCompleted(GraphResponse response) {
				callback.onCompleted(response.getJSONObject(), response);
			}
		});
	}

	public void executeAsync() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				_callback.onCompleted(new GraphResponse(read()));
			}
		});
	}

	JSONObject read() {
		try {
			return new JSONObject(
					new String(Files.readAllBytes(Paths.get(System.getProperty("facebook.graph"), _path + ".json"))));
		} catch (Exception e) {
			return null; // no answer for that path
		}
	}
}
