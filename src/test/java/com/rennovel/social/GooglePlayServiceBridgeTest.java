/*
 * Tests the Play Games bridge with the activity only created at first, so the sign-in that onStart
 * brings has not happened yet. Calls made before then must start no screen and leave both score
 * tables empty. After start the helper's client is connected, and stop disconnects it. The
 * remaining tests start the activity, pick a leaderboard or achievement by index and check the
 * screen shown or what was stored.
 */
package com.rennovel.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.Games;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayServiceBridgeTest {
	ActivityController<AppActivity> controller;

	@Before
	public void create() {
		// The availability flag and the score and unlock tables are static, so each test resets
		// them.
		GooglePlayServiceBridge.gpgAvailable = false;
		Games.scores.clear();
		Games.unlocked.clear();
		// create() only, so each test decides when onStart, and with it the sign-in, runs.
		controller = Robolectric.buildActivity(AppActivity.class).create();
	}

	IntentForResult startedScreen() {
		return shadowOf(controller.get()).getNextStartedActivityForResult();
	}

	@Test
	public void signInFollowsTheActivityAndCallsWaitForIt() {
		GooglePlayServiceBridge.openLeaderboardUI();
		GooglePlayServiceBridge.submitScoreToLeaderboard(10);
		GooglePlayServiceBridge.showAchievements();
		GooglePlayServiceBridge.updateAchievement(100);
		assertFalse(GooglePlayServiceBridge.isGPGSupported());
		// None of the four calls above may start a screen before sign-in.
		assertNull(startedScreen());
		assertTrue(Games.scores.isEmpty());
		assertTrue(Games.unlocked.isEmpty());

		controller.start();
		assertTrue(GooglePlayServiceBridge.isGPGSupported());
		assertTrue(GooglePlayServiceBridge._gameHelper.getApiClient().isConnected());
		controller.stop();
		assertFalse(GooglePlayServiceBridge._gameHelper.getApiClient().isConnected());
	}

	@Test
	public void leaderboardScreenOpens() {
		controller.start();
		// Selects index 0 of leaderboardIDs; the screen opened next must carry that id.
		GooglePlayServiceBridge.openLeaderboard(0);
		GooglePlayServiceBridge.openLeaderboardUI();
		IntentForResult screen = startedScreen();
		// Request code 2 for the leaderboard screen, against 5 for achievements below.
		assertEquals(2, screen.requestCode);
		assertEquals(GooglePlayServiceBridge.leaderboardIDs[0], screen.intent.getStringExtra("leaderboardId"));
	}

	@Test
	public void scoreReachesTheLeaderboard() {
		controller.start();
		GooglePlayServiceBridge.openLeaderboard(0);
		GooglePlayServiceBridge.submitScoreToLeaderboard(120);
		// Only the last score per leaderboard id is kept, and it reads back as a Long.
		assertEquals(Long.valueOf(120), Games.scores.get(GooglePlayServiceBridge.leaderboardIDs[0]));
	}

	@Test
	public void achievementsScreenOpens() {
		controller.start();
		GooglePlayServiceBridge.showAchievements();
		IntentForResult screen = startedScreen();
		assertEquals(5, screen.requestCode);
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", screen.intent.getAction());
	}

	@Test
	public void achievementUnlocks() {
		controller.start();
		GooglePlayServiceBridge.openAchievement(0);
		GooglePlayServiceBridge.updateAchievement(100);
		assertTrue(Games.unlocked.contains(GooglePlayServiceBridge.achievementIDs[0]));
	}
}
