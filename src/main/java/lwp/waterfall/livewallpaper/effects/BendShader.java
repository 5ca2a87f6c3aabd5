/*
 * Sways a texture sideways through a shader program for the AndEngine renderer, with the shift
 * growing along the texture's y coordinate. link fixes attribute slots 0 and 3 and caches uniform
 * locations in static fields. bind disables attribute array 1, then uploads the
 * model-view-projection matrix, sampler unit 0 and a time value, and unbind re-enables array 1.
 * The time is derived from the static angle, which the handler registered by attachUpdateHandler
 * advances on each engine update, so bind reads whatever the latest update left there.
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

public class BendShader extends ShaderProgram {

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
	 * offset is cy times sin(time*2)*0.1, so the y=0 row never moves and the y=1 row swings up to
	 * 0.1 of the texture width either way; fract wraps the shifted x back into 0..1, so pixels
	 * pushed past one edge are sampled from the other.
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
			+ "float cy=v_textureCoordinates.y;\n"


			+ "float offset = pow(cy, 1.0);\n"
			+ "offset *= (sin(time * speed) * bendFactor);\n"
			+ "vec4 normalColor = texture2D(u_texture_0, fract(vec2(v_textureCoordinates.x + offset, v_textureCoordinates.y)));\n"
			+ "gl_FragColor = normalColor;\n" + "}";

	private static final String UNIFORM_RESOLUTION = "resolution";
	private static final String UNIFORM_TIME = "time";

	private static final String UNIFORM_COORD_DIV_RES = "coorddivres";

	/**
	 * Created lazily by getInstance on its first call and then returned on every later call.
	 */
	private static BendShader instance;

	public static BendShader getInstance() {
		if (instance == null) {
			instance = new BendShader();
		}
		return instance;
	}

	public BendShader() {

		super(VERTEXSHADER, FRAGMENTSHADER);

	}

	int detail = 10;

	@Override
	public void bind(final GLState pGLState,
			final VertexBufferObjectAttributes pDrawVertexBufferObjectAttributes) {
		
		// Attribute 1 is not used here; it is disabled while bound and re-enabled in unbind.
		GLES20.glDisableVertexAttribArray(1);

		super.bind(pGLState, pDrawVertexBufferObjectAttributes);

		GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false,
				pGLState.getModelViewProjectionGLMatrix(), 0);

		GLES20.glUniform1i(this.textureLocation, 0);

		// time = 4.5*angle/180 = angle/40; angle grows 10 per second, so time grows 0.25 per
		// second and sin(time*2) repeats every 4π, about 12.6 s. Example: angle 10 gives time 0.25
		// and a top-row offset of sin(0.5)*0.1 ≈ 0.048.
		GLES20.glUniform1f(this.timeLocation, 4.50f * angle / 180.0f);

	}

	public static float[] coords = new float[8];

	@Override
	protected void link(final GLState pGLState)
			throws ShaderProgramLinkException {
		// Must come before super.link, which links the program.
		GLES20.glBindAttribLocation(mProgramID, 0, "a_position");
		GLES20.glBindAttribLocation(mProgramID, 3, "a_textureCoordinates");
		super.link(pGLState);

		// The locations are stored in static fields, so they are shared by every instance, and the
		// last program to link sets them.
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
	public static float angle = 0;

	public void attachUpdateHandler(Engine engine,
			float screenHeight, float screenWidth) {
		// The parameters come height first, then width; they are written to static fields, so
		// every instance sees the last values passed.
		this.screenHeight = screenHeight;
		this.screenWidth = screenWidth;
		engine.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				angle += 10.0f * pSecondsElapsed;
				// Wraps after 360000 degrees, which is 36000 s of updates; time then drops from
				// 9000 to 0, so the sway phase jumps once.
				if (angle >= 1000 * 360) {
					angle = 0;
				}
			}
		});

	}

	@Override
	public void unbind(final GLState pGLState)
			throws ShaderProgramException {
		GLES20.glEnableVertexAttribArray(1);
		super.unbind(pGLState);

	}

}
