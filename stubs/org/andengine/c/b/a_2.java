// Stand-in for the game engine's particle system: an entity that keeps its emitter, rates, texture, initializers and modifiers. Nothing is simulated.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.b.b.ParticleInitializer;
import org.andengine.c.b.c.ParticleModifier;

public class a_2 extends org.andengine.c.a_2 {

	private final org.andengine.c.b.a.d emitter;
	private final float minRate;
	private final float maxRate;
	private final int maxParticles;
	private final org.andengine.opengl.c.c.b_2 textureRegion;
	private final List<ParticleInitializer> initializers = new ArrayList<ParticleInitializer>();
	private final List<ParticleModifier> modifiers = new ArrayList<ParticleModifier>();
	private int sourceBlendFunction;
	private int destinationBlendFunction;

	public a_2(org.andengine.c.b.a.d emitter, float minRate, float maxRate, int maxParticles,
			org.andengine.opengl.c.c.b_2 textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		this.emitter = emitter;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxParticles = maxParticles;
		this.textureRegion = textureRegion;
	}

	/**
	 * Sets the GL blend function (source, destination).
	 */
	public void a(int sourceBlendFunction, int destinationBlendFunction) {
		this.sourceBlendFunction = sourceBlendFunction;
		this.destinationBlendFunction = destinationBlendFunction;
	}

	public void a(ParticleInitializer initializer) {
		initializers.add(initializer);
	}

	public void a(ParticleModifier modifier) {
		modifiers.add(modifier);
	}
}
