package lwp.waterfall.livewallpaper;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;

import lwp.waterfall.livewallpaper.effects.BendShader;
import lwp.waterfall.livewallpaper.effects.InvertedBendShader;
import lwp.waterfall.livewallpaper.effects.ShakeDetector;
import lwp.waterfall.livewallpaper.effects.WaterShader;
import lwp.waterfall.livewallpaper.scene.WallpaperScene;
import lwp.waterfall.livewallpaper.settings.WallpaperPreferences;

import org.andengine.c.c.e;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public class LiveWallpaperService extends BaseLiveWallpaperService implements
        ShakeDetector.ShakeListener, org.andengine.b.b.c.a_2,
        org.andengine.c.c.c, org.andengine.input.sensor.a.b_2 {
    public static boolean isActive = false;
    public static boolean sceneLoaded = false;
    private static final int MAX_FRAMES_PER_SECOND = 60;
    private WallpaperScene wallpaperScene;
    private boolean needsReload = false;
    public static org.andengine.b.a.a_2 camera;
    public static float cameraCenterX;
    private boolean parallaxDefault = true;
    public ShakeDetector parallaxController;
    public final e scene = new e();
    private boolean parallaxEnabled = true;
    static boolean isRendering = false;
    public static boolean wallpaperReady;
    org.andengine.b.b_2 engine;
    org.andengine.b.c.b_2 mainCamera;
    public org.andengine.b.b.c.b_2 timerHandler;
    /**
     * Defaults until a() reads the real display size.
     */
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    public static int orientation = 0;
    private float rawXOffset = 0.0f;
    private boolean tapPending = false;
    private long lastTapTime;
    public static float zoomFactor = 1.0f;
    public static float xOffset = 0.0f;
    public static boolean isLandscape;



    @Override
    public org.andengine.b.c.b_2 a() {
        // Read before initCamera, which derives the camera rectangle from these sizes.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        initCamera();

        resetCameraPosition();
        camera.a(true);
        WallpaperPreferences.getInstance().init(this);

        // Orientation is fixed once here; a square screen counts as landscape.
        if (screenHeight > screenWidth) {
            orientation = 0;
            isLandscape = false;
            wallpaperReady = true;
            mainCamera = new org.andengine.b.c.b_2(true, org.andengine.b.c.e.PORTRAIT_FIXED,
                    new org.andengine.b.c.a.b_2(), camera);

            mainCamera.e().a(true);
            mainCamera.d().b(true);

            mainCamera.d().a(true);

            return mainCamera;

        } else {
            orientation = 1;
            isLandscape = true;
            wallpaperReady = true;
            mainCamera = new org.andengine.b.c.b_2(true, org.andengine.b.c.e.LANDSCAPE_FIXED,
                    new org.andengine.b.c.a.b_2(), camera);
            mainCamera.e().a(true);
            mainCamera.d().b(true);
            mainCamera.d().a(true);
            return mainCamera;
        }

    }

    /**
     * Fits the screen's aspect ratio into a 480x800 area with integer division. Portrait
     * 1080x1920: width = 1080*800/1920 = 450, x = (480-450)/2 = 15. Landscape 1920x1080: height =
     * 1080*480/1920 = 270, y = (800-270)/2 = 265. Once the camera exists, later calls compute
     * sizes but change nothing.
     */
    public void initCamera() {
        int width = 480;
        int height = 800;
        float _x = 0;
        float _y = 0;

        if (screenWidth < screenHeight) {

            width = (screenWidth * 800) / (screenHeight);
            _x = (480 - width) / 2;
            _y = 0;

        } else {
            width = 480;
            height = (screenHeight * 480) / screenWidth;
            _y = (800 - height) / 2;
            _x = 0;
        }

        // the camera is created only once
        if (camera == null) {
            camera = new org.andengine.b.a.a_2(_x, _y, (float) width,
                    (float) height);
        }

    }

    @Override
    public void a(float pPercentToTheLeft, float pPercentToTheRight,
            float pPercentToTheTop, float pPercentToTheBottom, int pOffsetX,
            int pOffsetY) {
        // Stored even when the camera is not moved, so a later updateCameraPosition uses the
        // latest offset.
        rawXOffset = pPercentToTheLeft;
        xOffset = pPercentToTheLeft;

        // handle the live wallpaper scrolling
        if (parallaxEnabled && camera != null) {
            updateCameraPosition();
        }
    }

    private void updateCameraPosition() {
        // Offset 0 gives f()/2 and offset 1 gives 1152 - f()/2. With camera.f() at 450 and offset
        // 0.5: 0.5*(1152-450) + 450/2 = 576.
        cameraCenterX = rawXOffset * (1152 - camera.f())
                + (camera.f() / 2);
        camera.a(cameraCenterX, camera.j());

    }

    private void resetCameraPosition() {
        if (camera != null) {
            if (parallaxEnabled) {
                updateCameraPosition();
            } else {
                // 240 is the middle of the 480-wide base used by initCamera.
                camera.a(240, camera.j());
            }

        }
    }

    @Override
    public org.andengine.b.a_2 a(org.andengine.b.c.b_2 pEngineOptions) {
        engine = new org.andengine.b.b_2(pEngineOptions, MAX_FRAMES_PER_SECOND);

        return engine;
    }

    @Override
    public void a(org.andengine.ui.a_2.a_3 pOnCreateResourcesCallback)
            throws Exception {
        loadResources();

        // Attach the shaders' update handlers to the engine
        s().a(BendShader.getInstance());
        s().a(InvertedBendShader.getInstance());
        s().a(WaterShader.getInstance());

        // Shaders get the same 480x800 base as initCamera, not the device size.
        BendShader.getInstance().attachUpdateHandler(
                p(), 480, 800);
        InvertedBendShader.getInstance().attachUpdateHandler(
                p(), 480, 800);
        WaterShader.getInstance().attachUpdateHandler(
                engine, 480, 800);

        // Called only after every shader is registered and attached.
        pOnCreateResourcesCallback.a();

    }

    @Override
    public void a(org.andengine.ui.a_2.b_2 pOnCreateSceneCallback)
            throws Exception {
        this.createScene();
        pOnCreateSceneCallback.a(scene);
    }

    @Override
    public void a(e pScene,
            org.andengine.ui.a_2.c pOnPopulateSceneCallback) throws Exception {
        pOnPopulateSceneCallback.a();
    }

    public void loadResources() {

    }

    @Override
    public void a(org.andengine.opengl.util.c pMemoryInfoPolicyDecider,
            int pSurfaceWidth, int pSurfaceHeight) {
        super.a(pMemoryInfoPolicyDecider, pSurfaceWidth, pSurfaceHeight);
    }

    public void createScene() {

        if (needsReload) {
            needsReload = false;
        }

        // createScene also runs from i() after a settings change, so the previous wallpaperScene
        // is released before a new one is built.
        if (wallpaperScene != null) {
            scene.s();
            wallpaperScene.releaseResources();
        }

        // Set up the water effect
        WaterShader.getInstance().setScreenSize(screenWidth, screenHeight);
        WaterShader.getInstance().setOffset(0.08f);
        Log.e("camera center", "" + camera.i());

        wallpaperScene = new WallpaperScene(this,
                q());
        scene.b(wallpaperScene.getScene());

        // Guarded so a rebuild keeps one detector and one registered timer handler instead of
        // adding more.
        if (parallaxController == null) {
            // gravity 1.9 and a shake time of 500 ms
            parallaxController = new ShakeDetector(this, 1.9, 500, this);
        }

        if (timerHandler == null) {
            timerHandler = new org.andengine.b.b.c.b_2(15, true,
                    this);
            scene.a(timerHandler);
        }

        // Register this service as the scene's touch listener
        scene.a(this);

        // Apply the current settings (scaling etc.) to the wallpaper
        wallpaperScene.refreshSettings();
    }

    @Override
    public void e() {
        isActive = true;
    }

    @Override
    public void f() {

    }

    @Override
    public synchronized void g() {
        super.g();
        i();
    }

    @Override
    public synchronized void h() {
        super.h();

    }

    @Override
    public synchronized void i() {

        if (scene.f()) {
            if (s != null) {

                if (!s.b()) {
                    s.c();

                }
            }
            // The flag is cleared only after createScene returns, so if the rebuild throws it is
            // tried again on the next call.
            if (WallpaperPreferences.settingsChanged)
            {
                needsReload = true;
                createScene();
                WallpaperPreferences.settingsChanged = false;
            }

            super.i();
        }
    }

    @Override
    public synchronized void j() {

        super.j();
        System.gc();

        if (s != null) {
            if (s.b()) {

                s.d();

            }
        }
        System.gc();

    }
 @Override
    public synchronized void onDestroy(){
	 // Wallpaper resources are released before the scene's own teardown calls.
	 if (wallpaperScene != null) {
         wallpaperScene.releaseResources();
     }
     if (parallaxController != null) {
         parallaxController.stop();
     }

     scene.u();

     scene.t();

     scene.s();
     this.stopSelf();
     System.gc();
	  
  }
    @Override
    public void a(
            org.andengine.input.sensor.a.a_2 pAccelerationData) {
    }

    @Override
    public void b(
            org.andengine.input.sensor.a.a_2 pAccelerationData) {
    }

    @Override
    public void onShakeStart() {
    }

    @Override
    public void onShakeEnd() {
    }

    @Override
    public boolean a(e pScene,
            org.andengine.input.a.a_2 pSceneTouchEvent) {
        handleDoubleTap(pSceneTouchEvent);
        return true;

    }


    /**
     * Two ACTION_DOWN events at most 800 ms apart open StartActivity. Returns true only for the
     * second tap; the first tap, other actions and exceptions return false. The caller ignores the
     * result and always consumes the event.
     */
    private boolean handleDoubleTap(
            org.andengine.input.a.a_2 event) {

        boolean ret = true;
        try {

            if (event.e() == MotionEvent.ACTION_DOWN) {
                if (tapPending
                        && (System.currentTimeMillis() - lastTapTime <= 800L)) {
                    tapPending = false;

                    // A double tap opens the start activity
                	Intent intent = new Intent(this, StartActivity.class);
                	intent.setAction(Intent.ACTION_VIEW);
                	// Required because startActivity is called from a Service context, not an
                	// activity.
                	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                	intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                	startActivity(intent);
                } else {
                    tapPending = true;
                    lastTapTime = System.currentTimeMillis();
                    ret = false;
                }
            } else {
                ret = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

	@Override
	public void a(org.andengine.b.b.c.b_2 pTimerHandler) {
        isActive = false;
        // Unregisters the handler and nulls the field so the next createScene registers a fresh
        // one. isActive stays false until e() sets it again.
        scene.b(timerHandler);
        this.timerHandler = null;
		
	}
    
}
