// Stand-in for the game engine's timer callback interface.
package org.andengine.b.b.c;

public interface a_2 {

	/**
	 * Called when the timer's time has passed.
	 */
	void a(b_2 timerHandler);
}
