// Stand-in for the Google Analytics SDK: sends hits with its tracking id and current screen name.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
	final String _trackingId;
	String _screenName;

	Tracker(String trackingId) {
		_trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		_screenName = screenName;
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new LinkedHashMap<String, String>(params);
		hit.put("tid", _trackingId);
		if (_screenName != null)
			hit.put("cd", _screenName);
		GoogleAnalytics.collect(hit);
	}
}
