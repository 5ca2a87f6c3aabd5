/*
 * Configures an AndEngine sprite particle system that spawns drops from a thin strip and lets them
 * accelerate, fade in and stretch over time. Sizes and acceleration scale with screen height
 * relative to 1024 pixels, and the reflect flag gives smaller, slower, narrower drops.
 */
package lwp.waterfall.livewallpaper.scene;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Emits the falling water drop particles.
 */
public class Raindrop extends SpriteParticleSystem {

    public Raindrop(
            boolean startRandom,
            boolean reflect,
            float pX,
            float pWidth,
            float pHeight,
            float screenWidth,
            float screenHeight,
            TextureRegion pTextureRegion,
            VertexBufferObjectManager pSpriteVertexBufferObjectManager) {
        // Emits 40 particles per second, with at most 900 alive, from a 50 by 1 rectangle centred
        // at (pWidth, pHeight).
        super(new RectangleParticleEmitter(pWidth, pHeight, 50.0f, 1.0f), 40.0f, 40.0f, 900, pTextureRegion, pSpriteVertexBufferObjectManager);

        float dropScale = 1.0f;
        // Example: a 1920-pixel-high screen gives screenscale 1.875, dropSize 131.25, and
        // scaleRange 3.375 normally or 1.125 with reflect.
        float screenscale = screenHeight / 1024f;
        float spread = 0.9f;

        if (reflect) {
            dropScale = 0.8f;
            spread = 0.3f;
        }

        float dropSize = 70.0f * screenscale;
        float scaleRange = spread * screenscale * 2.0f;

        // Source colour is added unscaled while the destination is weighted by one minus source
        // alpha, which is the premultiplied-alpha blend.
        setBlendFunction(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        if (startRandom) {
            // startRandom gives a full white tint; otherwise drops are dimmed to 40 percent grey.
            addParticleInitializer(new ColorParticleInitializer(1.0f, 1.0f, 1.0f));
        } else {
            addParticleInitializer(new ColorParticleInitializer(0.4f, 0.4f, 0.4f));
        }

        addParticleInitializer(new RotationParticleInitializer(-10.0f, 10.0f));
        addParticleInitializer(new VelocityParticleInitializer(0.0f, 25.0f));
        // Horizontal acceleration is zero, and vertical acceleration is drawn per drop between 0.5
        // and 1.2 times dropScale times dropSize, for example 65.6 to 157.5 at a 1920 height
        // without reflect.
        addParticleInitializer(new AccelerationParticleInitializer(0.0f, 0.0f, 0.5f * dropScale * dropSize, dropScale * 1.2f * dropSize));
        addParticleModifier(new ExpireParticleModifier(4.2f));
        addParticleModifier(new AlphaParticleModifier(5.2f, 6.5f, 1.0f, 0.0f));
        // Each drop fades in from transparent over its first 0.2 seconds.
        addParticleModifier(new AlphaParticleModifier(0.0f, 0.2f, 0.0f, 1.0f));
        // Over the first 5.2 seconds the width scale goes from 0.2 to 0.9 and the height scale
        // from 0 to 1.8 times scaleRange, stretching drops vertically.
        addParticleModifier(new ScaleParticleModifier(0.0f, 5.2f, 0.2f * scaleRange, 0.9f * scaleRange, 0.0f, 1.8f * scaleRange));
        addParticleModifier(new ScaleParticleModifier(5.2f, 6.5f, 0.2f * scaleRange, 1.8f * scaleRange, 0.8f * scaleRange, 1.4f * scaleRange));


    }
}
