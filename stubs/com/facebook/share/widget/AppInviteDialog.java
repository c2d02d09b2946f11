// Stand-in for the Facebook SDK: the app invite dialog; a success's data is the result's extras.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog extends FacebookDialog<AppInviteContent, AppInviteDialog.Result> {
	public static class Result {
		final Bundle _data;

		Result(Bundle data) {
			_data = data;
		}

		public Bundle getData() {
			return _data;
		}
	}

	public AppInviteDialog(Activity activity) {
		super(activity, 0xFB02);
	}

	/**
	 * Always true here; the SDK's canShow can return false.
	 */
	public static boolean canShow() {
		return true;
	}

	@Override
	Intent intentFor(AppInviteContent content) {
		return new Intent("com.facebook.APP_INVITE").putExtra("applinkUrl", content.getApplinkUrl())
				.putExtra("previewImageUrl", content.getPreviewImageUrl());
	}

	@Override
	public Result apply(Intent data) {
		return new Result(data.getExtras());
	}
}
