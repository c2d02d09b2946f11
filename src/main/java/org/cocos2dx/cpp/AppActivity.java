/*
 * Game activity that joins the Play Games, Facebook, AdMob and Analytics bridges to Android's
 * lifecycle. onCreate sets up all four after super.onCreate has run, and each later callback hands
 * the event to the bridge that follows it: start and stop go to Play Games, resume, pause and
 * destroy to AdMob, and activity results to Facebook.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.rennovel.social.AdmobBridge;
import com.rennovel.social.FacebookBridge;
import com.rennovel.social.GoogleAnalyticsBridge;
import com.rennovel.social.GooglePlayServiceBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * Both are set in onCreate; the lifecycle callbacks below forward through them, so they are
	 * null before that.
	 */
	AdmobBridge _admobBridge;
	FacebookBridge _facebookBridge;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GooglePlayServiceBridge.setup(this);
		_facebookBridge = FacebookBridge.setup(this);
		_admobBridge = AdmobBridge.setup(this);
		GoogleAnalyticsBridge.setUp(this);
	}

	/**
	 * Exposes the base class's frame layout, which the tests compare with the banner's parent.
	 */
	public FrameLayout getMainLayout() {
		return _frameLayout;
	}

	@Override
	protected void onStart() {
		super.onStart();
		GooglePlayServiceBridge.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GooglePlayServiceBridge.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		_admobBridge.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		_admobBridge.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		_admobBridge.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Facebook login and dialog screens answer here; without this forward the Facebook bridge
		// never learns their outcome.
		_facebookBridge.onActivityResult(requestCode, resultCode, data);
	}
}
