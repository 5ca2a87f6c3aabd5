// Stand-in for the game engine's touch event: the action of the MotionEvent it comes from.
package org.andengine.input.a;

public class a_2 {

	private final int action;

	public a_2(int action) {
		this.action = action;
	}

	/**
	 * The MotionEvent action.
	 */
	public int e() {
		return action;
	}
}
