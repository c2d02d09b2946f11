// Stand-in for the Facebook SDK: the share dialog, with the photos' file Uris in its intent.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;

public class ShareDialog {
	static final int REQUEST_CODE = 0xFB03;

	public static void show(Activity activity, SharePhotoContent content) {
		ArrayList<Uri> photos = new ArrayList<Uri>();
		for (SharePhoto photo : content.getPhotos())
			photos.add(photo.getImageUrl());
		activity.startActivityForResult(new Intent("com.facebook.SHARE").putParcelableArrayListExtra("photos", photos),
				REQUEST_CODE);
	}
}
