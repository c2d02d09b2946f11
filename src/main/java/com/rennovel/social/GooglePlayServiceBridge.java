/*
 * Exposes Google Play Games leaderboards and achievements to native code through static state.
 * setup builds a GameHelper for the games client with the new instance as its listener, and the
 * sign-in callbacks set gpgAvailable; every leaderboard and achievement action does nothing unless
 * that flag is true. Leaderboards and achievements are chosen in two steps: openLeaderboard or
 * openAchievement stores an index, and later calls use it to look up an ID. onStart and onStop
 * forward the activity lifecycle to the helper.
 */
package com.rennovel.social;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import org.cocos2dx.cpp.AppActivity;

public class GooglePlayServiceBridge implements GameHelper.GameHelperListener {
	static GooglePlayServiceBridge _instance;
	static GameHelper _gameHelper;

	static String[] leaderboardIDs;
	static String[] achievementIDs;



	static AppActivity currentContext;

	/**
	 * Indexes into leaderboardIDs and achievementIDs, defaulting to 0; each array holds one ID, so
	 * any other index throws when used.
	 */
	static int currentLeaderboardID, currentAchievementID;
	static boolean gpgAvailable;

	public static void setup(AppActivity context) {
		_instance = new GooglePlayServiceBridge();

		currentContext = context;
		_gameHelper = new GameHelper(context, GameHelper.CLIENT_GAMES);
		_gameHelper.setup(_instance);
		leaderboardIDs = new String[]{"YOUR_LEADERBOARD_ID"};
		achievementIDs = new String[]{"YOUR_ACHIEVEMENT_ID"};
	}

	public static void onStart(Activity context) {
		_gameHelper.onStart(context);
	}

	public static void onStop() {
		_gameHelper.onStop();
	}

	@Override
	public void onSignInFailed() {
		gpgAvailable = false;
	}

	@Override
	public void onSignInSucceeded() {
		gpgAvailable = true;
	}

	public static void openLeaderboard(int leaderboardID) {
		currentLeaderboardID = leaderboardID;
	}

	public static void openLeaderboardUI() {
		if (gpgAvailable)
			currentContext.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Request code 2 here and 5 for achievements come back to the activity's
					// onActivityResult.
					currentContext.startActivityForResult(
							Games.Leaderboards
									.getLeaderboardIntent(
											_gameHelper.getApiClient(),
											leaderboardIDs[currentLeaderboardID]), 2);
				}
			});
	}

	public static boolean isGPGSupported() {
		return gpgAvailable;
	}

	public static void submitScoreToLeaderboard(final int score) {
		if (gpgAvailable)
			currentContext.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Games.Leaderboards.submitScore(_gameHelper.getApiClient(),
							leaderboardIDs[currentLeaderboardID], score);
				}
			});
	}

	public static void showAchievements() {
		if (gpgAvailable)
			currentContext.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					currentContext
							.startActivityForResult(
									Games.Achievements
											.getAchievementsIntent(_gameHelper
													.getApiClient()), 5);
				}
			});
	}

	public static void openAchievement(int achievementID) {
		currentAchievementID = achievementID;
	}

	public static void updateAchievement(int percentage) {
		if (gpgAvailable) {
			// Unlocks the selected achievement outright, on the calling thread rather than the UI
			// thread.
			Games.Achievements
					.unlock(_gameHelper.getApiClient(), achievementIDs[currentAchievementID]);
		}
	}

}
