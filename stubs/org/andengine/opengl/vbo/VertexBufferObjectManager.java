// Stand-in for the game engine's vertex buffer object manager; there are no vertex buffers here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
