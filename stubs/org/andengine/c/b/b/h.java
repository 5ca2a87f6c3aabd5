// Stand-in for one of the game engine's particle initializers: its values are kept, not applied.
package org.andengine.c.b.b;

public class h implements ParticleInitializer {

	private final float min;
	private final float max;

	public h(float min, float max) {
		this.min = min;
		this.max = max;
	}
}
