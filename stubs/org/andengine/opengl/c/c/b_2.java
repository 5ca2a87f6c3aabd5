// Stand-in for the game engine's texture region: a rectangle of an atlas.
package org.andengine.opengl.c.c;

public class b_2 {

	private final org.andengine.opengl.c.a.a.a_2 atlas;
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	public b_2(org.andengine.opengl.c.a.a.a_2 atlas, int x, int y, int width, int height) {
		this.atlas = atlas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
