// Stand-in for one of the game engine's particle modifiers: its values are kept, not applied.
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier implements ParticleModifier {

	private final float fromTime;
	private final float toTime;
	private final float fromAlpha;
	private final float toAlpha;

	public AlphaParticleModifier(float fromTime, float toTime, float fromAlpha, float toAlpha) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
	}
}
