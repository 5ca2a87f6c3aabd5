/*
 * Drives LiveWallpaperService and its engine under Robolectric on the screen given by @Config. The
 * tests check scene construction, shader registration, camera scrolling, the double-tap shortcut,
 * the rebuild triggered by changed settings, and the shader clocks. createService clears the
 * static camera and the settings flag before building a new service and engine, because those
 * statics outlive a single test. field and children read private AndEngine fields by reflection,
 * and idle advances the main looper's clock so handler posts and the instrumented
 * currentTimeMillis move together.
 */
package lwp.waterfall.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import lwp.waterfall.livewallpaper.effects.BendShader;
import lwp.waterfall.livewallpaper.effects.InvertedBendShader;
import lwp.waterfall.livewallpaper.effects.WaterShader;
import lwp.waterfall.livewallpaper.scene.Raindrop;
import lwp.waterfall.livewallpaper.settings.WallpaperPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A 1080x1920 px portrait screen, so initCamera gives a 450-wide camera. The service's package is
 * instrumented so that its System.currentTimeMillis() follows the idled clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "lwp.waterfall.livewallpaper")
public class LiveWallpaperServiceTest {

    private LiveWallpaperService service;
    private WallpaperService.Engine engine;

    @Before
    public void createService() {
        LiveWallpaperService.camera = null;
        WallpaperPreferences.settingsChanged = false;
        service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        engine = service.onCreateEngine();
    }

    /** Reads a private field of the engine stand-in. */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // Looks the field up on the declaring class passed in, not on the owner's runtime class,
        // because getDeclaredField does not search superclasses.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static List<?> children(Object entity) throws Exception {
        // Returns Entity's live child list rather than a copy of it, which lets a test see the
        // same list emptied later, as parts is after onDestroy.
        return (List<?>) field(entity, org.andengine.entity.Entity.class, "children");
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap() {
        // Both events carry event time 0, so the interval between taps can come only from the
        // clock that idle advances.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void createBuildsPortraitSceneAndRegistersShaders() throws Exception {
        assertEquals(0, LiveWallpaperService.orientation);
        assertEquals(450, LiveWallpaperService.camera.getWidth(), 0);
        // 400 is half of 800, the height a 450-wide camera has at the screen's 1080:1920 ratio:
        // 450 × 1920 / 1080 = 800.
        assertEquals(400, LiveWallpaperService.camera.getCenterY(), 0);
        assertTrue(LiveWallpaperService.isActive);

        // The scene holds a single layer entity, and the parts are that layer's children in draw
        // order.
        List<?> root = children(service.scene);
        assertEquals(1, root.size());
        Class<?> sprite = org.andengine.entity.sprite.Sprite.class;
        // sky, foreground, the two drop emitters, leaves
        List<Class<?>> expected = Arrays.<Class<?>>asList(sprite, sprite, Raindrop.class, Raindrop.class, sprite);
        List<?> parts = children(root.get(0));
        for (int i = 0; i < expected.size(); i++) {
            // Classes must match exactly, so a Sprite subclass in a sprite slot would fail.
            assertSame(expected.get(i), parts.get(i).getClass());
        }
        // Size is checked after the loop, so any extra part also fails.
        assertEquals(expected.size(), parts.size());

        // The shader manager must list exactly these three singletons, in this order.
        assertEquals(Arrays.asList(BendShader.getInstance(), InvertedBendShader.getInstance(),
                        WaterShader.getInstance()),
                field(service.getShaderProgramManager(), org.andengine.opengl.shader.ShaderProgramManager.class, "shaderPrograms"));

        SensorManager sensors = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        // Creating the service must have registered at least one sensor listener.
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        // onDestroy detaches the layer and empties it: both the root list and the layer's own
        // list, still held in parts, end up empty.
        service.onDestroy();
        assertTrue(children(service.scene).isEmpty());
        assertTrue(parts.isEmpty());
        // Every texture atlas is unloaded and the shake detector no longer listens.
        assertTrue(((Set<?>) field(service.getTextureManager(), org.andengine.opengl.texture.TextureManager.class,
                "loadedTextures")).isEmpty());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void offsetsMoveCameraAcrossThe1152WideScene() {
        // Each pair is an x offset and the expected centre x. The scene is 1152 wide and half the
        // camera is 225, so the centre runs from 225 at offset 0 to 1152 - 225 = 927 at offset 1,
        // and 0.5 gives 225 + 0.5 × (927 - 225) = 576.
        float[][] offsetAndCenter = {{1, 1152 - 225}, {0.5f, 576}, {0, 225}};
        for (float[] c : offsetAndCenter) {
            // Only xOffset varies; the x step stays 0.5 and the other arguments 0.
            engine.onOffsetsChanged(c[0], 0, 0.5f, 0, 0, 0);
            assertEquals(c[1], LiveWallpaperService.cameraCenterX, 0.01);
            // Both the static cameraCenterX and the camera itself must follow the offset.
            assertEquals(c[1], LiveWallpaperService.camera.getCenterX(), 0.01);
        }
    }

    @Test
    public void secondTapWithin800msOpensStartActivity() {
        tap();
        // Exactly 800 ms between taps still counts as a double tap.
        idle(800);
        tap();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from outside any activity, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // This tap comes right after the double tap yet starts nothing, so a completed pair is not
        // reused; 1000 ms later the fourth tap is too late to pair.
        tap();
        idle(1000);
        tap();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void visibleRebuildsOnceAfterSettingsChangeThenTicksTimerAndShaders() throws Exception {
        Object before = children(service.scene).get(0);
        WallpaperPreferences.settingsChanged = true;
        // The shader clocks are static and shared across tests, so only changes from these
        // starting values are asserted.
        float bend = BendShader.angle;
        float invertedBend = InvertedBendShader.angle;
        float phase = WaterShader.phase;

        // With the flag set, becoming visible must rebuild the scene once and clear the flag.
        engine.onVisibilityChanged(true);
        assertFalse(WallpaperPreferences.settingsChanged);
        List<?> root = children(service.scene);
        assertEquals(1, root.size());
        Object rebuilt = root.get(0);
        assertNotSame(before, rebuilt);
        // The old layer is emptied as well as replaced.
        assertTrue(children(before).isEmpty());

        // 14 s after becoming visible the wallpaper is still active; by 16 s it is inactive and
        // has dropped its timer handler.
        idle(14000);
        assertTrue(LiveWallpaperService.isActive);
        idle(2000);
        assertFalse(LiveWallpaperService.isActive);
        assertNull(service.timerHandler);
        // Over those 16 s both bend shaders advance by the same 160 and the water phase by 8.
        assertEquals(bend + 160, BendShader.angle, 0.1);
        assertEquals(invertedBend + 160, InvertedBendShader.angle, 0.1);
        assertEquals(phase + 8, WaterShader.phase, 0.01);

        // Hidden: the clocks stop; visible again: no second rebuild.
        engine.onVisibilityChanged(false);
        idle(1000);
        // The angle is unchanged after a hidden second.
        assertEquals(bend + 160, BendShader.angle, 0.1);
        engine.onVisibilityChanged(true);
        // The first rebuild cleared the flag, so becoming visible again keeps the same layer.
        assertSame(rebuilt, children(service.scene).get(0));
    }
}
