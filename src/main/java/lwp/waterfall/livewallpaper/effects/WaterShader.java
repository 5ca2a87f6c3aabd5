/*
 * Draws a texture with a moving water ripple as a shader program for the AndEngine renderer. The
 * vertex stage derives sampling coordinates from each vertex's clip-space position, scaled and
 * shifted by four uniforms that bind sets from the screen orientation and the offset from
 * setOffset. The fragment stage perturbs those coordinates with sine and cosine terms driven by
 * the time uniform, which is read from the static phase that the update handler advances. link
 * must cache the uniform locations before bind can upload values to them.
 */
package lwp.waterfall.livewallpaper.effects;

import android.opengl.GLES20;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.shader.exception.ShaderProgramException;
import org.andengine.opengl.shader.exception.ShaderProgramLinkException;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class WaterShader extends ShaderProgram {

	/**
	 * Texture coordinates are not used for sampling: v_fragdivres is the clip-space xy scaled and
	 * shifted, so x in -1..1 with multiply_x 0.15 and plus_x 0.5 maps to 0.35..0.65, and y in
	 * -1..1 with -0.5 and +0.1 maps to 0.6..-0.4, flipping the image vertically.
	 */
	public static final String VERTEXSHADER = "uniform mat4 u_modelViewProjectionMatrix;\n"
			+ "attribute vec4 a_position;\n"
			+ "attribute vec2 a_textureCoordinates;\n"
			+ "varying vec2 v_textureCoordinates;\n"
			+ "varying vec2 v_fragdivres;\n"
			+ "uniform float multiply_x;"
			+ "uniform float multiply_y;"
			+ "uniform float plus_x;"
			+ "uniform float plus_y;"
			+ "void main() {\n"
			+ "\tv_textureCoordinates = a_textureCoordinates;\n"
			+ "\t v_fragdivres= (u_modelViewProjectionMatrix * a_position).xy;"
			+ "v_fragdivres.x=multiply_x*v_fragdivres.x+plus_x;"
			+ "v_fragdivres.y=multiply_y*v_fragdivres.y+plus_y;"
			+ "gl_Position = u_modelViewProjectionMatrix * a_position;\n" + "}";

	/**
	 * The y ripple adds at most 0.003 + 0.002 = 0.005 and the x ripple at most 0.0015 + 0.002 =
	 * 0.0035, both in texture units; the terms use different frequencies and time rates so the
	 * pattern does not repeat in a simple way.
	 */
	public static final String FRAGMENTSHADER = "precision highp float;\n"
			+ "uniform sampler2D u_texture_0;\n"
			+ "varying mediump vec2 v_textureCoordinates;\n"
			+ "varying vec2 v_fragdivres;\n" + "uniform float time; "
			+ "void main(void) {"
			+ "vec2 uv =v_fragdivres;"
			
			+ "uv.y += (cos((uv.y + (time * 0.04)) * 200.0) * 0.0030) +"
			+ "(cos((uv.y + (time * 0.2)) * 10.0) * 0.002); "
			+ " uv.x += (sin((uv.y + (time * 0.07)) * 50.0) * 0.0015) +"
			+ "(sin((uv.y + (time * 0.2)) * 15.0) * 0.002); "
			// the two uv offsets above make the ripple
			+ "gl_FragColor = texture2D(u_texture_0,uv);" + "}";

	private static final String UNIFORM_TIME = "time";
	private static WaterShader instance;

	public static float screenWidth = 480.0f;
	public static float screenHeight = 800.0f;
	/**
	 * Starts near 2π and grows 0.5 per second of engine updates; bind sends it unchanged as the
	 * time uniform.
	 */
	public static float phase = 6.280f;
	/**
	 * Shifts the sampled window horizontally through plus_x = 0.5 - offset; for example, an offset
	 * of 0.1 moves the centre of the window from 0.5 to 0.4.
	 */
	public void setOffset(float offset) {
		this.offset = offset;
	}

	float offset = 0;

	public static WaterShader getInstance() {
		if (instance == null) {
			instance = new WaterShader();
		}
		return instance;
	}

	public WaterShader() {

		super(VERTEXSHADER, FRAGMENTSHADER);
		offset = 0.0f;
	}

	public void attachUpdateHandler(LimitedFPSEngine engine,
			float screenWidth, float screenHeight) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		engine.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				phase +=  (0.5f * pSecondsElapsed);
			
				// Wraps to 0 after about 502400 s of updates, so the ripple jumps once at that
				// point.
				if (phase > 251200) {
					phase = 0;
				}
			}
		});

	}

	/**
	 * Writes the static fields, so the sizes are shared by all instances and decide the multiply_x
	 * choice in bind.
	 */
	public void setScreenSize(float width, float height) {
		this.screenWidth = width;
		this.screenHeight = height;
	}

	int frameCounter = 0;

	@Override
	protected void link(final GLState pGLState)
			throws ShaderProgramLinkException {
		// Attribute bindings take effect only at link time, so they must come before super.link.
		GLES20.glBindAttribLocation(mProgramID, 0, "a_position");
		GLES20.glBindAttribLocation(mProgramID, 3, "a_textureCoordinates");
		super.link(pGLState);

		this.mvpMatrixLocation = this.getUniformLocation("u_modelViewProjectionMatrix");

		this.textureLocation = this.getUniformLocation("u_texture_0");

		this.timeLocation = this.getUniformLocation(UNIFORM_TIME);
		
		// These four lookups fill static fields that bind reads, so bind must not run before link.
		multiplyXLocation=this.getUniformLocation("multiply_x");
		multiplyYLocation=this.getUniformLocation("multiply_y");
		plusXLocation=this.getUniformLocation("plus_x");
		plusYLocation=this.getUniformLocation("plus_y");
	}

	@Override
	public void bind(final GLState pGLState,
			final VertexBufferObjectAttributes pDrawVertexBufferObjectAttributes) {
		
		 // Attribute 1 is not used by this shader; it is disabled while bound and re-enabled in unbind.
		 GLES20.glDisableVertexAttribArray(1);

		super.bind(pGLState, pDrawVertexBufferObjectAttributes);

		GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false,
				pGLState.getModelViewProjectionGLMatrix(), 0);

		GLES20.glUniform1i(this.textureLocation, 0);
		
		float multiplyX=0.3f;
		// Portrait (height strictly greater than width) samples half as wide a band, 0.15 instead
		// of 0.3 of the texture per clip unit; a square screen counts as landscape.
		if(screenHeight>screenWidth){
			multiplyX=0.15f;
		}
		
		GLES20.glUniform1f(this.multiplyXLocation, multiplyX);

		GLES20.glUniform1f(this.multiplyYLocation, -0.5f);
		
		// plus_y stays at 0.1, so the sampled rows run from 0.6 at the bottom edge to -0.4 at the
		// top edge.
		GLES20.glUniform1f(this.plusXLocation, 0.5f-offset);
		
		GLES20.glUniform1f(this.plusYLocation, 0.1f);

		GLES20.glUniform1f(this.timeLocation, phase);
	
	}

	public static float[] coords = new float[8];

	@Override
	public void unbind(final GLState pGLState)
			throws ShaderProgramException {
		// Restores the array disabled in bind, so later shaders find it on.
		GLES20.glEnableVertexAttribArray(1);
		
		super.unbind(pGLState);
		
	}

	public static int mvpMatrixLocation = -1;
	public static int textureLocation = -1;
	public static int resolutionLocation = -1;
	public static int timeLocation = -1;
	public static int textureCoordLocation = -1;
	public static int multiplyXLocation = -1;
	public static int multiplyYLocation = -1;
	public static int plusXLocation = -1;
	public static int plusYLocation = -1;
	

}
