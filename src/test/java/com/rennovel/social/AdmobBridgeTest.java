/*
 * Robolectric tests of the AdMob bridge through a fully set-up AppActivity. They cover the
 * banner's visibility switch, the banner pausing, resuming and being destroyed along with the
 * activity, and the interstitial's load cycle. State is read straight from the bridge's static
 * instance. Loads finish only when the main looper is idled, so the state is checked before and
 * after.
 */
package com.rennovel.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rennovel.social.AdmobBridge.FullAdsState;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdmobBridgeTest {
	ActivityController<AppActivity> controller;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void bannerShowsHidesAndFollowsTheActivity() {
		AdView banner = AdmobBridge.instance._banner;
		AdmobBridge.showBannerJNI(true);
		assertEquals(View.VISIBLE, banner.getVisibility());
		AdmobBridge.showBannerJNI(false);
		assertEquals(View.INVISIBLE, banner.getVisibility());

		// The controller runs onPause, which AppActivity forwards to the bridge and, as checked
		// here, on to the banner.
		controller.pause();
		assertTrue(banner.isPaused());
		controller.resume();
		assertFalse(banner.isPaused());
		controller.pause().stop().destroy();
		assertTrue(banner.isDestroyed());
	}

	@Test
	public void interstitialShowsAndLoadsTheNext() {
		// Still LOADING because the InterstitialAd here reports its load only once the main looper
		// runs.
		AdmobBridge.showFullAdsJNI();
		assertEquals(FullAdsState.LOADING, AdmobBridge.instance._fullAdsState);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(FullAdsState.LOADED, AdmobBridge.instance._fullAdsState);
	}

	@Test
	public void failedLoadLetsANewLoadStart() {
		// noFill is static and read when loadAd is called, so it is reset before the next load;
		// the failed load must leave NONE so that a second call can load again.
		InterstitialAd.noFill = true;
		AdmobBridge.showFullAdsJNI();
		shadowOf(Looper.getMainLooper()).idle();
		InterstitialAd.noFill = false;
		assertEquals(FullAdsState.NONE, AdmobBridge.instance._fullAdsState);

		AdmobBridge.showFullAdsJNI();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(FullAdsState.LOADED, AdmobBridge.instance._fullAdsState);
	}
}
