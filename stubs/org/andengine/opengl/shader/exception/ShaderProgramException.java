// Stand-in for the game engine's shader program exception: a shader failed to compile.
package org.andengine.opengl.shader.exception;

public class ShaderProgramException extends RuntimeException {

	public ShaderProgramException(String message) {
		super(message);
	}
}
