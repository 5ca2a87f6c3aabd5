/*
 * Runs an AndEngine live wallpaper. onCreateEngineOptions reads the display size, builds one
 * shared camera over a 480x800 virtual area and fixes the orientation, and onCreateEngine caps
 * rendering at 60 frames per second. onCreateResources loads three shader programs, and
 * onCreateScene builds a WallpaperScene inside the single scene field. Launcher scrolling slides
 * the camera across a 1152-unit span, and a double tap opens StartActivity. A settings change
 * flagged in WallpaperPreferences rebuilds the scene on the next game resume, and camera, screen
 * size, orientation and offsets are public statics.
 */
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

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class LiveWallpaperService extends BaseLiveWallpaperService implements
        ShakeDetector.ShakeListener, ITimerCallback,
        IOnSceneTouchListener, IAccelerationListener {
    /**
     * Set to true in onGameCreated() and back to false when the 15-second timer registered by
     * createScene() fires.
     */
    public static boolean isActive = false;
    public static boolean sceneLoaded = false;
    private static final int MAX_FRAMES_PER_SECOND = 60;
    private WallpaperScene wallpaperScene;
    private boolean needsReload = false;
    public static Camera camera;
    public static float cameraCenterX;
    private boolean parallaxDefault = true;
    public ShakeDetector shakeDetector;
    public final Scene scene = new Scene();
    /**
     * Never reassigned in this class; while it is true, scroll offsets move the camera, otherwise
     * resetCameraPosition() pins the camera centre at x 240.
     */
    private boolean parallaxEnabled = true;
    static boolean isRendering = false;
    public static boolean wallpaperReady;
    LimitedFPSEngine engine;
    EngineOptions engineOptions;
    public TimerHandler timerHandler;
    /**
     * Defaults until onCreateEngineOptions() reads the real display size.
     */
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    public static int orientation = 0;
    private float rawXOffset = 0.0f;
    /**
     * Together with lastTapTime, this records a first tap that is still waiting for its partner in
     * handleDoubleTap().
     */
    private boolean tapPending = false;
    private long lastTapTime;
    public static float zoomFactor = 1.0f;
    public static float xOffset = 0.0f;
    public static boolean isLandscape;



    @Override
    public EngineOptions onCreateEngineOptions() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // The camera has to exist before resetCameraPosition() and the EngineOptions constructor
        // use it; initCamera() only creates it on the first call, so later calls keep the first
        // size.
        initCamera();

        resetCameraPosition();
        camera.a(true);
        WallpaperPreferences.getInstance().init(this);

        // Only a strictly taller screen counts as portrait, so a square screen takes the landscape
        // branch; both branches set wallpaperReady and apply the same option flags.
        if (screenHeight > screenWidth) {
            orientation = 0;
            isLandscape = false;
            wallpaperReady = true;
            engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                    new FillResolutionPolicy(), camera);

            engineOptions.e().a(true);
            engineOptions.d().b(true);

            engineOptions.d().a(true);

            return engineOptions;

        } else {
            orientation = 1;
            isLandscape = true;
            wallpaperReady = true;
            engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                    new FillResolutionPolicy(), camera);
            engineOptions.e().a(true);
            engineOptions.d().b(true);
            engineOptions.d().a(true);
            return engineOptions;
        }

    }

    /**
     * Fits a camera with the screen's aspect ratio into the 480x800 virtual area, centred on the
     * shorter axis, using integer arithmetic. For a 1080x1920 screen, width = 1080*800/1920 = 450
     * and x = (480-450)/2 = 15, giving a 450x800 camera at (15, 0); for 1920x1080, height =
     * 1080*480/1920 = 270 and y = (800-270)/2 = 265.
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
            camera = new Camera(_x, _y, (float) width,
                    (float) height);
        }

    }

    /**
     * The left-scroll fraction is kept privately for the camera maths and is also published in the
     * static xOffset.
     */
    @Override
    public void onOffsetsChanged(float pPercentToTheLeft, float pPercentToTheRight,
            float pPercentToTheTop, float pPercentToTheBottom, int pOffsetX,
            int pOffsetY) {
        rawXOffset = pPercentToTheLeft;
        xOffset = pPercentToTheLeft;

        // handle the live wallpaper scrolling
        if (parallaxEnabled && camera != null) {
            updateCameraPosition();
        }
    }

    private void updateCameraPosition() {
        // Offset 0 gives getWidth()/2 and offset 1 gives 1152 - getWidth()/2. With camera.getWidth()
        // at 450 and offset 0.5: 0.5*(1152-450) + 450/2 = 576.
        cameraCenterX = rawXOffset * (1152 - camera.getWidth())
                + (camera.getWidth() / 2);
        camera.setCenter(cameraCenterX, camera.getCenterY());

    }

    /**
     * This is called from onCreateEngineOptions() before any offset event, while rawXOffset is
     * still 0, so with parallax the camera starts at its left edge: a 450-wide camera gets centre
     * x = 450/2 = 225.
     */
    private void resetCameraPosition() {
        if (camera != null) {
            if (parallaxEnabled) {
                updateCameraPosition();
            } else {
                // 240 is the horizontal middle of the 480-wide virtual area.
                camera.setCenter(240, camera.getCenterY());
            }

        }
    }

    @Override
    public org.andengine.engine.Engine onCreateEngine(EngineOptions pEngineOptions) {
        engine = new LimitedFPSEngine(pEngineOptions, MAX_FRAMES_PER_SECOND);

        return engine;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws Exception {
        loadResources();

        // Attach the shaders' update handlers to the engine
        getShaderProgramManager().loadShaderProgram(BendShader.getInstance());
        getShaderProgramManager().loadShaderProgram(InvertedBendShader.getInstance());
        getShaderProgramManager().loadShaderProgram(WaterShader.getInstance());

        // Programs are loaded into the shader program manager before their update handlers are
        // attached, and each handler gets the 480x800 virtual size rather than the real screen
        // size.
        BendShader.getInstance().attachUpdateHandler(
                getEngine(), 480, 800);
        InvertedBendShader.getInstance().attachUpdateHandler(
                getEngine(), 480, 800);
        WaterShader.getInstance().attachUpdateHandler(
                engine, 480, 800);

        // The engine moves on to onCreateScene() only after this callback is made.
        pOnCreateResourcesCallback.onCreateResourcesFinished();

    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
            throws Exception {
        this.createScene();
        // The engine always receives the one final scene field, so a later rebuild in
        // createScene() swaps the scene's children, not the scene itself.
        pOnCreateSceneCallback.onCreateSceneFinished(scene);
    }

    @Override
    public void onPopulateScene(Scene pScene,
            OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    public void loadResources() {

    }

    @Override
    public void onSurfaceChanged(GLState pGLState,
            int pSurfaceWidth, int pSurfaceHeight) {
        super.onSurfaceChanged(pGLState, pSurfaceWidth, pSurfaceHeight);
    }

    /**
     * Builds or rebuilds the wallpaper content inside the shared scene, then wires up the shake
     * detector, the one-shot timer, touch handling and the current settings.
     */
    public void createScene() {

        if (needsReload) {
            needsReload = false;
        }

        // createScene also runs from onResumeGame() after a settings change, so the previous
        // wallpaperScene is released before a new one is built.
        if (wallpaperScene != null) {
            scene.detachChildren();
            wallpaperScene.releaseResources();
        }

        // Set up the water effect
        WaterShader.getInstance().setScreenSize(screenWidth, screenHeight);
        WaterShader.getInstance().setOffset(0.08f);
        Log.e("camera center", "" + camera.getCenterX());

        // The new WallpaperScene is attached only after any old children were detached, so the
        // scene never holds both at once.
        wallpaperScene = new WallpaperScene(this,
                getVertexBufferObjectManager());
        scene.attachChild(wallpaperScene.getScene());

        // The detector is created once and reused on each rebuild, so repeated settings changes do
        // not add more detectors.
        if (shakeDetector == null) {
            // gravity 1.9 and a shake time of 500 ms
            shakeDetector = new ShakeDetector(this, 1.9, 500, this);
        }

        // This keeps a rebuild within the first 15 seconds from registering a second timer.
        if (timerHandler == null) {
            timerHandler = new TimerHandler(15, true,
                    this);
            scene.registerUpdateHandler(timerHandler);
        }

        // Register this service as the scene's touch listener
        scene.setOnSceneTouchListener(this);

        // Apply the current settings (scaling etc.) to the wallpaper
        wallpaperScene.refreshSettings();
    }

    @Override
    public void onGameCreated() {
        isActive = true;
    }

    @Override
    public void onGameDestroyed() {

    }

    @Override
    public synchronized void onResume() {
        super.onResume();
        onResumeGame();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();

    }

    /**
     * Does nothing, not even the superclass resume, unless scene.f() returns true.
     */
    @Override
    public synchronized void onResumeGame() {

        if (scene.f()) {
            if (sound != null) {

                if (!sound.isPlaying()) {
                    sound.play();

                }
            }
            // The flag is cleared only after createScene() returns, so the scene is rebuilt once
            // per settings change.
            if (WallpaperPreferences.settingsChanged)
            {
                needsReload = true;
                createScene();
                WallpaperPreferences.settingsChanged = false;
            }

            super.onResumeGame();
        }
    }

    @Override
    public synchronized void onPauseGame() {

        super.onPauseGame();
        System.gc();

        if (sound != null) {
            if (sound.isPlaying()) {

                sound.pause();

            }
        }
        System.gc();

    }
 @Override
    public synchronized void onDestroy(){
	 if (wallpaperScene != null) {
         wallpaperScene.releaseResources();
     }
     if (shakeDetector != null) {
         shakeDetector.stop();
     }

     scene.clearUpdateHandlers();

     scene.clearTouchAreas();

     scene.detachChildren();
     this.stopSelf();
     System.gc();
	  
  }
    @Override
    public void onAccelerationAccuracyChanged(
            AccelerationData pAccelerationData) {
    }

    @Override
    public void onAccelerationChanged(
            AccelerationData pAccelerationData) {
    }

    @Override
    public void onShakeStart() {
    }

    @Override
    public void onShakeEnd() {
    }

    /**
     * Always reports the touch as handled, whatever handleDoubleTap() returns.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene,
            TouchEvent pSceneTouchEvent) {
        handleDoubleTap(pSceneTouchEvent);
        return true;

    }


    /**
     * Returns true only when a down event completes a double tap. For example, a down at t=1000 ms
     * arms tapPending; a down at t=1600 (600 <= 800) opens StartActivity and disarms it; a down at
     * t=1900 (900 > 800) instead becomes a new first tap at 1900. Non-down events return false and
     * leave the state unchanged.
     */
    private boolean handleDoubleTap(
            TouchEvent event) {

        boolean ret = true;
        try {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (tapPending
                        && (System.currentTimeMillis() - lastTapTime <= 800L)) {
                    tapPending = false;

                    // A double tap opens the start activity
                	Intent intent = new Intent(this, StartActivity.class);
                	intent.setAction(Intent.ACTION_VIEW);
                	// A new-task flag is needed to start an activity from a service context;
                	// reorder-to-front brings an existing StartActivity instance forward instead
                	// of stacking another one.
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

	/**
	 * Fires once, 15 seconds after createScene() registered the timer.
	 */
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
        isActive = false;
        // Unregisters the handler and nulls the field so the next createScene registers a fresh
        // one. isActive stays false until onGameCreated() sets it again.
        scene.unregisterUpdateHandler(timerHandler);
        this.timerHandler = null;
		
	}
    
}
