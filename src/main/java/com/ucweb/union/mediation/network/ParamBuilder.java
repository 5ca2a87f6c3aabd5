/*
 * Fills a RequestParams before a request; HttpClient.execute stores getName as requestName.
 */
package com.ucweb.union.mediation.network;

import java.util.TreeMap;

public abstract interface ParamBuilder {
	public abstract TreeMap<String, String> buildParams(RequestParams params)
			throws Exception;

	public abstract String getName();
}
