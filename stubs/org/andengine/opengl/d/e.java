// Stand-in for the game engine's vertex buffer object manager; there are no vertex buffers here.
package org.andengine.opengl.d;

public class e {
}
