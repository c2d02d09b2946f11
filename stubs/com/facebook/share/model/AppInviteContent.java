// Stand-in for the Facebook SDK: an app invite's app link and preview image.
package com.facebook.share.model;

public class AppInviteContent {
	String _applinkUrl, _previewImageUrl;

	public String getApplinkUrl() {
		return _applinkUrl;
	}

	public String getPreviewImageUrl() {
		return _previewImageUrl;
	}

	public static class Builder {
		final AppInviteContent _content = new AppInviteContent();

		public Builder setApplinkUrl(String applinkUrl) {
			_content._applinkUrl = applinkUrl;
			return this;
		}

		public Builder setPreviewImageUrl(String previewImageUrl) {
			_content._previewImageUrl = previewImageUrl;
			return this;
		}

		public AppInviteContent build() {
			return _content;
		}
	}
}
