// Stand-in for the Facebook SDK: the photos to share.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoContent {
	final List<SharePhoto> _photos = new ArrayList<SharePhoto>();

	public List<SharePhoto> getPhotos() {
		return _photos;
	}

	public static class Builder {
		final SharePhotoContent _content = new SharePhotoContent();

		public Builder addPhoto(SharePhoto photo) {
			_content._photos.add(photo);
			return this;
		}

		public SharePhotoContent build() {
			return _content;
		}
	}
}
