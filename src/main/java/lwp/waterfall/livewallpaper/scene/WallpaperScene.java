/*
 * Builds the waterfall scene. The constructor records the screen size, loads five image textures
 * from the gfx asset folder, and attaches sky, foreground, two Raindrop particle systems and a
 * leaves overlay to an inner entity. Callers attach getScene(), not this object, because every
 * child goes onto that inner entity. releaseResources unloads the textures and empties the inner
 * entity, which ends its use.
 */
package lwp.waterfall.livewallpaper.scene;

import lwp.waterfall.livewallpaper.LiveWallpaperService;
import lwp.waterfall.livewallpaper.settings.WallpaperPreferences;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Mainscene class where all the animation loads.
 */
public class WallpaperScene extends Entity {
    /**
     * Container that holds every drawable child; getScene returns it.
     */
    Entity scene = new Entity();
    String label = "";
    SceneHolder placeholder = new SceneHolder();
    // The background image
    BitmapTextureAtlas skyAtlas;
    TextureRegion skyTexture;
    Sprite skySprite;

    BitmapTextureAtlas foregroundAtlas;
    TextureRegion foregroundTexture;
    Sprite foregroundSprite;

    // The water animation
    BitmapTextureAtlas drop1Atlas;
    TextureRegion drop1Texture;
    Raindrop leftDrop;

    BitmapTextureAtlas drop2Atlas;
    TextureRegion drop2Texture;
    Raindrop rightDrop;

    /**
     * Ratios of a 1080 by 1920 reference layout to the actual screen size.
     */
    float scaleX, scaleY;
    String sceneName, frameImage;
    BitmapTextureAtlas leavesAtlas;
    TextureRegion leavesTexture;
    Sprite leavesSprite;

    BitmapTextureAtlas extraAtlas, extraAtlas2;
    IBitmapTextureAtlasSource texture = null;

    public WallpaperScene(
            LiveWallpaperService livewallpaper,
            VertexBufferObjectManager pSpriteVertexBufferObjectManager) {

        // Must come before the createFromAsset calls so that names such as sky.png resolve under
        // gfx/ in assets; the path is static and shared by later factory calls.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // Writes the display size into LiveWallpaperService's static fields, which the Raindrop
        // constructors below read.
        LiveWallpaperService.screenWidth = livewallpaper.getResources().getDisplayMetrics().widthPixels;
        LiveWallpaperService.screenHeight = livewallpaper.getResources().getDisplayMetrics().heightPixels;

        // Example: a 720 by 1280 screen gives scaleX 1.5 and scaleY 1.5.
        scaleX = 1080f / LiveWallpaperService.screenWidth;
        scaleY = 1920f / LiveWallpaperService.screenHeight;


        // Requires WallpaperPreferences.init to have run, since the scene name is null until then
        // and equalsIgnoreCase would throw. Names other than the three listed leave frameImage
        // null.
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
        this.skyAtlas = new BitmapTextureAtlas(livewallpaper.getTextureManager(), 1152, 800, TextureOptions.f);
        // Each atlas holds one image placed at its top-left corner, so the atlas size must be at
        // least the image size.
        this.skyTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.skyAtlas, livewallpaper, "sky.png", 0, 0);
        // load hands the atlas to the texture manager so it is uploaded before drawing.
        this.skyAtlas.load();

        this.foregroundAtlas = new BitmapTextureAtlas(livewallpaper.getTextureManager(), 1152, 800, TextureOptions.f);
        this.foregroundTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.foregroundAtlas, livewallpaper, "foreground.png", 0, 0);
        this.foregroundAtlas.load();

        this.leavesAtlas = new BitmapTextureAtlas(livewallpaper.getTextureManager(), 1152, 800, TextureOptions.f);
        this.leavesTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.leavesAtlas, livewallpaper, "leaves.png", 0, 0);
        this.leavesAtlas.load();

        this.drop1Atlas = new BitmapTextureAtlas(livewallpaper.getTextureManager(), 131, 132, TextureOptions.f);
        this.drop1Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.drop1Atlas, livewallpaper, "drop1.png", 0, 0);
        this.drop1Atlas.load();

        this.drop2Atlas = new BitmapTextureAtlas(livewallpaper.getTextureManager(), 121, 126, TextureOptions.f);
        this.drop2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.drop2Atlas, livewallpaper, "drop2.png", 0, 0);
        this.drop2Atlas.load();


        /**
         * Adding sky to the scene
         */

        this.skySprite = new Sprite(0, 0, this.skyTexture, pSpriteVertexBufferObjectManager);

        this.foregroundSprite = new Sprite(0, 0, this.foregroundTexture, pSpriteVertexBufferObjectManager);

        // Children draw in the order attached: sky, foreground, both drop systems, then leaves on
        // top.
        scene.attachChild(skySprite);

        scene.attachChild(foregroundSprite);
        // Multiplying by scaleX cancels the screen width, so rainWidth is about 0.168 times 1080,
        // or 181.4, and rainHeight 0.16 times 1920, or 307.2, whatever the display.
        float rainWidth = LiveWallpaperService.screenWidth * .168f;
        rainWidth = scaleX * rainWidth;

        float rainHeight = LiveWallpaperService.screenHeight * .16f;
        rainHeight = scaleY * rainHeight;

        // These values become the emitter centre in Raindrop, so both systems spawn from the same
        // point; the right one uses reflect for smaller drops and the second drop texture.
        this.leftDrop = new Raindrop(true, false,
                0, rainWidth, rainHeight, LiveWallpaperService.screenWidth, LiveWallpaperService.screenHeight, this.drop1Texture, pSpriteVertexBufferObjectManager);

        this.rightDrop = new Raindrop(true, true,
                0, rainWidth, rainHeight, LiveWallpaperService.screenWidth, LiveWallpaperService.screenHeight, this.drop2Texture, pSpriteVertexBufferObjectManager);


        scene.attachChild(leftDrop);
        scene.attachChild(rightDrop);


        this.leavesSprite = new Sprite(0, 0, this.leavesTexture, pSpriteVertexBufferObjectManager);
        scene.attachChild(leavesSprite);
    }

    /**
     * Returns the inner container rather than this entity, which has no children of its own.
     */
    public final Entity getScene() {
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
            this.extraAtlas.unload();

        }
        if (this.extraAtlas2 != null) {
            this.extraAtlas2.unload();

        }
        this.leavesAtlas.unload();
        this.skyAtlas.unload();
        this.foregroundAtlas.unload();
        this.drop1Atlas.unload();
        this.drop2Atlas.unload();

        // Leaves getScene() returning an empty, disposed entity; a new WallpaperScene is needed to
        // draw again.
        this.scene.detachChildren();
        this.scene.dispose();
    }

}
