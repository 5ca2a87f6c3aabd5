// Stand-in for one of the game engine's particle initializers: its values are kept, not applied.
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer implements ParticleInitializer {

	private final float velocityX;
	private final float velocityY;

	public VelocityParticleInitializer(float velocityX, float velocityY) {
		this.velocityX = velocityX;
		this.velocityY = velocityY;
	}
}
