// Stand-in for the game engine's entity: a node that holds child entities. Nothing is drawn.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

	private final List<a_2> children = new ArrayList<a_2>();
	private boolean disposed;

	/**
	 * Attaches a child.
	 */
	public void b(a_2 child) {
		children.add(child);
	}

	/**
	 * Detaches all children.
	 */
	public void s() {
		children.clear();
	}

	/**
	 * Disposes the entity once its resources are released.
	 */
	public void C() {
		disposed = true;
	}

	/**
	 * Whether any child is attached.
	 */
	protected boolean hasChildren() {
		return !children.isEmpty();
	}
}
