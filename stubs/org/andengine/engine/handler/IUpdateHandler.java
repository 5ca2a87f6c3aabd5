// Stand-in for the game engine's update handler interface.
package org.andengine.engine.handler;

public interface IUpdateHandler {

	/**
	 * Called on every frame with the seconds since the previous one.
	 */
	void onUpdate(float secondsElapsed);

	/**
	 * Resets the handler.
	 */
	void reset();
}
