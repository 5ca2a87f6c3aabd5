// Stand-in for the game engine's particle system: an entity that keeps its emitter, rates, texture, initializers and modifiers. Nothing is simulated.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.ParticleInitializer;
import org.andengine.entity.particle.modifier.ParticleModifier;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine, which spawns sprites at between minRate and maxRate per second, capped at
 * maxParticles, and runs each initializer and modifier on them, this stub only stores its
 * arguments and lists.
 */
public class SpriteParticleSystem extends Entity {

	private final RectangleParticleEmitter emitter;
	private final float minRate;
	private final float maxRate;
	private final int maxParticles;
	private final TextureRegion textureRegion;
	private final List<ParticleInitializer> initializers = new ArrayList<ParticleInitializer>();
	private final List<ParticleModifier> modifiers = new ArrayList<ParticleModifier>();
	private int sourceBlendFunction;
	private int destinationBlendFunction;

	public SpriteParticleSystem(RectangleParticleEmitter emitter, float minRate, float maxRate, int maxParticles,
			TextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		this.emitter = emitter;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxParticles = maxParticles;
		this.textureRegion = textureRegion;
	}

	/**
	 * Sets the GL blend function (source, destination).
	 */
	public void setBlendFunction(int sourceBlendFunction, int destinationBlendFunction) {
		this.sourceBlendFunction = sourceBlendFunction;
		this.destinationBlendFunction = destinationBlendFunction;
	}

	public void addParticleInitializer(ParticleInitializer initializer) {
		initializers.add(initializer);
	}

	public void addParticleModifier(ParticleModifier modifier) {
		modifiers.add(modifier);
	}
}
