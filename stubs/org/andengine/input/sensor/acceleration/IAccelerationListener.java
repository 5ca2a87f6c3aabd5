// Stand-in for the game engine's accelerometer listener interface (its two notifications); nothing here sends any.
package org.andengine.input.sensor.acceleration;

public interface IAccelerationListener {

	void onAccelerationAccuracyChanged(AccelerationData accelerationData);

	void onAccelerationChanged(AccelerationData accelerationData);
}
