// Stand-in for the Facebook SDK: the game request dialog.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.GameRequestContent;

public class GameRequestDialog extends FacebookDialog<GameRequestContent, GameRequestDialog.Result> {
	/**
	 * Empty here; the SDK's Result carries request id and recipients.
	 */
	public static class Result {
	}

	public GameRequestDialog(Activity activity) {
		super(activity, 0xFB01);
	}

	@Override
	Intent intentFor(GameRequestContent content) {
		return new Intent("com.facebook.GAME_REQUEST").putExtra("to", content.getTo())
				.putExtra("message", content.getMessage());
	}

	@Override
	public Result apply(Intent data) {
		return new Result();
	}
}
