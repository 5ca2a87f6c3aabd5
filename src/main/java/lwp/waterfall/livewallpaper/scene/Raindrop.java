package lwp.waterfall.livewallpaper.scene;

import org.andengine.c.b.a.d;
import org.andengine.c.b.b.g;
import org.andengine.c.b.b.h;
import org.andengine.c.b.c.f;
import org.andengine.opengl.d.e;

/**
 * Emits the falling water drop particles.
 */
public class Raindrop extends org.andengine.c.b.a_2 {

    /**
     * startRandom only chooses between the (1,1,1) and (0.4,0.4,0.4) initializers. reflect scales
     * drops by 0.8 and narrows spread from 0.9 to 0.3.
     */
    public Raindrop(
            boolean startRandom,
            boolean reflect,
            float pX,
            float pWidth,
            float pHeight,
            float screenWidth,
            float screenHeight,
            org.andengine.opengl.c.c.b_2 pTextureRegion,
            e pSpriteVertexBufferObjectManager) {
        super(new d(pWidth, pHeight, 50.0f, 1.0f), 40.0f, 40.0f, 900, pTextureRegion, pSpriteVertexBufferObjectManager);

        float dropScale = 1.0f;
        // Scale relative to a 1024-pixel-tall reference. A 1920 px screen gives 1.875, so dropSize
        // is 131.25. scaleRange is then 3.375, or 1.125 with reflect.
        float screenscale = screenHeight / 1024f;
        float spread = 0.9f;

        if (reflect) {
            dropScale = 0.8f;
            spread = 0.3f;
        }

        float dropSize = 70.0f * screenscale;
        float scaleRange = spread * screenscale * 2.0f;

        // 771 is GL_ONE_MINUS_SRC_ALPHA
        a(1, 771);

        if (startRandom) {
            a(new org.andengine.c.b.b.e(1.0f, 1.0f, 1.0f));
        } else {
            a(new org.andengine.c.b.b.e(0.4f, 0.4f, 0.4f));
        }

        a(new g(-10.0f, 10.0f));
        a(new h(0.0f, 25.0f));
        a(new org.andengine.c.b.b.a_2(0.0f, 0.0f, 0.5f * dropScale * dropSize, dropScale * 1.2f * dropSize));
        a(new org.andengine.c.b.c.d(4.2f));
        a(new org.andengine.c.b.c.a_2(5.2f, 6.5f, 1.0f, 0.0f));
        a(new org.andengine.c.b.c.a_2(0.0f, 0.2f, 0.0f, 1.0f));
        a(new f(0.0f, 5.2f, 0.2f * scaleRange, 0.9f * scaleRange, 0.0f, 1.8f * scaleRange));
        a(new f(5.2f, 6.5f, 0.2f * scaleRange, 1.8f * scaleRange, 0.8f * scaleRange, 1.4f * scaleRange));


    }
}
