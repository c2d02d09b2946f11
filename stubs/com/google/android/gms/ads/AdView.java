// Stand-in for Google Mobile Ads: a banner view that shows no ad; it keeps what it is given and its lifecycle.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	AdSize _adSize;
	String _adUnitId;
	AdRequest _request;
	boolean _paused, _destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		_adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		_adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		_request = request;
	}

	public void pause() {
		_paused = true;
	}

	public void resume() {
		_paused = false;
	}

	public void destroy() {
		_destroyed = true;
	}

	public boolean isPaused() {
		return _paused;
	}

	public boolean isDestroyed() {
		return _destroyed;
	}
}
