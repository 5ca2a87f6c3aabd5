// Stand-in for the game engine's touch event: the action of the MotionEvent it comes from.
package org.andengine.input.touch;

public class TouchEvent {

	private final int action;

	public TouchEvent(int action) {
		this.action = action;
	}

	/**
	 * The MotionEvent action.
	 */
	public int getAction() {
		return action;
	}
}
