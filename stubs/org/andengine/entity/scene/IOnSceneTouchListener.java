// Stand-in for the game engine's scene touch listener interface.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {

	/**
	 * Called with each touch on the scene; returns whether the touch was handled.
	 */
	boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent);
}
