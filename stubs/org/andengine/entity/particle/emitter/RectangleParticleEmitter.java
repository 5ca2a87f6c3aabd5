// Stand-in for the game engine's particle emitter: the area particles come from, kept as given.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {

	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public RectangleParticleEmitter(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
