/*
 * Turns a mediation event into a JSON log and uploads it off the caller's thread. report collects
 * the event name, detail, package name, current time and, when given, the test device id into a
 * map. It serializes the map into a LogBody keyed by the event name and hands it to
 * LogReporter.uploadLog on a new thread.
 */
package com.ucweb.union.mediation.stats;

import android.content.Context;

import com.ucweb.union.mediation.TestConfig;
import com.ucweb.union.mediation.network.LogReporter;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports mediation events (requests, errors) to the log server.
 */
public class StatsReporter {

	/**
	 * Builds a log of the event, keyed by the event's name, and uploads it on a new thread, so the
	 * caller never waits for the network. The upload's result is not used.
	 * 
	 * @param testConfig the loader's test device, or null when the loader was given none
	 */
	public static void report(final Context context, String event, TestConfig testConfig,
			String detail) {
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("event", event);
		fields.put("detail", detail);
		fields.put("package", context.getPackageName());
		fields.put("time", System.currentTimeMillis());
		// With no test config the key is left out of the JSON, not written as null.
		if (testConfig != null) {
			fields.put("testdevice", testConfig.getTestDeviceId());
		}
		final LogBody body = new LogBody(event, new JSONObject(fields).toString());
		// Each call starts its own thread named StatsReporter; nothing joins it, and the captured
		// context and body are used only inside it.
		new Thread(new Runnable() {
			@Override
			public void run() {
				LogReporter.uploadLog(context, body);
			}
		}, "StatsReporter").start();
	}
}
