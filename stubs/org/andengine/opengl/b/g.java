// Stand-in for the game engine's shader program: compiled, linked and bound with GLES20 when a renderer binds it (none runs here).
package org.andengine.opengl.b;

import android.opengl.GLES20;

public class g {

	private final String vertexShaderSource;
	private final String fragmentShaderSource;

	/**
	 * The GL program id; 0 until the first bind creates the program.
	 */
	protected int r;

	public g(String vertexShaderSource, String fragmentShaderSource) {
		this.vertexShaderSource = vertexShaderSource;
		this.fragmentShaderSource = fragmentShaderSource;
	}

	/**
	 * Binds the program; the first bind creates, compiles and links it.
	 */
	public void a(org.andengine.opengl.util.c glState, org.andengine.opengl.d.a.c attributes) {
		if (r == 0) {
			r = GLES20.glCreateProgram();
			GLES20.glAttachShader(r, compile(GLES20.GL_VERTEX_SHADER, vertexShaderSource));
			GLES20.glAttachShader(r, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource));
			a(glState);
		}
		GLES20.glUseProgram(r);
	}

	private int compile(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		int[] status = new int[1];
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
		if (status[0] == 0) {
			throw new org.andengine.opengl.b.a.b_2(GLES20.glGetShaderInfoLog(shader));
		}
		return shader;
	}

	/**
	 * Links the program.
	 */
	protected void a(org.andengine.opengl.util.c glState) throws org.andengine.opengl.b.a.c {
		GLES20.glLinkProgram(r);
		int[] status = new int[1];
		GLES20.glGetProgramiv(r, GLES20.GL_LINK_STATUS, status, 0);
		if (status[0] == 0) {
			throw new org.andengine.opengl.b.a.c(GLES20.glGetProgramInfoLog(r));
		}
	}

	/**
	 * Unbinds the program.
	 */
	public void b(org.andengine.opengl.util.c glState) throws org.andengine.opengl.b.a.b_2 {
		GLES20.glUseProgram(0);
	}

	/**
	 * The location of a uniform.
	 */
	public int a(String uniformName) {
		return GLES20.glGetUniformLocation(r, uniformName);
	}
}
