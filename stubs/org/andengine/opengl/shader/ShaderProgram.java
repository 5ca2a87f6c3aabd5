// Stand-in for the game engine's shader program: compiled, linked and bound with GLES20 when a renderer binds it (none runs here).
package org.andengine.opengl.shader;

import android.opengl.GLES20;

import org.andengine.opengl.shader.exception.ShaderProgramException;
import org.andengine.opengl.shader.exception.ShaderProgramLinkException;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class ShaderProgram {

	private final String vertexShaderSource;
	private final String fragmentShaderSource;

	/**
	 * The GL program id; 0 until the first bind creates the program.
	 */
	protected int mProgramID;

	public ShaderProgram(String vertexShaderSource, String fragmentShaderSource) {
		this.vertexShaderSource = vertexShaderSource;
		this.fragmentShaderSource = fragmentShaderSource;
	}

	/**
	 * Binds the program; the first bind creates, compiles and links it.
	 */
	public void bind(GLState glState, VertexBufferObjectAttributes attributes) {
		if (mProgramID == 0) {
			mProgramID = GLES20.glCreateProgram();
			GLES20.glAttachShader(mProgramID, compile(GLES20.GL_VERTEX_SHADER, vertexShaderSource));
			GLES20.glAttachShader(mProgramID, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource));
			link(glState);
		}
		GLES20.glUseProgram(mProgramID);
	}

	private int compile(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		int[] status = new int[1];
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
		if (status[0] == 0) {
			throw new ShaderProgramException(GLES20.glGetShaderInfoLog(shader));
		}
		return shader;
	}

	/**
	 * Links the program.
	 */
	protected void link(GLState glState) throws ShaderProgramLinkException {
		GLES20.glLinkProgram(mProgramID);
		int[] status = new int[1];
		GLES20.glGetProgramiv(mProgramID, GLES20.GL_LINK_STATUS, status, 0);
		if (status[0] == 0) {
			throw new ShaderProgramLinkException(GLES20.glGetProgramInfoLog(mProgramID));
		}
	}

	/**
	 * Unbinds the program.
	 */
	public void unbind(GLState glState) throws ShaderProgramException {
		GLES20.glUseProgram(0);
	}

	/**
	 * The location of a uniform.
	 */
	public int getUniformLocation(String uniformName) {
		// This asks GL on each call and gives -1 for an unknown name; AndEngine reads the
		// locations once at link time and throws ShaderProgramException for an unknown one.
		return GLES20.glGetUniformLocation(mProgramID, uniformName);
	}
}
