// Stand-in for the game engine's sprite: an entity showing a texture region at a position. Nothing is drawn.
package org.andengine.c.e;

public class a_2 extends org.andengine.c.a_2 {

	private final float x;
	private final float y;
	private final org.andengine.opengl.c.c.b_2 textureRegion;

	public a_2(float x, float y, org.andengine.opengl.c.c.b_2 textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		this.x = x;
		this.y = y;
		this.textureRegion = textureRegion;
	}
}
