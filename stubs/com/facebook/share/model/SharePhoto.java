// Stand-in for the Facebook SDK: a photo to share, by its file's Uri.
package com.facebook.share.model;

import android.net.Uri;

public class SharePhoto {
	Uri _imageUrl;
	boolean _userGenerated;

	public Uri getImageUrl() {
		return _imageUrl;
	}

	public static class Builder {
		final SharePhoto _photo = new SharePhoto();

		public Builder setUserGenerated(boolean userGenerated) {
			_photo._userGenerated = userGenerated;
			return this;
		}

		public Builder setImageUrl(Uri imageUrl) {
			_photo._imageUrl = imageUrl;
			return this;
		}

		public SharePhoto build() {
			return _photo;
		}
	}
}
