/*
 * Builds the third settings tab from layout_four: a rate button, a share button and a WebView
 * filled with HTML fetched from an ad endpoint. Rate opens a store search by publisher, and share
 * sends the app name and a store link through any app that accepts ACTION_SEND.
 */
package lwp.waterfall.livewallpaper.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import lwp.waterfall.livewallpaper.R;

import org.apache.http.Header;

public class ShareFragment extends Fragment implements View.OnClickListener {


    Button rateButton, shareButton;
    Intent rateIntent;
    WebView webView;
    AsyncHttpClient httpClient;

    /**
     * The context is ignored, and no arguments are stored.
     */
    public static Fragment newInstance(Context context) {
        ShareFragment f = new ShareFragment();
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without a container no view is built, so the button fields stay null and no listeners
        // are set.
        if (container == null) {
            return null;
        }
        LinearLayout dashboardView = (LinearLayout) inflater
                .inflate(R.layout.layout_four, container, false);


        rateButton = (Button) dashboardView.findViewById(R.id.button1);
        shareButton = (Button) dashboardView.findViewById(R.id.button2);
        webView = (WebView) dashboardView.findViewById(R.id.webView1);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setBackgroundColor(getResources().getColor(R.color.materialblue));
        httpClient = new AsyncHttpClient();
        // Same ad request as the other tabs; on failure the blue background stays and nothing is
        // logged.
        try {
            httpClient.get("https://ads.example/appt/appads/showad.php", new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                }

                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String ads = new String(bytes);
                    webView.loadDataWithBaseURL(null, ads, "text/html", "utf-8", null);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Listeners are attached only after the views exist, and onClick dispatches on the button
        // ids.
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        return dashboardView;
    }

    /**
     * This function is used to share the app to the public.
     */

    public void shareApp() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The text/html type decides which apps the chooser offers, though the body is plain text
        // with a link.
        emailIntent.setType("text/html");

        String subject = this.getString(R.string.app_name);
        String body = "Installed an awesome Livewallpaper on my phone from https://play.google.com/store/apps/details?id=lwp.waterfall.livewallpaper";

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser titled Share using is shown even when a default app exists, so the user
        // picks each time.
        startActivity(Intent.createChooser(emailIntent, "Share using"));

    }

    @Override
    public void onClick(View v) {
        // Views with other ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.button1:
                rateIntent = new Intent(Intent.ACTION_VIEW);
                // market: URIs are handled by an installed store app; a device without one throws
                // ActivityNotFoundException, which is only logged.
                rateIntent.setData(Uri.parse("market://search?q=pub:SamplePublisher"));
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.button2:
                shareApp();

                break;
        }
    }
}
