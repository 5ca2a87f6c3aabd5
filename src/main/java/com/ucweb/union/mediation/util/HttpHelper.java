/*
 * Sends form-encoded POST requests over HttpURLConnection and returns the reply decoded as UTF-8.
 * postContent puts one name and content pair in a TreeMap and delegates to postParams. postParams
 * builds the form body, writes it, reads the whole response and disconnects whether or not an
 * exception was thrown.
 */
package com.ucweb.union.mediation.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Form-encoded HTTP POSTs. Every failure (bad URL, unreachable host, an error status) throws.
 */
public class HttpHelper {
	private static final String CHARSET = "UTF-8";

	/**
	 * POSTs the parameters, form-encoded in their map order, to url + path and returns the reply
	 * body.
	 */
	public static String postParams(Context context, String url, String path,
			TreeMap<String, String> params) throws IOException {
		// Keys and values are encoded separately and joined as key=value with '&'. The TreeMap
		// yields them sorted by key, so {b=x y, a=1} becomes a=1&b=x+y.
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			// A null key or value makes URLEncoder.encode throw before any connection is opened.
			form.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
					.append(URLEncoder.encode(entry.getValue(), CHARSET));
		}
		// url and path are joined as plain strings, so one of them must supply the separating
		// slash.
		HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
		try {
			connection.setRequestMethod("POST");
			// setDoOutput allows getOutputStream to be used for the request body.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=" + CHARSET);
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes(CHARSET));
			// The body is written and closed before the response is read, so the whole request has
			// been sent first.
			out.close();
			// getInputStream throws for an error status.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// Copies the reply in 4096-byte chunks until read returns -1 at end of stream.
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			in.close();
			// The reply is decoded as UTF-8 whatever charset the server declares.
			return body.toString(CHARSET);
		} finally {
			// Runs on success and on every exception, including the one getInputStream throws for
			// an error status, so the connection is always released.
			connection.disconnect();
		}
	}

	/**
	 * POSTs the content as the single form field name to url + path and returns the reply body.
	 */
	public static String postContent(Context context, String url, String path, String content,
			String name) throws IOException {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put(name, content);
		return postParams(context, url, path, params);
	}
}
