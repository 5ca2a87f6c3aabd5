/*
 * Landing activity that shows an HTML page, fetched asynchronously, in a WebView and reports the
 * app name with a device id through RequestSender. Its wallpaper button opens the system
 * live-wallpaper picker, preselecting LiveWallpaperService from API 16 on, and then finishes. The
 * rate and more buttons open market: URIs for this app's store page and for a publisher search.
 * When a launched activity returns a result, this activity closes.
 */
package lwp.waterfall.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import lwp.waterfall.livewallpaper.effects.AdManager;
import lwp.waterfall.livewallpaper.effects.RequestSender;
import lwp.waterfall.livewallpaper.effects.DeviceIdProvider;

import org.apache.http.Header;

public class Preview extends Activity implements View.OnClickListener {

	TextView lwpButton, rateButton, moreButton;
	WebView webView;
	AsyncHttpClient httpClient;
	int screenHeight;
	int screenWidth;
	String adId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);
		
		AdManager.getInstance().init(this);
        AdManager.getInstance().onResume(this);
        AdManager.getInstance().startAdSdk(this);
        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().onStop(this);
        AdManager.getInstance().onDestroy();
        AdManager.getInstance().showInterstitial();
        AdManager.getInstance().stopAdSdk();
        AdManager.getInstance().onPause(this);

		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		webView = (WebView) findViewById(R.id.webView1);

		webView.getSettings().setJavaScriptEnabled(true);
		// Overview mode with a wide viewport lays the page out at its own viewport width and
		// starts it zoomed out to fit the screen.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

		webView.setBackgroundColor(getResources().getColor(R.color.materialblue));

		httpClient = new AsyncHttpClient();

		try {
			// The request runs asynchronously: onCreate continues at once, and the WebView is
			// filled only when onSuccess arrives.
			httpClient.get("https://apps.example/appt/appads/showad.php",
					new AsyncHttpResponseHandler() {

						@Override
						public void onSuccess(int arg0, Header[] arg1,
								byte[] arg2) {

							/*
							 * Loading the acquired data to the webview
							 */
							String response = new String(arg2);

							webView.loadDataWithBaseURL(null, response,
									"text/html", "utf-8", null);

						}

						// On failure the WebView stays empty and shows only the background colour
						// set above.
						@Override
						public void onFailure(int arg0, Header[] arg1,
								byte[] arg2, Throwable arg3) {

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}

		/*
		 * Setting up tracker for this application
		 */
		DeviceIdProvider deviceIdProvider = new DeviceIdProvider(this);
		// The id from DeviceIdProvider is sent together with the app name string through
		// RequestSender.
		adId = deviceIdProvider.getDeviceId().toString();
		RequestSender.getInstance().send(getString(R.string.name), adId);

		lwpButton = (TextView) findViewById(R.id.lwpbutton);
		rateButton = (TextView) findViewById(R.id.ratebutton);
		moreButton = (TextView) findViewById(R.id.morebutton);
		lwpButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Whatever the result, returning from a launched activity closes this one.
		finish();

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.lwpbutton) {
			Intent intent = new Intent();
			// From API 16 the change-live-wallpaper action opens directly on this app's service.
			// For the package lwp.waterfall.livewallpaper, the class name becomes
			// lwp.waterfall.livewallpaper.LiveWallpaperService, which matches the service only
			// while the application package equals the service's Java package.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				String packageName = getApplicationContext().getPackageName();
				String className = getApplicationContext().getPackageName()
						+ ".LiveWallpaperService";
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(packageName, className));
			} else {
				// Older versions only offer the general chooser, so a toast built from the prefix,
				// app name and suffix strings tells the user which entry to pick.
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				Resources res = getResources();
				Toast.makeText(
						this,
						res.getString(R.string.pickerprefix)
								+ res.getString(R.string.app_name)
								+ res.getString(R.string.pickersuffix),
						Toast.LENGTH_LONG).show();
			}
			startActivityForResult(intent, 0);
			// The activity finishes right after the picker is launched.
			finish();
		}
		// These are separate if checks rather than else-if, but the view ids are distinct, so at
		// most one branch runs per click.
		if (v.getId() == R.id.ratebutton) {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW);
			// Where no installed app handles market: URIs, the tap does nothing.
			marketIntent.setData(Uri.parse("market://details?id="
					+ getPackageName()));
			try {
				startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (v.getId() == R.id.morebutton) {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW);
			// Opens a store search for the publisher's other apps, guarded the same way as the
			// rate button.
			marketIntent.setData(Uri.parse("market://search?q=ExamplePublisher"));
			try {
				startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
