// Stand-in for the game engine's live wallpaper service: creates the game in onCreate and drives it from its wallpaper engine's callbacks. No GL surface, nothing is drawn.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.audio.Sound;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.shader.ShaderProgramManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {

	/**
	 * The wallpaper's sound; nothing assigns one.
	 */
	protected Sound sound;

	private org.andengine.engine.Engine engine;
	private final ShaderProgramManager shaderProgramManager = new ShaderProgramManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager textureManager = new TextureManager();

	/**
	 * Options, engine, resources, scene and populate, each step started by the previous one's
	 * callback; then onGameCreated().
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		engine = onCreateEngine(onCreateEngineOptions());
		try {
			onCreateResources(new OnCreateResourcesCallback() {
				@Override
				public void onCreateResourcesFinished() throws Exception {
					onCreateScene(new OnCreateSceneCallback() {
						@Override
						public void onCreateSceneFinished(Scene scene) throws Exception {
							engine.setScene(scene);
							onPopulateScene(scene, new OnPopulateSceneCallback() {
								@Override
								public void onPopulateSceneFinished() {
									onGameCreated();
								}
							});
						}
					});
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	public ShaderProgramManager getShaderProgramManager() {
		return shaderProgramManager;
	}

	public org.andengine.engine.Engine getEngine() {
		return engine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	/**
	 * The surface changed; there is none here.
	 */
	public void onSurfaceChanged(GLState glState, int surfaceWidth, int surfaceHeight) {
	}

	/**
	 * Wallpaper offsets, in the order the wallpaper engine gets them.
	 */
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {
	}

	/**
	 * The wallpaper became visible.
	 */
	public void onResume() {
	}

	/**
	 * The wallpaper became hidden.
	 */
	public void onPause() {
	}

	/**
	 * Resumes the game: the engine starts ticking.
	 */
	public void onResumeGame() {
		engine.start();
	}

	/**
	 * Pauses the game: the engine stops ticking.
	 */
	public void onPauseGame() {
		engine.stop();
	}

	/**
	 * The wallpaper engine Android runs; it hands its callbacks to the service.
	 */
	public class LiveWallpaperEngine extends Engine {

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				onResume();
			} else {
				onPause();
				onPauseGame();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			BaseLiveWallpaperService.this.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
					xPixelOffset, yPixelOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			engine.onTouch(new TouchEvent(event.getAction()));
		}
	}
}
