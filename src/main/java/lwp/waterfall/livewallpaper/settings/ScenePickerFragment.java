/*
 * Runs the first settings tab: a radio group chooses a built-in scene, and a second button starts
 * an image pick, crop and save flow. Scene names are saved as the radio button's text, which
 * WallpaperScene compares with Scene 1 to Scene 3 to choose a frame, so the labels must match
 * those strings. A picked image goes to a crop activity with a 480 by 800 output in the app's
 * files directory, and only the crop result's path is stored as the image preference.
 */
package lwp.waterfall.livewallpaper.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;

import lwp.waterfall.livewallpaper.R;

import org.apache.http.Header;

/**
 * Loads the scene, and lets the user set a custom image, the took image is send
 * into a crop activity to achieve the correct size.
 */
public class ScenePickerFragment extends Fragment implements View.OnClickListener {

    /**
     * Static views are shared by all instances and point to the last inflated layout.
     */
    private static Button pickButton;
    private static RadioGroup sceneGroup;
    private static RadioButton selectedScene;
    /**
     * Distinct request codes let onActivityResult tell the pick step from the crop step.
     */
    private static int PICK_IMAGE_REQUEST = 1;
    private static int CROP_IMAGE_REQUEST = 2;
    static Context appContext;
    WebView webView;
    AsyncHttpClient httpClient;
    LinearLayout rootLayout;

    String pickerTitle = "Select picture";


    /**
     * The context is kept in a static field. onActivityResult uses the host activity instead, since
     * a fragment that the framework restores is not made by newInstance.
     */
    public static Fragment newInstance(Context context) {
        ScenePickerFragment f = new ScenePickerFragment();
        appContext = context;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        // Kept in a field because onClick looks up the checked radio button inside it.
        rootLayout = (LinearLayout) inflater
                .inflate(R.layout.layout_one, container, false);


        sceneGroup = (RadioGroup) rootLayout.findViewById(R.id.radioScene);
        pickButton = (Button) rootLayout.findViewById(R.id.button1);
        pickButton.setOnClickListener(this);
        rootLayout.findViewById(R.id.button2).setOnClickListener(this);

        webView = (WebView) rootLayout.findViewById(R.id.webView1);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setBackgroundColor(getResources().getColor(R.color.materialblue));
        httpClient = new AsyncHttpClient();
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
        return rootLayout;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored, and a null intent is only logged.
        if (resultCode == Activity.RESULT_OK) {

            if (data == null) {
                Log.e("data", "null");
            } else {
                super.onActivityResult(requestCode, resultCode, data);

                data.getData();

                // Both steps compute the same path, so the crop output file and the stored path
                // agree; each crop overwrites test.jpg.
                File outFile = new File(getActivity().getFilesDir(), "test.jpg");
                Uri uri = Uri.fromFile(outFile);

                if (requestCode == PICK_IMAGE_REQUEST) {
                    // Asks the crop activity for a 480 by 800 image at full quality, written to
                    // the file URI, and to return with CROP_IMAGE_REQUEST.
                    com.android.camera.CropImageIntentBuilder cropIntent = new com.android.camera.CropImageIntentBuilder(480, 800, uri);
                    cropIntent.setOutputQuality(100);

                    cropIntent.setSourceImage(data.getData());
                    startActivityForResult(cropIntent.getIntent(getActivity()), CROP_IMAGE_REQUEST);
                } else if (requestCode == CROP_IMAGE_REQUEST) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Stores the absolute path of the cropped file as the image preference;
                        // init must have run so that the editor exists.
                        WallpaperPreferences.getInstance().setImage(outFile.getAbsolutePath());
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button1) {

            // Relies on a checked button: with none, the id is -1, the lookup returns null and
            // getText throws.
            int selectedId = sceneGroup.getCheckedRadioButtonId();
            selectedScene = (RadioButton) rootLayout.findViewById(selectedId);
            WallpaperPreferences.getInstance().setScene(selectedScene.getText().toString());

            // Raised after setScene commits, so readers of the flag see the new scene stored.
            WallpaperPreferences.settingsChanged = true;
        } else if (view.getId() == R.id.button2) {
            // ACTION_GET_CONTENT with an image MIME type lets any app that serves images answer,
            // wrapped in a titled chooser.
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(pickIntent, pickerTitle), PICK_IMAGE_REQUEST);
        }
    }
}
