// Stand-in for one of the game engine's particle initializers: its values are kept, not applied.
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer implements ParticleInitializer {

	private final float minRotation;
	private final float maxRotation;

	public RotationParticleInitializer(float minRotation, float maxRotation) {
		this.minRotation = minRotation;
		this.maxRotation = maxRotation;
	}
}
