// Stand-in for the Google Analytics SDK: builds a hit's fields, its type and the values given.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		/**
		 * Keys here lack the & prefix that the SDK's hit keys carry.
		 */
		final Map<String, String> _hit = new LinkedHashMap<String, String>();

		public EventBuilder() {
			_hit.put("t", "event");
		}

		public EventBuilder setCategory(String category) {
			_hit.put("ec", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			_hit.put("ea", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			_hit.put("el", label);
			return this;
		}

		public EventBuilder setValue(long value) {
			_hit.put("ev", String.valueOf(value));
			return this;
		}

		public Map<String, String> build() {
			return _hit;
		}
	}

	public static class ScreenViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new LinkedHashMap<String, String>();
			hit.put("t", "screenview");
			return hit;
		}
	}
}
