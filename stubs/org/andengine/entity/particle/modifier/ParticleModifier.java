// Stand-in for the game engine's particle modifier type, which the modifiers of this package share.
package org.andengine.entity.particle.modifier;

public interface ParticleModifier {
}
