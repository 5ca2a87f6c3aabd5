// Stand-in for a game engine texture type the project declares a field of and never assigns.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
