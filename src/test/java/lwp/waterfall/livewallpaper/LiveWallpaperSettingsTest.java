/*
 * Drives the LiveWallpaperSettings activity under Robolectric. It checks that the activity is
 * registered as the wallpaper's settings screen, that the tab bar and ViewPager stay in step, and
 * what each of the three tab pages saves or starts. openSettings clears the WallpaperPreferences
 * singleton and its changed flag, starts the activity, initializes the preferences against it and
 * idles the looper so the pager's fragments exist. page selects a tab and finds its fragment by
 * the pager tag android:switcher:<pager id>:<position>. stored reads LWP_PREFS, the file the tabs
 * write to.
 */
package lwp.waterfall.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.wallpaper.WallpaperService;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import lwp.waterfall.livewallpaper.settings.ScenePickerFragment;
import lwp.waterfall.livewallpaper.settings.WallpaperPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {

    private LiveWallpaperSettings activity;
    private ViewPager pager;

    @Before
    public void openSettings() throws Exception {
        Field instance = WallpaperPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Resetting instance gives each test preferences built fresh against its own activity
        // instead of one left by an earlier test.
        instance.set(null, null);
        WallpaperPreferences.settingsChanged = false;
        activity = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
        // The wallpaper service, running in the same process, has initialised the preferences.
        WallpaperPreferences.getInstance().init(activity);
        pager = (ViewPager) activity.findViewById(R.id.pager);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void cancelCroutons() {
        // Clears every queued or showing crouton so none carries over into the next test's
        // activity.
        Crouton.cancelAllCroutons();
    }

    private View page(int position) {
        activity.getActionBar().setSelectedNavigationItem(position);
        // Idling lets the pager create and attach the selected page's fragment before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private SharedPreferences stored() {
        return activity.getSharedPreferences("LWP_PREFS", Activity.MODE_PRIVATE);
    }

    @Test
    public void wallpaperSettingsLinkOpensThisScreen() throws Exception {
        // Takes the first wallpaper service the manifest declares, with its metadata, which
        // WallpaperInfo parses to find the settings activity.
        ResolveInfo service = activity.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
        WallpaperInfo info = new WallpaperInfo(activity, service);
        assertEquals(LiveWallpaperService.class.getName(), info.getServiceName());
        assertEquals(LiveWallpaperSettings.class.getName(), info.getSettingsActivity());
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        ActionBar actionBar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(3, actionBar.getTabCount());
        assertEquals("Environment", actionBar.getTabAt(1).getText());

        actionBar.setSelectedNavigationItem(2);
        // Selecting a tab moves the pager, and below, paging moves the selected tab, so the link
        // works both ways.
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(1);
        assertEquals(1, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void imageTabSavesSceneAndCropsPickedImage() throws Exception {
        View tab = page(0);
        // Scene 2 is chosen by its label from the page's touchable radio buttons.
        for (View v : tab.getTouchables()) {
            if (v instanceof RadioButton && "Scene 2".equals(((RadioButton) v).getText())) {
                ((RadioButton) v).setChecked(true);
            }
        }
        // button1 stores the chosen scene label under SCENE and raises the shared changed flag,
        // which makes the wallpaper rebuild its scene when next visible.
        tab.findViewById(R.id.button1).performClick();
        assertEquals("Scene 2", stored().getString("SCENE", null));
        assertTrue(WallpaperPreferences.settingsChanged);

        ShadowActivity shadow = shadowOf(activity);
        // button2 starts a chooser for a result, wrapping a GET_CONTENT request for any image
        // type.
        tab.findViewById(R.id.button2).performClick();
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Select picture", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick starts nothing.
        shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(shadow.peekNextStartedActivityForResult());

        // As after the process was killed: the framework restored the fragment without newInstance.
        Field context = ScenePickerFragment.class.getDeclaredField("appContext");
        context.setAccessible(true);
        // With appContext cleared, handling the picked image must still find the files directory,
        // which the crop output below confirms.
        context.set(null, null);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop output is a fixed file, test.jpg in the app's files directory, so a later crop
        // writes to the same path.
        File output = new File(activity.getApplicationContext().getFilesDir(), "test.jpg");
        assertEquals(picked, crop.getData());
        assertEquals(480, crop.getIntExtra("outputX", 0));
        assertEquals(800, crop.getIntExtra("outputY", 0));
        assertEquals(100, crop.getIntExtra("outputQuality", 0));
        assertEquals(Uri.fromFile(output), crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        shadow.receiveResult(crop, Activity.RESULT_CANCELED, null);
        // A cancelled crop leaves MYIMAGE as it was, so the default passed in comes back.
        assertEquals("1", stored().getString("MYIMAGE", "1"));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(output)));
        // Only a successful crop stores the output file's absolute path.
        assertEquals(output.getAbsolutePath(), stored().getString("MYIMAGE", null));
    }

    @Test
    public void environmentTabStoresCheckboxAndShowsCrouton() {
        View tab = page(1);
        CheckBox flower = (CheckBox) tab.findViewById(R.id.flower);
        for (boolean checked : new boolean[] {true, false}) {
            // The flag is reset before each save so each round must raise it again.
            WallpaperPreferences.settingsChanged = false;
            flower.setChecked(checked);
            tab.findViewById(R.id.button1).performClick();
            // The flower checkbox is stored under BIRDS; passing the opposite value as the default
            // makes an absent key fail.
            assertEquals(checked, stored().getBoolean("BIRDS", !checked));
            assertTrue(WallpaperPreferences.settingsChanged);
        }
        // Idling lets the crouton attach to the window before its text is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(shown, "Settings saved",
                View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
        assertTrue(shown.get(0) instanceof TextView);
    }

    @Test
    public void moreTabRatesAndShares() {
        View tab = page(2);
        // button1 opens a market: search for the publisher's apps.
        tab.findViewById(R.id.button1).performClick();
        assertEquals("market://search?q=pub:SamplePublisher",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // button2 opens a "Share using" chooser wrapping a text/html SEND whose subject is the app
        // name and whose text links to this package's details page.
        tab.findViewById(R.id.button2).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/html", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=lwp.waterfall.livewallpaper"));
    }
}
