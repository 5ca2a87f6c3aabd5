/*
 * Builds the second settings tab from layout_two: a checkbox, a save button and a WebView filled
 * with HTML fetched from an ad endpoint. Pressing save stores the checkbox state as the birds
 * preference, raises WallpaperPreferences.settingsChanged, and shows a confirmation Crouton.
 */
package lwp.waterfall.livewallpaper.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import lwp.waterfall.livewallpaper.R;

import org.apache.http.Header;

/**
 * Loads the second tab of the settings.
 */
public class FlowerFragment extends Fragment implements View.OnClickListener {


    /**
     * Static, so every instance shares the views from the most recently created view hierarchy.
     */
    private static Button saveButton;
    private static CheckBox flowerCheckBox;
    WebView webView;
    AsyncHttpClient httpClient;

    /**
     * The context is ignored, and the fragment carries no arguments.
     */
    public static Fragment newInstance(Context context) {
        FlowerFragment f = new FlowerFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no parent container the fragment shows no view, and neither listeners nor the
        // request are set up.
        if (container == null) {
            return null;
        }
        LinearLayout dashboardView = (LinearLayout) inflater
                .inflate(R.layout.layout_two, container, false);


        saveButton = (Button) dashboardView.findViewById(R.id.button1);
        flowerCheckBox = (CheckBox) dashboardView.findViewById(R.id.flower);

        saveButton.setOnClickListener(this);

        webView = (WebView) dashboardView.findViewById(R.id.webView1);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setBackgroundColor(getResources().getColor(R.color.materialblue));
        httpClient = new AsyncHttpClient();
        // Same ad request as StartActivity: the body is decoded with the default charset and
        // loaded as HTML, and failures leave the blue background.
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
        return dashboardView;
    }

    // Save settings.
    @Override
    public void onClick(View view) {
        // Reads the static checkbox, so onCreateView must have run first. setBirds commits to
        // preferences before the flag is raised, so a reader of the flag finds the new value
        // stored.
        WallpaperPreferences.getInstance().setBirds(flowerCheckBox.isChecked());

        WallpaperPreferences.settingsChanged = true;

        // The confirmation is shown on the host activity using the ALERT style.
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(getActivity(), "Settings saved", de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
    }
}
