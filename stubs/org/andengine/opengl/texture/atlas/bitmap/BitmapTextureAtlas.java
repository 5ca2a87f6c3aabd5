// Stand-in for the game engine's bitmap texture atlas: a size on a texture manager, loaded into it and unloaded. No GL texture.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	private final TextureManager textureManager;
	private final int width;
	private final int height;
	private final TextureOptions textureOptions;

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height,
			TextureOptions textureOptions) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
		this.textureOptions = textureOptions;
	}

	/**
	 * Loads the atlas into its texture manager.
	 */
	public void load() {
		textureManager.load(this);
	}

	/**
	 * Unloads the atlas from its texture manager.
	 */
	public void unload() {
		textureManager.unload(this);
	}
}
