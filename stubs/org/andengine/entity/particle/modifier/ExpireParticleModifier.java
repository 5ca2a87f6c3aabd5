// Stand-in for one of the game engine's particle modifiers: its values are kept, not applied.
package org.andengine.entity.particle.modifier;

public class ExpireParticleModifier implements ParticleModifier {

	private final float lifeTime;

	public ExpireParticleModifier(float lifeTime) {
		this.lifeTime = lifeTime;
	}
}
