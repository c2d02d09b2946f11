/*
 * Manages a bottom banner and an interstitial ad for one activity. setup replaces the static
 * instance and runs init, which adds a hidden, bottom-centered banner to the activity's main
 * layout and starts the first interstitial load; the static JNI methods go through that instance,
 * so setup must run first. The interstitial moves from NONE to LOADING to LOADED, falls back to
 * NONE on failure or close, and requests the next ad as soon as one closes. The lifecycle methods
 * only forward resume, pause and destroy to the banner.
 */
package com.rennovel.social;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.rennovel.monkeyfight.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.cpp.AppActivity;

public class AdmobBridge {
	AppActivity _activity;
	
	enum FullAdsState
	{
		NONE,
		LOADING,
		LOADED
	}
	
	AdView _banner;
	InterstitialAd _interstitialAd;
	
	FullAdsState _fullAdsState = FullAdsState.NONE;
	
	
	/**
	 * Only the interstitial uses this listener; onAdClosed sets NONE before calling loadFullAds
	 * because that method ignores every other state.
	 */
	AdListener _adListener = new AdListener(){
		 @Override
         public void onAdLoaded() {
			_fullAdsState = FullAdsState.LOADED;
         }

         @Override
         public void onAdFailedToLoad(int errorCode) {
        	 _fullAdsState = FullAdsState.NONE;
         }
         
         @Override
         public void onAdClosed() {
        	 _fullAdsState = FullAdsState.NONE;
        	 loadFullAds();
         }
	};
	
	static AdmobBridge instance;
	
	public static final AdmobBridge setup(AppActivity activity)
	{
		instance = new AdmobBridge();
		instance._activity = activity;
		instance.init();
		return instance;
	}
	
	void init()
	{
		_banner = new AdView(_activity);
		_banner.setAdSize(AdSize.SMART_BANNER);
		_banner.setVisibility(AdView.VISIBLE);
		_banner.setBackgroundColor(Color.TRANSPARENT);

		_banner.setAdUnitId(_activity.getResources().getString(R.string.ADMOB_BANNER));

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// Both banner and interstitial requests are tagged for child-directed treatment.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		_banner.loadAd(adRequest);

		_activity.getMainLayout().addView(_banner, param);

		_interstitialAd = new InterstitialAd(_activity);
		_interstitialAd.setAdUnitId(_activity.getResources().getString(R.string.ADMOB_FULL));
		_interstitialAd.setAdListener(_adListener);
		
		// The banner was made VISIBLE above, but this posted hide runs afterwards, so it stays
		// hidden until showBanner(true).
		showBanner(false);
		loadFullAds();
		
	}

	public void loadFullAds()
	{
		if(_fullAdsState == FullAdsState.NONE)
		{
			// Set before posting to the UI thread, so a repeat call before the request runs sees
			// LOADING and does nothing.
			_fullAdsState = FullAdsState.LOADING;
			
			_activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					_interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
					
				}
			});
			
		}
	}
	
	public void showFullAds()
	{
		System.out.println("SHOW FULL ADS");
		// In the LOADING state neither branch runs, so a show request made while loading is
		// dropped rather than deferred.
		if(_fullAdsState == FullAdsState.LOADED)
		{
			_activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					System.out.println("ADS SHOW");
					_interstitialAd.show();
					
				}
			});
		}
		else if(_fullAdsState == FullAdsState.NONE)
		{
			System.out.println("LOAD FULL ADS");
			loadFullAds();
		}
	}
    
	public void showBanner(final boolean visible)
	{
		_activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// INVISIBLE keeps the banner's layout space, unlike GONE.
				_banner.setVisibility( visible ? AdView.VISIBLE : AdView.INVISIBLE);
			}
		});

	}
	
	public void onResume() {

		_banner.resume();
	}

	public void onPause() {

		_banner.pause();
	}

	public void onDestroy() {

		_banner.destroy();
	}
	
	public static void showFullAdsJNI()
	{
		instance.showFullAds();
	}
	 
	public static void showBannerJNI(boolean show)
	{
		instance.showBanner(show);
	}

}
