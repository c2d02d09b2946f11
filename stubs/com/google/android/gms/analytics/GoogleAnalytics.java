// Stand-in for the Google Analytics SDK, with the collection server: each hit a tracker sends is printed and kept in
// order in hits, for a run to read.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
	public static final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
	static final GoogleAnalytics _instance = new GoogleAnalytics();

	public static GoogleAnalytics getInstance(Context context) {
		return _instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	static void collect(Map<String, String> hit) {
		System.out.println("analytics hit " + hit);
		hits.add(hit);
	}
}
