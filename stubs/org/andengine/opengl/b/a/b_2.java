// Stand-in for the game engine's shader program exception: a shader failed to compile.
package org.andengine.opengl.b.a;

public class b_2 extends RuntimeException {

	public b_2(String message) {
		super(message);
	}
}
