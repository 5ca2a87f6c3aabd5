// Stand-in for the game engine's shader program link exception.
package org.andengine.opengl.b.a;

public class c extends b_2 {

	public c(String message) {
		super(message);
	}
}
