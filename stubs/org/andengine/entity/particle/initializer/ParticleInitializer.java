// Stand-in for the game engine's particle initializer type, which the initializers of this package share.
package org.andengine.entity.particle.initializer;

public interface ParticleInitializer {
}
