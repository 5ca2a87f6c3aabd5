// Stand-in for one of the game engine's particle modifiers: its values are kept, not applied.
package org.andengine.c.b.c;

public class f implements ParticleModifier {

	private final float fromTime;
	private final float toTime;
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public f(float fromTime, float toTime, float fromX, float toX, float fromY, float toY) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}
}
