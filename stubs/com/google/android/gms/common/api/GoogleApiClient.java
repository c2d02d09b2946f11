// Stand-in for Google Play services' client: only whether it is connected.
package com.google.android.gms.common.api;

public class GoogleApiClient {
	boolean _connected;

	public void connect() {
		// Connects at once here; the real client connects asynchronously.
		_connected = true;
	}

	public void disconnect() {
		_connected = false;
	}

	public boolean isConnected() {
		return _connected;
	}
}
