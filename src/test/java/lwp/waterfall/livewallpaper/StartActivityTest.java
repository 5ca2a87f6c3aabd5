/*
 * Builds the launcher activity, checks its banner's background colour and lets its background work
 * settle. It then taps the text and expects Preview to open while the launcher finishes.
 */
package lwp.waterfall.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherShowsBannerAreaAndTapOpensPreview() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "3f2a9c1d");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        WebView banner = (WebView) activity.findViewById(R.id.webView1);
        assertEquals(activity.getResources().getColor(R.color.materialblue),
                shadowOf(banner).getBackgroundColor());
        // No network here: the banner and tracker requests fail on their threads, which must not crash.
        Thread.sleep(500);
        // Main-thread tasks posted in the next second run here, before the click, including any
        // that the failing threads posted back.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        activity.findViewById(R.id.textView1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Only the class name is compared, so extras and flags on the intent go unchecked.
        assertEquals(Preview.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
