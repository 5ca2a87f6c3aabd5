/*
 * Uploads logs and crash traces over HTTP and parses each reply into a LogResponse, returning null
 * when anything throws.
 */
package com.ucweb.union.mediation.network;

import android.content.Context;

import com.ucweb.union.mediation.stats.LogBody;
import com.ucweb.union.mediation.stats.LogResponse;
import com.ucweb.union.mediation.util.Logger;

public class LogReporter {
	
	private static final String LOG_TAG = LogReporter.class.getSimpleName();

	public static LogResponse uploadLog(Context context, LogBody body) {
		LogResponse resp = null;
		try {
			RequestParams params = new RequestParams();
			String content = body.toString();
			params.add("service", "LogService");
			params.add("callback", "json");
			// RequestParams skips empty values, so an empty logKey is left out of the request; a
			// null one throws inside add, and the method returns null.
			params.add("logkey", body.getHeader().logKey);
			params.add("content", content);
			HttpClient client = new HttpClient(context,
					"http://click.mediation.example", "/index.php");
			String response = client.execute(context, null, params);
			Logger.log((Object) LOG_TAG, "response json:" + response);
			resp = LogResponse.parse(response);
		} catch (Exception e) {
			e.getMessage();
		}
		return resp;
	}

	public LogResponse uploadCrash(Context context, String stacktrace) {
		LogResponse resp = null;
		try {
			HttpClient client = new HttpClient(context,
					"http://admaster.mediation.example", "/log/client.log");
			// The stack trace is posted as content named sdkCrash rather than through
			// RequestParams.
			String response = client.executeWithParams(context, null,
					stacktrace, "sdkCrash");
			Logger.log((Object) LOG_TAG, response);
			resp = LogResponse.parse(response);
		} catch (Exception e) {
			// The failure is printed, and resp stays null.
			e.printStackTrace();
		}
		return resp;
	}
}
