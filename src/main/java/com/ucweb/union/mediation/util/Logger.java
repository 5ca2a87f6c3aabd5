/*
 * Thin static wrappers over android.util.Log. Both log overloads write at info level: one under
 * the caller's tag turned into a string, where a null tag becomes "null", and the other under the
 * fixed library tag. d writes at debug level under the given tag.
 */
package com.ucweb.union.mediation.util;

import android.util.Log;

/**
 * The mediation library's logging onto android.util.Log.
 */
public class Logger {
	private static final String TAG = "UnionMediation";

	/**
	 * Logs at info level under the tag's string form.
	 */
	public static void log(Object tag, String message) {
		Log.i(String.valueOf(tag), message);
	}

	/**
	 * Logs at info level under the library's tag.
	 */
	public static void log(String message) {
		Log.i(TAG, message);
	}

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
