/*
 * Runs WallpaperPreferences against the shared-preferences file LWP_PREFS. It checks the defaults
 * on first load, that setters write through to the file, and that init loads only on an instance's
 * first call.
 */
package lwp.waterfall.livewallpaper.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreferencesTest {

    @Test
    public void defaultsThenSavedValuesSurviveANewProcessAndFirstInitWins() {
        Context context = RuntimeEnvironment.getApplication();
        WallpaperPreferences first = new WallpaperPreferences();
        first.init(context);
        assertEquals("Scene 1", first.getScene());
        assertTrue(first.isBirdsEnabled());

        first.setScene("Scene 3");
        first.setBirds(false);
        first.setImage("/data/crop.jpg");

        // A later init on the same instance keeps what the first one loaded.
        context.getSharedPreferences("LWP_PREFS", Context.MODE_PRIVATE).edit()
                .putString("SCENE", "Scene 2").commit();
        first.init(context);
        assertEquals("Scene 3", first.getScene());

        // A new instance reads the file on its first init, so it sees the externally written Scene
        // 2 and the birds flag that setBirds saved.
        WallpaperPreferences restarted = new WallpaperPreferences();
        restarted.init(context);
        assertEquals("Scene 2", restarted.getScene());
        assertFalse(restarted.isBirdsEnabled());
        // setImage's write is checked in the file itself, under the MYIMAGE key.
        assertEquals("/data/crop.jpg", context.getSharedPreferences("LWP_PREFS", Context.MODE_PRIVATE)
                .getString("MYIMAGE", null));
    }
}
