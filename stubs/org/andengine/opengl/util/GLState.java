// Stand-in for the game engine's GL state: holds the model-view-projection matrix (identity; nothing here transforms it).
package org.andengine.opengl.util;

public class GLState {

	private final float[] modelViewProjectionMatrix = {
			1, 0, 0, 0,
			0, 1, 0, 0,
			0, 0, 1, 0,
			0, 0, 0, 1 };

	/**
	 * The model-view-projection matrix, column-major.
	 */
	public float[] getModelViewProjectionGLMatrix() {
		return modelViewProjectionMatrix;
	}
}
