// Stand-in for the game engine's sprite: an entity showing a texture region at a position. Nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	private final float x;
	private final float y;
	private final TextureRegion textureRegion;

	public Sprite(float x, float y, TextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		this.x = x;
		this.y = y;
		this.textureRegion = textureRegion;
	}
}
