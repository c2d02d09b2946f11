/*
 * Checks what the bridges hold once AppActivity has started. The banner sits in the activity's
 * main layout and is hidden, and an interstitial is already loaded. Play Games reports sign-in,
 * and the Facebook and Analytics bridges hold this activity.
 */
package com.rennovel.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: AppActivity brought through create, start and resume; prints what came up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void startsWithTheBridgesJoined() {
		// Both are static and outlive earlier tests in the same run, so they are cleared before
		// the activity is built.
		GooglePlayServiceBridge.gpgAvailable = false;
		FacebookBridge._instance = null;
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		View banner = AdmobBridge.instance._banner;
		System.out.println("banner in the main layout: " + (banner.getParent() == activity.getMainLayout())
				+ ", shown: " + (banner.getVisibility() == View.VISIBLE)
				+ "; interstitial: " + AdmobBridge.instance._fullAdsState
				+ "; Play Games signed in: " + GooglePlayServiceBridge.isGPGSupported());

		assertSame(activity.getMainLayout(), banner.getParent());
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertEquals(AdmobBridge.FullAdsState.LOADED, AdmobBridge.instance._fullAdsState);
		// True because the GameHelper used here signs in when onStart runs, which setup()
		// includes.
		assertTrue(GooglePlayServiceBridge.isGPGSupported());
		assertSame(activity, FacebookBridge._instance._activity);
		assertSame(activity, GoogleAnalyticsBridge.instance._activity);
	}
}
