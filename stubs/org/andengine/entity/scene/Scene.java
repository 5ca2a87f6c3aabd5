// Stand-in for the game engine's scene: the root entity, with its own update handlers and a touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private IOnSceneTouchListener touchListener;

	/**
	 * Registers an update handler; the engine runs it on every frame.
	 */
	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/**
	 * Unregisters an update handler.
	 */
	public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.remove(updateHandler);
	}

	/**
	 * Sets the listener that gets the scene's touch events.
	 */
	public void setOnSceneTouchListener(IOnSceneTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	/**
	 * True once the scene holds what was attached to it.
	 */
	public boolean f() {
		return hasChildren();
	}

	/**
	 * Clears the scene's touch handling, which here is only its touch listener.
	 */
	public void clearTouchAreas() {
		// AndEngine's clearTouchAreas empties the registered touch areas and keeps the scene touch
		// listener; this stub drops the listener instead, so later touches go unhandled.
		touchListener = null;
	}

	/**
	 * Unregisters all update handlers.
	 */
	public void clearUpdateHandlers() {
		updateHandlers.clear();
	}

	/**
	 * Runs copies of the update handlers, so one may unregister itself.
	 */
	public void onUpdate(float secondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			updateHandler.onUpdate(secondsElapsed);
		}
	}

	/**
	 * Hands a touch event to the touch listener, if one is set; returns whether it was handled.
	 */
	public boolean onSceneTouchEvent(TouchEvent touchEvent) {
		return touchListener != null && touchListener.onSceneTouchEvent(this, touchEvent);
	}
}
