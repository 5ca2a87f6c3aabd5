/*
 * Wraps the log server's reply as an org.json JSONObject; the private constructor makes parse the
 * only way to build one, so every instance holds an object that parsed.
 */
package com.ucweb.union.mediation.stats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The log server's JSON reply.
 */
public class LogResponse {
	private final JSONObject json;

	private LogResponse(JSONObject json) {
		this.json = json;
	}

	/**
	 * Parses the reply; a reply that isn't a JSON object throws.
	 */
	public static LogResponse parse(String response) throws JSONException {
		return new LogResponse(new JSONObject(response));
	}
}
