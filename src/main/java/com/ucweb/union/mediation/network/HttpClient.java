/*
 * Posts requests to one server URL and path through HttpHelper and returns the response body as a
 * string.
 */
package com.ucweb.union.mediation.network;

import android.content.Context;

import com.ucweb.union.mediation.util.HttpHelper;
import com.ucweb.union.mediation.util.Logger;

public class HttpClient {
	private String serverUrl = "";
	private String serverPath = "";
	private boolean encrypted = true;
	public String format = "json";
	public String requestName = "";
	private static final String LOG_TAG = HttpClient.class.getSimpleName();

	public HttpClient(Context context, String url, String path) {
		this.serverUrl = url;
		this.serverPath = path;
		Logger.log((Object) LOG_TAG, "DefaultClient mServerUrl===" + this.serverUrl);
	}

	/**
	 * Synchronized so that building the params and setting requestName happen one call at a time
	 * per client. With no builder, rp is sent as given, and rp must not be null.
	 */
	public synchronized String execute(Context context,
			ParamBuilder paramsBuilder, RequestParams rp)
			throws Exception {
		if (paramsBuilder != null) {
			paramsBuilder.buildParams(rp);
			this.requestName = paramsBuilder.getName();
		}
		String response = HttpHelper.postParams(context, this.serverUrl,
				this.serverPath, rp.getParams());
		return response;
	}

	public String executeWithParams(Context context,
			ParamBuilder paramsBuilder, String str, String pname)
			throws Exception {

		// Posts str with pname through HttpHelper.postContent, without building a RequestParams.
		String response = HttpHelper.postContent(context, this.serverUrl,
				this.serverPath, str, pname);
		return response;
	}
}
