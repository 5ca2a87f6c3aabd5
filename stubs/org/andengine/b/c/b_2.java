// Stand-in for the game engine's engine options: full screen, orientation, resolution policy, camera and two groups of sub-options.
package org.andengine.b.c;

public class b_2 {

	private final boolean fullscreen;
	private final e orientation;
	private final org.andengine.b.c.a.b_2 resolutionPolicy;
	private final org.andengine.b.a.a_2 camera;
	private final EOptions eOptions = new EOptions();
	private final DOptions dOptions = new DOptions();

	public b_2(boolean fullscreen, e orientation, org.andengine.b.c.a.b_2 resolutionPolicy,
			org.andengine.b.a.a_2 camera) {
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
