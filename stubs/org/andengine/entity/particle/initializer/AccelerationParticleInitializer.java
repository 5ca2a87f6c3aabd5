// Stand-in for one of the game engine's particle initializers: its values are kept, not applied.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer implements ParticleInitializer {

	private final float minAccelerationX;
	private final float maxAccelerationX;
	private final float minAccelerationY;
	private final float maxAccelerationY;

	public AccelerationParticleInitializer(float minAccelerationX, float maxAccelerationX, float minAccelerationY, float maxAccelerationY) {
		this.minAccelerationX = minAccelerationX;
		this.maxAccelerationX = maxAccelerationX;
		this.minAccelerationY = minAccelerationY;
		this.maxAccelerationY = maxAccelerationY;
	}
}
