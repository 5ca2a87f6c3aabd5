// Stand-in for one of the game engine's particle modifiers: its values are kept, not applied.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier implements ParticleModifier {

	private final float fromTime;
	private final float toTime;
	private final float fromScaleX;
	private final float toScaleX;
	private final float fromScaleY;
	private final float toScaleY;

	public ScaleParticleModifier(float fromTime, float toTime, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.fromScaleX = fromScaleX;
		this.toScaleX = toScaleX;
		this.fromScaleY = fromScaleY;
		this.toScaleY = toScaleY;
	}
}
