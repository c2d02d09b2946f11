// Stand-in for Google Mobile Ads: a full screen ad that shows nothing. A load is reported later on the main thread,
// failed while a run sets noFill; a loaded ad's show() closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	public static final int ERROR_CODE_NO_FILL = 3;
	public static boolean noFill;

	String _adUnitId;
	AdListener _listener;
	boolean _loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		_adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		_listener = listener;
	}

	public void loadAd(AdRequest request) {
		final boolean fill = !noFill;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				_loaded = fill;
				if (fill)
					_listener.onAdLoaded();
				else
					_listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
			}
		});
	}

	public void show() {
		if (_loaded) {
			_loaded = false;
			_listener.onAdClosed();
		}
	}
}
