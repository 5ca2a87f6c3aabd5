/*
 * Covers the network package: RequestParams' filtering and ordering rules, HttpClient's two POST
 * paths against a local JDK HttpServer, and LogReporter.uploadLog returning null when its server
 * can't be reached. The server handler records each request's method and raw body. It answers 500
 * when the body contains "fail" and 200 otherwise, always with the same JSON reply.
 */
package com.ucweb.union.mediation.network;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.ucweb.union.mediation.stats.LogBody;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	/** Empty names or values are skipped, a repeated name throws, and names iterate sorted. */
	@Test
	public void requestParamsRules() {
		RequestParams params = new RequestParams();
		// Names are added out of order, so the a, b order of the key set below shows the map sorts
		// them.
		params.add("b", "2");
		params.add("", "x");
		params.add("c", "");
		params.add("a", "1");
		// The "" and "c" entries are absent because their name or value was empty.
		assertEquals(asList("a", "b"), new ArrayList<String>(params.getParams().keySet()));
		try {
			// Adding a name that is already present throws instead of replacing its value.
			params.add("a", "3");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	/** Job 14: parameters and content are POSTed form-encoded and the reply comes back; failures. */
	@Test
	public void clientPostsAndReturnsReply() throws Exception {
		final String[] request = new String[2];
		// Port 0 lets the system choose a free port, which is read back through getAddress for the
		// client URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/api", exchange -> {
			request[0] = exchange.getRequestMethod();
			InputStream in = exchange.getRequestBody();
			// With the \A delimiter, next returns the whole request body as one token.
			request[1] = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			byte[] reply = "{\"ok\":1}".getBytes("UTF-8");
			exchange.sendResponseHeaders(request[1].contains("fail") ? 500 : 200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		Context context = RuntimeEnvironment.getApplication();
		try {
			HttpClient client = new HttpClient(context,
					"http://127.0.0.1:" + server.getAddress().getPort(), "/api");
			RequestParams params = new RequestParams();
			params.add("b", "x y");
			// The builder adds a to the caller's params and returns their map, so the posted form
			// holds both a and b; its name becomes client.requestName.
			ParamBuilder builder = new ParamBuilder() {
				public TreeMap<String, String> buildParams(RequestParams p) {
					p.add("a", "1");
					return p.getParams();
				}

				public String getName() {
					return "config";
				}
			};
			assertEquals("{\"ok\":1}", client.execute(context, builder, params));
			// The space in "x y" is form-encoded as +, and names are sent sorted.
			assertEquals(asList("POST", "a=1&b=x+y"), asList(request));
			assertEquals("config", client.requestName);

			// executeWithParams posts the content as a single field named by the last argument;
			// the & is escaped to %26 so it can't split the field.
			assertEquals("{\"ok\":1}", client.executeWithParams(context, null, "a&b", "sdkCrash"));
			assertEquals("sdkCrash=a%26b", request[1]);
			try {
				// The body sent is x=fail, so the server answers 500 and the client throws
				// IOException.
				client.executeWithParams(context, null, "fail", "x");
				fail();
			} catch (IOException expected) {
			}
		} finally {
			server.stop(0);
		}
		// The log server can't be reached here.
		assertNull(LogReporter.uploadLog(context, new LogBody("key", "{}")));
	}
}
