// Stand-in for the game engine's texture options; f is the one set the project uses.
package org.andengine.opengl.c;

public class f {

	public static final f f = new f();
}
