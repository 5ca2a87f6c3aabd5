/*
 * Clicks Preview's buttons under Robolectric and reads back the intents it starts from the
 * activity's shadow, oldest first. A new, fully set-up activity is built before each test, so
 * started intents and finishing state never carry over from one test to the next.
 */
package lwp.waterfall.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    private Preview preview;

    @Before
    public void startPreview() {
        // ANDROID_ID is written to secure settings before the activity is built, so a read of it
        // during setup finds a value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "3f2a9c1d");
        preview = Robolectric.buildActivity(Preview.class).setup().get();
    }

    @Test
    public void setWallpaperOpensPickerOnThisServiceAndFinishes() {
        preview.findViewById(R.id.lwpbutton).performClick();

        // This is null, and the test fails, unless the picker was started with
        // startActivityForResult.
        Intent intent = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName("lwp.waterfall.livewallpaper",
                        "lwp.waterfall.livewallpaper.LiveWallpaperService"),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void rateAndMoreOpenTheStore() {
        preview.findViewById(R.id.ratebutton).performClick();
        assertEquals("market://details?id=lwp.waterfall.livewallpaper",
                shadowOf(preview).getNextStartedActivity().getDataString());

        preview.findViewById(R.id.morebutton).performClick();
        // Each call takes one intent off the queue, so this is the more button's intent, not the
        // rate button's.
        Intent more = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("market://search?q="));
        assertFalse(preview.isFinishing());
    }

    @Test
    public void storeButtonsWithoutAStoreAppDoNotCrash() {
        // From here on, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, as happens for these market URIs, so the test passes only if Preview handles
        // that failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        preview.findViewById(R.id.ratebutton).performClick();
        preview.findViewById(R.id.morebutton).performClick();
        assertFalse(preview.isFinishing());
    }

    @Test
    public void anyActivityResultFinishes() {
        // Even a cancel with no data finishes it.
        shadowOf(preview).callOnActivityResult(0, Activity.RESULT_CANCELED, null);
        assertTrue(preview.isFinishing());
    }
}
