// Stand-in for the game engine's camera: a rectangle whose centre can be moved.
package org.andengine.engine.camera;

public class Camera {

	private final float width;
	private final float height;
	private float centerX;
	private float centerY;
	private boolean flag;

	/**
	 * The centre starts at the rectangle's middle.
	 */
	public Camera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
		this.centerX = x + width / 2;
		this.centerY = y + height / 2;
	}

	/**
	 * Width.
	 */
	public float getWidth() {
		return width;
	}

	/**
	 * Centre x.
	 */
	public float getCenterX() {
		return centerX;
	}

	/**
	 * Centre y.
	 */
	public float getCenterY() {
		return centerY;
	}

	/**
	 * Moves the centre.
	 */
	public void setCenter(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	/**
	 * Sets the camera's one on/off option; nothing here reads it.
	 */
	public void a(boolean flag) {
		this.flag = flag;
	}
}
