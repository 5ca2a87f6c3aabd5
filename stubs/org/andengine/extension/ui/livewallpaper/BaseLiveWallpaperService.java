// Stand-in for the game engine's live wallpaper service: creates the game in onCreate and drives it from its wallpaper engine's callbacks. No GL surface, nothing is drawn.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.audio.Sound;
import org.andengine.opengl.b.ShaderProgramManager;
import org.andengine.opengl.c.TextureManager;

public abstract class BaseLiveWallpaperService extends WallpaperService implements org.andengine.ui.a_2 {

	/**
	 * The wallpaper's sound; nothing assigns one.
	 */
	protected Sound s;

	private org.andengine.b.a_2 engine;
	private final ShaderProgramManager shaderProgramManager = new ShaderProgramManager();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final TextureManager textureManager = new TextureManager();

	/**
	 * Options, engine, resources, scene and populate, each step started by the previous one's
	 * callback; then e().
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		engine = a(a());
		try {
			a(new a_3() {
				@Override
				public void a() throws Exception {
					BaseLiveWallpaperService.this.a(new b_2() {
						@Override
						public void a(org.andengine.c.c.e scene) throws Exception {
							engine.setScene(scene);
							BaseLiveWallpaperService.this.a(scene, new c() {
								@Override
								public void a() {
									e();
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

	/**
	 * Shader manager.
	 */
	public ShaderProgramManager s() {
		return shaderProgramManager;
	}

	/**
	 * The engine.
	 */
	public org.andengine.b.a_2 p() {
		return engine;
	}

	/**
	 * Vertex buffer manager.
	 */
	public org.andengine.opengl.d.e q() {
		return vertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	/**
	 * The surface changed; there is none here.
	 */
	public void a(org.andengine.opengl.util.c glState, int surfaceWidth, int surfaceHeight) {
	}

	/**
	 * Wallpaper offsets, in the order the wallpaper engine gets them.
	 */
	public void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {
	}

	/**
	 * The wallpaper became visible.
	 */
	public void g() {
	}

	/**
	 * The wallpaper became hidden.
	 */
	public void h() {
	}

	/**
	 * Resumes the game: the engine starts ticking.
	 */
	public void i() {
		engine.start();
	}

	/**
	 * Pauses the game: the engine stops ticking.
	 */
	public void j() {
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
				g();
			} else {
				h();
				j();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			engine.onTouch(new org.andengine.input.a.a_2(event.getAction()));
		}
	}
}
