// Stand-in for the game engine's accelerometer listener interface (its two notifications); nothing here sends any.
package org.andengine.input.sensor.a;

public interface b_2 {

	void a(a_2 accelerationData);

	void b(a_2 accelerationData);
}
