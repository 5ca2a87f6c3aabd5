/*
 * Checks that Robolectric starts the manifest's Application class, ApplicationContextProvider.
 * Once its onCreate has run, its private static appContext field, read by reflection, must hold
 * the very object getApplicationContext returns.
 */
package lwp.waterfall.livewallpaper;

import static org.junit.Assert.assertSame;

import android.app.Application;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationContextProviderTest {

    /** Job 1: the manifest's Application starts, and its onCreate keeps the app context. */
    @Test
    public void appStartKeepsTheApplicationContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Exact class equality, so a subclass registered in the manifest would fail.
        assertSame(ApplicationContextProvider.class, app.getClass());
        Field kept = ApplicationContextProvider.class.getDeclaredField("appContext");
        kept.setAccessible(true);
        assertSame(app.getApplicationContext(), kept.get(null));
    }
}
