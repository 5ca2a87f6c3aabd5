// Stand-in for the game engine's texture options; f is the one set the project uses.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions f = new TextureOptions();
}
