// Stand-in for one of the game engine's particle modifiers: its values are kept, not applied.
package org.andengine.c.b.c;

public class d implements ParticleModifier {

	private final float value;

	public d(float value) {
		this.value = value;
	}
}
