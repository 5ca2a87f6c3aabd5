// Stand-in for the game engine's engine options: full screen, orientation, resolution policy, camera and two groups of sub-options.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	private final boolean fullscreen;
	private final ScreenOrientation orientation;
	private final FillResolutionPolicy resolutionPolicy;
	private final Camera camera;
	private final EOptions eOptions = new EOptions();
	private final DOptions dOptions = new DOptions();

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy resolutionPolicy,
			Camera camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	public EOptions e() {
		return eOptions;
	}

	public DOptions d() {
		return dOptions;
	}

	/**
	 * The sub-options e() returns: one on/off option, which nothing here reads.
	 */
	public static class EOptions {
		private boolean a;

		public void a(boolean value) {
			this.a = value;
		}
	}

	/**
	 * The sub-options d() returns: two on/off options, which nothing here reads.
	 */
	public static class DOptions {
		private boolean a;
		private boolean b;

		public void a(boolean value) {
			this.a = value;
		}

		public void b(boolean value) {
			this.b = value;
		}
	}
}
