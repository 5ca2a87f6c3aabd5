// Stand-in for the game engine's texture manager: keeps the loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {

	private final Set<Object> loadedTextures = new HashSet<Object>();

	public void load(Object texture) {
		loadedTextures.add(texture);
	}

	public void unload(Object texture) {
		loadedTextures.remove(texture);
	}
}
