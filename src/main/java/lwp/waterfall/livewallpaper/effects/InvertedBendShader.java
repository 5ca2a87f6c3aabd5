/*
 * Sways a texture sideways like BendShader, but the shift is strongest at the texture's y=0 row
 * and fades toward y=1. link binds attribute slots 0 and 3 and caches uniform locations in this
 * class's own static fields. bind uploads the matrix, sampler unit 0 and a time taken from this
 * class's static angle, and unbind restores attribute array 1. attachUpdateHandler registers the
 * engine handler that advances that angle, so the effect stays still until it has been called.
 */
package lwp.waterfall.livewallpaper.effects;

import android.opengl.GLES20;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.shader.exception.ShaderProgramException;
import org.andengine.opengl.shader.exception.ShaderProgramLinkException;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class InvertedBendShader extends ShaderProgram {

	public static final String VERTEXSHADER = "precision highp float;\n"
			+ "uniform mat4 u_modelViewProjectionMatrix;\n"
			+ "attribute vec4 a_position;\n"
			+ "attribute vec2 a_textureCoordinates;\n"
			+ "varying vec2 v_textureCoordinates;\n"
			+ "void main() {\n"
			+ "\tv_textureCoordinates = a_textureCoordinates;\n"
			+ "\tgl_Position = u_modelViewProjectionMatrix * a_position;\n"
			+ "}";

	/**
	 * cy = 1 - y raised to 1.4, so the y=0 row swings the full 0.1 of the texture width and y=1
	 * not at all; halfway down, 0.5^1.4 ≈ 0.38 of the full swing. fract wraps the shifted x back
	 * into 0..1.
	 */
	public static final String FRAGMENTSHADER = "precision highp float;\n"
			+ " varying vec2 v_textureCoordinates;\n"
			+ "\tuniform sampler2D u_texture_0;\n"

			+ " uniform vec2 resolution;\n"

			+ "\tuniform float time;\n"

			+ "uniform vec2 coorddivres;\n"

			+ "const float speed = 2.0;\n"

			+ "const float bendFactor = 0.1;\n"

			+ "void main() { \n"

			+ " float cx= v_textureCoordinates.x;\n"
			+ "float cy=1.0-v_textureCoordinates.y;\n"

			+ "float offset = pow(cy, 1.4);\n"
			+ "offset *= (sin(time * speed) * bendFactor);\n"
			+ "vec4 normalColor = texture2D(u_texture_0, fract(vec2(v_textureCoordinates.x + offset, v_textureCoordinates.y)));\n"
			+ "gl_FragColor = normalColor;\n" + "}";

	private static final String UNIFORM_RESOLUTION = "resolution";
	private static final String UNIFORM_TIME = "time";

	private static final String UNIFORM_COORD_DIV_RES = "coorddivres";

	/**
	 * Built on the first getInstance call and reused afterwards.
	 */
	private static InvertedBendShader instance;

	public static InvertedBendShader getInstance() {
		if (instance == null) {
			instance = new InvertedBendShader();
		}
		return instance;
	}

	public InvertedBendShader() {

		super(VERTEXSHADER, FRAGMENTSHADER);

	}

	int detail = 10;

	@Override
	public void bind(final GLState pGLState,
			final VertexBufferObjectAttributes pDrawVertexBufferObjectAttributes) {

		// Attribute 1 is not used by this shader; it is disabled while bound and re-enabled in unbind.
		GLES20.glDisableVertexAttribArray(1);

		super.bind(pGLState, pDrawVertexBufferObjectAttributes);

		GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false,
				pGLState.getModelViewProjectionGLMatrix(), 0);

		GLES20.glUniform1i(this.textureLocation, 0);

		// time = angle/40; for example, angle 80 after 8 s of updates gives time 2.0 and
		// sin(4.0)*0.1 ≈ -0.076 at the y=0 row, a shift to the left.
		GLES20.glUniform1f(this.timeLocation, 4.50f * angle / 180.0f);

	}

	public static float[] coords = new float[8];

	@Override
	protected void link(final GLState pGLState)
			throws ShaderProgramLinkException {
		// Attribute bindings apply only at link, which super.link performs.
		GLES20.glBindAttribLocation(mProgramID, 0, "a_position");
		GLES20.glBindAttribLocation(mProgramID, 3, "a_textureCoordinates");
		super.link(pGLState);

		this.mvpMatrixLocation = this.getUniformLocation("u_modelViewProjectionMatrix");

		this.textureLocation = this.getUniformLocation("u_texture_0");

		this.timeLocation = this.getUniformLocation(UNIFORM_TIME);

	}

	public static int mvpMatrixLocation = -1;
	public static int textureLocation = -1;
	public static int resolutionLocation = -1;
	public static int timeLocation = -1;
	public static int textureCoordLocation = -1;

	public static float screenWidth = 480.0f;
	public static float screenHeight = 800.0f;
	/**
	 * This angle is separate from BendShader.angle, and each class's handler advances only its
	 * own, so the two sways stay in phase only when both handlers start together.
	 */
	public static float angle = 0;

	public void attachUpdateHandler(Engine engine,
			float screenHeight, float screenWidth) {
		// The parameters are written to static fields, so the last call wins for all instances.
		this.screenHeight = screenHeight;
		this.screenWidth = screenWidth;
		engine.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				angle += 10.0f * pSecondsElapsed;
				// Resets to 0 after 36000 s of accumulated updates, making the time uniform jump
				// from 9000 back to 0.
				if (angle >= 1000 * 360) {
					angle = 0;
				}
			}
		});

	}

	@Override
	public void unbind(final GLState pGLState)
			throws ShaderProgramException {
		// Re-enables the array disabled in bind.
		GLES20.glEnableVertexAttribArray(1);
		super.unbind(pGLState);

	}

}
