// Stand-in for the Facebook SDK: the Graph's answer to a request, null where it has none.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
	final JSONObject _object;

	GraphResponse(JSONObject object) {
		_object = object;
	}

	public JSONObject getJSONObject() {
		return _object;
	}
}
