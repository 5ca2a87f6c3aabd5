package lwp.waterfall.livewallpaper.scene;

import lwp.waterfall.livewallpaper.LiveWallpaperService;
import lwp.waterfall.livewallpaper.settings.WallpaperPreferences;

import org.andengine.opengl.c.f;
import org.andengine.opengl.d.e;

/**
 * Mainscene class where all the animation loads.
 */
public class WallpaperScene extends org.andengine.c.a_2 {
    /**
     * All sprites and emitters are attached to this inner scene, not to WallpaperScene itself.
     * Callers must take it from getScene().
     */
    org.andengine.c.a_2 scene = new org.andengine.c.a_2();
    String label = "";
    SceneHolder placeholder = new SceneHolder();
    // The background image
    org.andengine.opengl.c.a.a.a_2 skyAtlas;
    org.andengine.opengl.c.c.b_2 skyTexture;
    org.andengine.c.e.a_2 skySprite;

    org.andengine.opengl.c.a.a.a_2 foregroundAtlas;
    org.andengine.opengl.c.c.b_2 foregroundTexture;
    org.andengine.c.e.a_2 foregroundSprite;

    // The water animation
    org.andengine.opengl.c.a.a.a_2 drop1Atlas;
    org.andengine.opengl.c.c.b_2 drop1Texture;
    Raindrop leftDrop;

    org.andengine.opengl.c.a.a.a_2 drop2Atlas;
    org.andengine.opengl.c.c.b_2 drop2Texture;
    Raindrop rightDrop;

    float scaleX, scaleY;
    String sceneName, frameImage;
    org.andengine.opengl.c.a.a.a_2 leavesAtlas;
    org.andengine.opengl.c.c.b_2 leavesTexture;
    org.andengine.c.e.a_2 leavesSprite;

    org.andengine.opengl.c.a.a.a_2 extraAtlas, extraAtlas2;
    org.andengine.opengl.c.a.a.a.b_2 texture = null;

    public WallpaperScene(
            LiveWallpaperService livewallpaper,
            e pSpriteVertexBufferObjectManager) {

        org.andengine.opengl.c.a.a.b_2.a("gfx/");

        // Overwrites the static screen size on LiveWallpaperService with the current display
        // metrics. Everything below reads these statics.
        LiveWallpaperService.screenWidth = livewallpaper.getResources().getDisplayMetrics().widthPixels;
        LiveWallpaperService.screenHeight = livewallpaper.getResources().getDisplayMetrics().heightPixels;

        // Ratio of a 1080x1920 reference layout to the real screen. For example, 720x1280 gives
        // 1.5 on both axes. A zero width gives Infinity.
        scaleX = 1080f / LiveWallpaperService.screenWidth;
        scaleY = 1920f / LiveWallpaperService.screenHeight;


        // WallpaperPreferences.init must have run first; otherwise getScene() is null and
        // equalsIgnoreCase throws. Names other than "Scene 1" to "Scene 3" (case ignored) leave
        // frameImage null.
        this.sceneName = WallpaperPreferences.getInstance().getScene();
        if (this.sceneName.equalsIgnoreCase("Scene 1")) {
            this.frameImage = "mountainframe0.png";
        }
        if (this.sceneName.equalsIgnoreCase("Scene 2")) {
            this.frameImage = "mountainframe1.png";
        }
        if (this.sceneName.equalsIgnoreCase("Scene 3")) {
            this.frameImage = "mountainframe2.png";
        }

        /**
         * Loading the textures
         */
        this.skyAtlas = new org.andengine.opengl.c.a.a.a_2(livewallpaper.getTextureManager(), 1152, 800, f.f);
        this.skyTexture = org.andengine.opengl.c.a.a.b_2.a(this.skyAtlas, livewallpaper, "sky.png", 0, 0);
        this.skyAtlas.i();

        this.foregroundAtlas = new org.andengine.opengl.c.a.a.a_2(livewallpaper.getTextureManager(), 1152, 800, f.f);
        this.foregroundTexture = org.andengine.opengl.c.a.a.b_2.a(this.foregroundAtlas, livewallpaper, "foreground.png", 0, 0);
        this.foregroundAtlas.i();

        this.leavesAtlas = new org.andengine.opengl.c.a.a.a_2(livewallpaper.getTextureManager(), 1152, 800, f.f);
        this.leavesTexture = org.andengine.opengl.c.a.a.b_2.a(this.leavesAtlas, livewallpaper, "leaves.png", 0, 0);
        this.leavesAtlas.i();

        this.drop1Atlas = new org.andengine.opengl.c.a.a.a_2(livewallpaper.getTextureManager(), 131, 132, f.f);
        this.drop1Texture = org.andengine.opengl.c.a.a.b_2.a(this.drop1Atlas, livewallpaper, "drop1.png", 0, 0);
        this.drop1Atlas.i();

        this.drop2Atlas = new org.andengine.opengl.c.a.a.a_2(livewallpaper.getTextureManager(), 121, 126, f.f);
        this.drop2Texture = org.andengine.opengl.c.a.a.b_2.a(this.drop2Atlas, livewallpaper, "drop2.png", 0, 0);
        this.drop2Atlas.i();


        /**
         * Adding sky to the scene
         */

        this.skySprite = new org.andengine.c.e.a_2(0, 0, this.skyTexture, pSpriteVertexBufferObjectManager);

        this.foregroundSprite = new org.andengine.c.e.a_2(0, 0, this.foregroundTexture, pSpriteVertexBufferObjectManager);

        scene.b(skySprite);

        scene.b(foregroundSprite);
        // The scale factor cancels the screen size, so rainWidth is always 1080 * 0.168 = 181.44.
        // Likewise rainHeight is 1920 * 0.16 = 307.2.
        float rainWidth = LiveWallpaperService.screenWidth * .168f;
        rainWidth = scaleX * rainWidth;

        float rainHeight = LiveWallpaperService.screenHeight * .16f;
        rainHeight = scaleY * rainHeight;

        // Both drops use startRandom true and x 0. Only the reflect flag and the texture differ
        // between them.
        this.leftDrop = new Raindrop(true, false,
                0, rainWidth, rainHeight, LiveWallpaperService.screenWidth, LiveWallpaperService.screenHeight, this.drop1Texture, pSpriteVertexBufferObjectManager);

        this.rightDrop = new Raindrop(true, true,
                0, rainWidth, rainHeight, LiveWallpaperService.screenWidth, LiveWallpaperService.screenHeight, this.drop2Texture, pSpriteVertexBufferObjectManager);


        scene.b(leftDrop);
        scene.b(rightDrop);


        this.leavesSprite = new org.andengine.c.e.a_2(0, 0, this.leavesTexture, pSpriteVertexBufferObjectManager);
        scene.b(leavesSprite);
    }

    public final org.andengine.c.a_2 getScene() {
        return this.scene;
    }

    public void refreshSettings() {
        WallpaperPreferences.getInstance().isBirdsEnabled();
    }

    /**
     * Call this only after the constructor has finished, because the atlases it loaded are used
     * here without null checks.
     */
    public void releaseResources() {

        if (this.extraAtlas != null) {
            this.extraAtlas.j();

        }
        if (this.extraAtlas2 != null) {
            this.extraAtlas2.j();

        }
        this.leavesAtlas.j();
        this.skyAtlas.j();
        this.foregroundAtlas.j();
        this.drop1Atlas.j();
        this.drop2Atlas.j();

        this.scene.s();
        this.scene.C();
    }

}
