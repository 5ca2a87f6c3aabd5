// Stand-in for the game engine's texture region: a rectangle of an atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {

	private final BitmapTextureAtlas atlas;
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	public TextureRegion(BitmapTextureAtlas atlas, int x, int y, int width, int height) {
		this.atlas = atlas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
