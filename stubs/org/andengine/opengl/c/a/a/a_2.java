// Stand-in for the game engine's bitmap texture atlas: a size on a texture manager, loaded into it and unloaded. No GL texture.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.TextureManager;

public class a_2 {

	private final TextureManager textureManager;
	private final int width;
	private final int height;
	private final org.andengine.opengl.c.f textureOptions;

	public a_2(TextureManager textureManager, int width, int height,
			org.andengine.opengl.c.f textureOptions) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
		this.textureOptions = textureOptions;
	}

	/**
	 * Loads the atlas into its texture manager.
	 */
	public void i() {
		textureManager.load(this);
	}

	/**
	 * Unloads the atlas from its texture manager.
	 */
	public void j() {
		textureManager.unload(this);
	}
}
