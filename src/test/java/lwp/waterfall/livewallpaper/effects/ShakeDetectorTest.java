/*
 * Sends fake accelerometer readings to a ShakeDetector through Robolectric's sensor manager and
 * counts its callbacks. Time advances only when the main looper is idled, so the gaps between
 * samples are exact.
 */
package lwp.waterfall.livewallpaper.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    /**
     * Index 0 counts onShakeStart calls and index 1 counts onShakeEnd calls; sample asserts both
     * after every reading.
     */
    private final int[] startsAndEnds = new int[2];
    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    private void sample(float z, int expectedStarts, int expectedEnds) {
        // x and y are zero, so z alone sets the reading's strength.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0, 0, z}).build());
        assertArrayEquals(new int[] {expectedStarts, expectedEnds}, startsAndEnds);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void shakeStartsOnceAndEndsOnFirstCalmSampleAfterTimeout() {
        Context context = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // 1.9 g is 18.63 m/s^2
        new ShakeDetector(context, 1.9, 500, new ShakeDetector.ShakeListener() {
            @Override
            public void onShakeStart() {
                startsAndEnds[0]++;
            }

            @Override
            public void onShakeEnd() {
                startsAndEnds[1]++;
            }
        });

        // 18.5 is below the 18.63 threshold, so nothing starts; 18.8 is above it and starts the
        // shake.
        sample(18.5f, 0, 0);
        sample(18.8f, 1, 0);
        idle(300);
        // A strong reading during the shake starts nothing new.
        sample(25f, 1, 0);
        // The timeout counts from the last strong sample: 500 ms after it is not yet past it.
        idle(500);
        // Exactly 500 ms after the last strong reading, a calm reading keeps the shake going; at
        // 501 ms the next calm reading ends it.
        sample(9.8f, 1, 0);
        idle(1);
        sample(9.8f, 1, 1);
        // There is one end per shake: further calm readings call nothing.
        sample(9.8f, 1, 1);
    }
}
