// Stand-in for the game engine's vertex buffer attributes, handed to a shader's bind; none are kept here.
package org.andengine.opengl.vbo.attribute;

public class VertexBufferObjectAttributes {
}
