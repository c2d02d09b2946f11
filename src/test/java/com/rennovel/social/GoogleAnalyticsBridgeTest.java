/*
 * Checks the hits the Analytics bridge sends, read from the static hits list, which is cleared
 * after the activity has set the bridge up.
 */
package com.rennovel.social;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnalyticsBridgeTest {
	@Before
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		GoogleAnalytics.hits.clear();
	}

	@Test
	public void eventHitCarriesItsValues() {
		GoogleAnalyticsBridge.sendEventJNI("game", "play", "level1", 5);
		// Fields keep insertion order: the builder's fields first, then the tracking id added on
		// send; there is no cd because no screen name is set.
		assertEquals("[{t=event, ec=game, ea=play, el=level1, ev=5, tid=UA-XXXXXXXX-X}]", GoogleAnalytics.hits.toString());
	}

	@Test
	public void screenNameStaysForLaterHits() {
		GoogleAnalyticsBridge.sendScreenNameJNI("menu");
		GoogleAnalyticsBridge.sendEventJNI("game", "play", "level1", 5);
		// The screen name stays on the tracker, so the later event also carries cd=menu.
		assertEquals("[{t=screenview, tid=UA-XXXXXXXX-X, cd=menu}, "
				+ "{t=event, ec=game, ea=play, el=level1, ev=5, tid=UA-XXXXXXXX-X, cd=menu}]",
				GoogleAnalytics.hits.toString());
	}
}
