// Stand-in for one of the game engine's particle initializers: its values are kept, not applied.
package org.andengine.c.b.b;

public class g implements ParticleInitializer {

	private final float min;
	private final float max;

	public g(float min, float max) {
		this.min = min;
		this.max = max;
	}
}
