/*
 * Shows the launch screen. On creation it runs a series of AdManager calls, reports the app name
 * and a device id through RequestSender, records the screen size, and fills a WebView with HTML
 * fetched from an ad endpoint. Tapping the text view opens Preview and closes this activity, so
 * the back button does not return here.
 */
package lwp.waterfall.livewallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import lwp.waterfall.livewallpaper.effects.AdManager;
import lwp.waterfall.livewallpaper.effects.RequestSender;
import lwp.waterfall.livewallpaper.effects.DeviceIdProvider;

import org.apache.http.Header;

public class StartActivity extends ActionBarActivity implements View.OnClickListener{

    AsyncHttpClient httpClient;
    TextView textView;
    WebView webView;
    int screenHeight;
    int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdManager.getInstance().init(this);
        AdManager.getInstance().onResume(this);
        AdManager.getInstance().startAdSdk(this);
        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().onStop(this);
        AdManager.getInstance().onDestroy();
        AdManager.getInstance().showInterstitial();
        AdManager.getInstance().stopAdSdk();
        AdManager.getInstance().onPause(this);


        DeviceIdProvider deviceIdProvider = new DeviceIdProvider(StartActivity.this);
        // Sends the app's name string resource together with the device id converted to text; the
        // id object must be non-null for toString to succeed.
        RequestSender.getInstance().send(getString(R.string.name), deviceIdProvider.getDeviceId().toString());

        // Records the default display's size in pixels into the two fields.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        textView = (TextView)findViewById(R.id.textView1);
         webView=(WebView)findViewById(R.id.webView1);
        WebSettings webSettings =  webView.getSettings();

        // JavaScript lets the fetched HTML run scripts, and overview mode with a wide viewport
        // zooms the page out so its full width fits the view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // The theme blue shows until content arrives, and it remains if the request fails because
        // onFailure does nothing.
        webView.setBackgroundColor(getResources().getColor(R.color.materialblue));

        textView.setOnClickListener(this);

        httpClient = new AsyncHttpClient();

        try{
            httpClient.get("https://ads.example/appt/appads/showad.php", new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                }

                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    // Decodes the body with the platform default charset, then loads it as HTML
                    // with no base URL, so relative links in it have nothing to resolve against.
                    String ads = new String(bytes);
                    webView.loadDataWithBaseURL(null, ads, "text/html", "utf-8", null);
                }
            });
        }catch (Exception ex){
            // Only exceptions thrown while starting the request land here; network errors are
            // delivered to onFailure instead.
            ex.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView1:
                startActivity(new Intent(getApplicationContext(),Preview.class));
                // finish removes this activity so Preview replaces it; taps on any other view fall
                // through the switch and are ignored.
                finish();
                break;
        }
    }

}
