// Stand-in for one of the game engine's particle initializers: its values are kept, not applied.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer implements ParticleInitializer {

	private final float red;
	private final float green;
	private final float blue;

	public ColorParticleInitializer(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
