package lwp.waterfall.livewallpaper.effects;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Detects shaking using the accelerometer.
 *
 */
public class ShakeDetector {
    
    //squared threshold in (m/s^2)^2
    private double thresholdSquared = 1.0;
    
    //time (in ms) to wait for acceleration under threshold before warning listener
    private long timeoutMillis = 0;
    
    //listener to notify
    private ShakeListener listener = null;
    
    //sensor manager the listener is registered with
    private SensorManager sensorManager = null;
    
    /**
     * Zero means "not shaking"; any nonzero value is the uptime of the last sample above the
     * threshold.
     */
    private long lastShakeTime = 0;
    
    /**
     * Create and start a shake detector.
     * @param context context to use
     * @param threshold threshold in "g"s a shake must meet
     * @param timeoutMillis time to wait for acceleration to recede before alerting listener
     * @param listener listener to alert
     */
    public ShakeDetector(Context context, double threshold, long timeoutMillis, ShakeListener listener) {
        //square the threshold so we won't have to keep sqrt'ing
        this.thresholdSquared = (threshold * threshold);
        // Converts g² to (m/s²)²; e.g. threshold 1.5 gives 2.25 × 9.80665² ≈ 216.4.
        this.thresholdSquared = (thresholdSquared * SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);

        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Registered once here, at UI rate. The accelerometer reading includes gravity, so a still
        // device already reads about 1 g (≈96.2 squared); a threshold of 1.0 or less fires even at
        // rest.
        sensorManager.registerListener(sensorListener, 
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 
                SensorManager.SENSOR_DELAY_UI);
    }
    
    /**
     * Stop the shake detector: the accelerometer listener is unregistered.
     */
    public void stop() {
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * Notify listener that shaking has started
     */
    private void onShake() {
        long now = SystemClock.uptimeMillis();
        // Only the first sample of a shake notifies; later ones just push the end time forward.
        if (lastShakeTime == 0) {
            lastShakeTime = now;
            if (listener != null) {
                listener.onShakeStart();
            }
        }
        else {
            lastShakeTime = now;
        }
    }
    
    /**
     * Notify listener that shaking has stopped
     */
    private void onStillTimeout() {
        long now = SystemClock.uptimeMillis();
        // Runs only when a calm sample arrives, so the end is reported on the first calm sample
        // after more than timeoutMillis, not by a timer.
        if (lastShakeTime > 0 && (now - lastShakeTime) > timeoutMillis) {
            lastShakeTime = 0;
            if (listener != null) {
                listener.onShakeEnd();
            }
        }
    }

    /**
     * Listener that's handed accelerometer values as they're available
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        
        @Override
        public void onSensorChanged(SensorEvent evt) {
            if (evt.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                //square-sum filter the values
                double sqSum = (double) (evt.values[0] * evt.values[0]) + 
                        (evt.values[1] * evt.values[1]) + 
                        (evt.values[2] * evt.values[2]);
                
                // Compares squared magnitudes, so no square root is taken per sample.
                if (thresholdSquared < sqSum) {
                    onShake();
                }
                else {
                    onStillTimeout();
                }
            }
        }
    };
    
    /**
     * Interface to notify of shaking events
     */
    public interface ShakeListener {
        /** Called when we start shaking */
        public void onShakeStart();
        
        /** Called when we've been still for a while */
        public void onShakeEnd();
    }
}
