// Stand-in for the game engine's entity: a node that holds child entities. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {

	private final List<Entity> children = new ArrayList<Entity>();
	private boolean disposed;

	/**
	 * Attaches a child.
	 */
	public void attachChild(Entity child) {
		// Unlike AndEngine, attaching a child that already has a parent doesn't throw.
		children.add(child);
	}

	/**
	 * Detaches all children.
	 */
	public void detachChildren() {
		children.clear();
	}

	/**
	 * Disposes the entity once its resources are released.
	 */
	public void dispose() {
		disposed = true;
	}

	/**
	 * Whether any child is attached.
	 */
	protected boolean hasChildren() {
		return !children.isEmpty();
	}
}
