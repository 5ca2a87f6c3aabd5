/*
 * Fires one asynchronous HTTP GET whose URL is a Base64-decoded prefix followed by value, then
 * "&id=", then id. Each call builds a new AsyncHttpClient. Both response callbacks are empty, so
 * the outcome is neither reported nor retried. Any exception raised while decoding or building the
 * request is printed and swallowed, so callers never see a failure.
 */
package lwp.waterfall.livewallpaper.effects;

import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class RequestSender {
	private static final RequestSender instance = new RequestSender();

	public static RequestSender getInstance() {
		return instance;
	}

	private AsyncHttpClient httpClient;

	public void send(String value, String id) {
		httpClient = new AsyncHttpClient();

		try {
			httpClient
					.get(new StringBuilder(new String(Base64.decode(
							"aHR0cDovL2FwcGNpbGlvdXMuY29tL3RyYWNrZXIvYXBwdC5waHA/YXBwbmFtZT0=",
							0), "UTF-8")).append(value).append("&id=")
							.append(id).toString(),
							new AsyncHttpResponseHandler() {

								@Override
								public void onSuccess(int statusCode,
										Header[] headers, byte[] responseBody) {

								}

								@Override
								public void onFailure(int statusCode,
										Header[] headers, byte[] responseBody,
										Throwable error) {

								}

							});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
