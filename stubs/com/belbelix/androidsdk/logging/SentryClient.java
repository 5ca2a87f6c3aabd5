/*
 * send logs at info level whatever the event's level.
 */
package com.belbelix.androidsdk.logging;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Belbelix SDK's client of its remote Sentry endpoint, which can't be had: the
 * endpoint is always there, and an event sent to it is written to the Android log under its own
 * tag.
 */
public class SentryClient {

    private static final String TAG = "SentryClient";

    public static boolean isAvailable() {
        return true;
    }

    public static void send(String message, SdkLogger.LogLevel level, Map<String, String> extras, Throwable e) {
        Log.i(TAG, "[" + level + "] " + message + " " + extras, e);
    }
}
