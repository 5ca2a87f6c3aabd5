/*
 * Logs at debug level.
 */
package com.iinmobi.adsdk;

import android.util.Log;

/**
 * Stand-in for the iinmobi SDK's logger: writes a debug line.
 */
public class SdkLog {
	private static final String TAG = "iinmobi";

	public static void d(String message) {
		Log.d(TAG, message);
	}
}
