// Stand-in for the game engine's scene: the root entity, with its own update handlers and a touch listener.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.d;

public class e extends org.andengine.c.a_2 {

	private final List<d> updateHandlers = new ArrayList<d>();
	private c touchListener;

	/**
	 * Registers an update handler; the engine runs it on every frame.
	 */
	public void a(d updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/**
	 * Unregisters an update handler.
	 */
	public void b(d updateHandler) {
		updateHandlers.remove(updateHandler);
	}

	/**
	 * Sets the listener that gets the scene's touch events.
	 */
	public void a(c touchListener) {
		this.touchListener = touchListener;
	}

	/**
	 * True once the scene holds what was attached to it.
	 */
	public boolean f() {
		return hasChildren();
	}

	/**
	 * Drops the touch listener.
	 */
	public void t() {
		touchListener = null;
	}

	/**
	 * Unregisters all update handlers.
	 */
	public void u() {
		updateHandlers.clear();
	}

	/**
	 * Runs copies of the update handlers, so one may unregister itself.
	 */
	public void onUpdate(float secondsElapsed) {
		for (d updateHandler : new ArrayList<d>(updateHandlers)) {
			updateHandler.a(secondsElapsed);
		}
	}

	/**
	 * Hands a touch event to the touch listener, if one is set; returns whether it was handled.
	 */
	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 touchEvent) {
		return touchListener != null && touchListener.a(this, touchEvent);
	}
}
