// Stand-in for one of the game engine's particle modifiers: its values are kept, not applied.
package org.andengine.c.b.c;

public class a_2 implements ParticleModifier {

	private final float fromTime;
	private final float toTime;
	private final float fromValue;
	private final float toValue;

	public a_2(float fromTime, float toTime, float fromValue, float toValue) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.fromValue = fromValue;
		this.toValue = toValue;
	}
}
