/*
 * Robolectric tests of the Facebook bridge. Each JNI call starts a screen for a result, and
 * answer() plays the user's reply back through the activity. The native callbacks the bridge makes
 * are then read in order from ShadowJavaCpp.calls. Calls that need a login start the login screen
 * first and finish once logIn() answers it with a token. FRIENDS depends on the Graph answers
 * found in the folder that the facebook.graph property names.
 */
package com.rennovel.social;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.rennovel.integration.ShadowJavaCpp;
import com.rennovel.social.FacebookBridge.LoginState;

import java.io.File;
import java.util.Arrays;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookBridgeTest {
	/**
	 * Callback id 8, then id, name and picture URL for each friend, flattened into one list; two
	 * friends give six values.
	 */
	static final String FRIENDS = "voidVectorCallback 8 [1, Ann, http://pic/1, 3, Cid, http://pic/3]";
	AppActivity activity;

	@Before
	public void start() {
		// The bridge instance and the recorded calls are static; clearing both keeps one test's
		// login state and callbacks out of the next.
		FacebookBridge._instance = null;
		ShadowJavaCpp.calls.clear();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	// answers the next started screen, then runs what the main thread was given
	Intent answer(int resultCode, Intent data) {
		ShadowActivity shadow = shadowOf(activity);
		// Takes the oldest unanswered screen started for a result, so two pending screens are
		// answered in the order they were started.
		Intent screen = shadow.getNextStartedActivityForResult().intent;
		shadow.receiveResult(screen, resultCode, data);
		// Runs anything posted to the main thread, such as a Graph answer, before the test reads
		// the calls.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	Intent logIn() {
		// The access_token extra becomes the login's token; RESULT_OK with no error extra counts
		// as a success.
		return answer(RESULT_OK, new Intent().putExtra("access_token", "token"));
	}

	@Test
	public void loginAsksForTheProfileThenCallsBack() {
		FacebookBridge.loginFacebookJNI(7);
		Intent login = logIn();
		assertEquals(Arrays.asList("public_profile", "user_friends"), login.getStringArrayListExtra("permissions"));
		assertEquals(LoginState.LOGINED, FacebookBridge._instance._loginState);
		assertEquals(Arrays.asList("voidCallback 7"), ShadowJavaCpp.calls);
	}

	@Test
	public void friendsLogInFirstThenComeAsTriples() {
		FacebookBridge.getFriendsJNI(8);
		logIn();
		// Logged in by now, so this call goes straight to the Graph request, whose answer is
		// posted and needs the idle below.
		FacebookBridge.getFriendsJNI(8);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(FRIENDS, FRIENDS), ShadowJavaCpp.calls);
	}

	@Test
	public void gameRequestReportsTheCount() {
		FacebookBridge.inviteFriendsJNI(9, "1", 3);
		assertEquals("1", answer(RESULT_OK, new Intent()).getStringExtra("to"));
		// The 3 passed in comes back as total, next to success true.
		assertEquals(Arrays.asList("voidMapCallback 9 [success, total] [true, 3]"), ShadowJavaCpp.calls);
	}

	@Test
	public void appInviteReportsSuccess() {
		FacebookBridge.inviteFriendsFacebook(10);
		answer(RESULT_OK, new Intent().putExtra("didComplete", true));
		// A completed app invite reports index 1.
		assertEquals(Arrays.asList("intCallback 10 1"), ShadowJavaCpp.calls);
	}

	@Test
	public void sharePhotoLogsInFirstThenShowsTheFile() {
		Uri photo = Uri.fromFile(new File("/sdcard/shot.png"));
		FacebookBridge.sharePhotoJNI("/sdcard/shot.png");
		logIn();
		FacebookBridge.sharePhotoJNI("/sdcard/shot.png");
		// Two share screens are pending: the one started after login and the direct one. Each
		// carries the file as a Uri.
		assertEquals(Arrays.asList(photo), answer(RESULT_OK, null).getParcelableArrayListExtra("photos"));
		assertEquals(Arrays.asList(photo), answer(RESULT_OK, null).getParcelableArrayListExtra("photos"));
	}

	@Test
	public void cancelAndErrorCallBackEmpty() {
		FacebookBridge.loginFacebookJNI(1);
		answer(RESULT_CANCELED, null);
		FacebookBridge.loginFacebookJNI(2);
		// An error extra counts as an error whatever the result code; like the cancel, it still
		// gives a bare voidCallback and leaves the login state NONE.
		answer(RESULT_CANCELED, new Intent().putExtra("error", "denied"));
		assertEquals(LoginState.NONE, FacebookBridge._instance._loginState);
		FacebookBridge.inviteFriendsJNI(3, "1", 3);
		answer(RESULT_CANCELED, null);
		FacebookBridge.inviteFriendsFacebook(4);
		answer(RESULT_CANCELED, null);
		FacebookBridge.inviteFriendsFacebook(5);
		answer(RESULT_OK, new Intent().putExtra("error", "failed"));
		// A failed game request reports empty keys and values; the invite's cancel gives 2 and its
		// error gives 3.
		assertEquals(Arrays.asList("voidCallback 1", "voidCallback 2", "voidMapCallback 3 [] []", "intCallback 4 2",
				"intCallback 5 3"), ShadowJavaCpp.calls);
	}
}
