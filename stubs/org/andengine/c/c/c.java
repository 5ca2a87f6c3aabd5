// Stand-in for the game engine's scene touch listener interface.
package org.andengine.c.c;

public interface c {

	/**
	 * Called with each touch on the scene; returns whether the touch was handled.
	 */
	boolean a(e scene, org.andengine.input.a.a_2 touchEvent);
}
