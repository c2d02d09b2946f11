// Stand-in for the Facebook SDK: a game request's recipient and message.
package com.facebook.share.model;

public class GameRequestContent {
	String _to, _message;

	public String getTo() {
		return _to;
	}

	public String getMessage() {
		return _message;
	}

	public static class Builder {
		final GameRequestContent _content = new GameRequestContent();

		public Builder setTo(String to) {
			_content._to = to;
			return this;
		}

		public Builder setMessage(String message) {
			_content._message = message;
			return this;
		}

		public GameRequestContent build() {
			return _content;
		}
	}
}
