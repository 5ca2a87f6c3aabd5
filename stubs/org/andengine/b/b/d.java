// Stand-in for the game engine's update handler interface.
package org.andengine.b.b;

public interface d {

	/**
	 * Called on every frame with the seconds since the previous one.
	 */
	void a(float secondsElapsed);

	/**
	 * Resets the handler.
	 */
	void f_();
}
