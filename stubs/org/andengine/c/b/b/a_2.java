// Stand-in for one of the game engine's particle initializers: its values are kept, not applied.
package org.andengine.c.b.b;

public class a_2 implements ParticleInitializer {

	private final float minX;
	private final float maxX;
	private final float minY;
	private final float maxY;

	public a_2(float minX, float maxX, float minY, float maxY) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}
}
