/*
 * Sends analytics events and screen views for native code through a single tracker. setUp replaces
 * the static instance and creates its tracker, so it must run before either JNI method; both
 * methods post the hit to the UI thread rather than sending it on the caller's thread.
 */
package com.rennovel.social;

import android.app.Activity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsBridge {
	static GoogleAnalyticsBridge instance;
	
	Activity _activity;
	Tracker _tracker;
	
	public static void setUp(Activity activity)
	{
		instance = new GoogleAnalyticsBridge();
		instance._activity = activity;
		
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
		instance._tracker = analytics.newTracker("UA-XXXXXXXX-X");
	}
	
	public static void sendEventJNI(final String category,final String action,final String label,final long value)
	{
		instance._activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {

				instance._tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
			}
		});
		
	
	}
	
	public static void sendScreenNameJNI(final String screenName)
	{
		instance._activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {

				// Set before building the screen-view hit so that this hit carries the name.
				instance._tracker.setScreenName(screenName);
				instance._tracker.send(new HitBuilders.ScreenViewBuilder().build());
				
			}
		});
		
	}
}
