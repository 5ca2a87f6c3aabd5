// Stand-in for the game engine's game interface: the callbacks a game supplies, and the callbacks that start each next step of its creation.
package org.andengine.ui;

public interface a_2 {

	/**
	 * Engine options.
	 */
	org.andengine.b.c.b_2 a();

	/**
	 * The engine, made from the options.
	 */
	org.andengine.b.a_2 a(org.andengine.b.c.b_2 engineOptions);

	/**
	 * Loads resources, then calls the callback.
	 */
	void a(a_3 onCreateResourcesCallback) throws Exception;

	/**
	 * Creates the scene and hands it to the callback.
	 */
	void a(b_2 onCreateSceneCallback) throws Exception;

	/**
	 * Fills the scene, then calls the callback.
	 */
	void a(org.andengine.c.c.e scene, c onPopulateSceneCallback) throws Exception;

	/**
	 * The game has been created.
	 */
	void e();

	/**
	 * The game is being destroyed.
	 */
	void f();

	interface a_3 {
		void a() throws Exception;
	}

	interface b_2 {
		void a(org.andengine.c.c.e scene) throws Exception;
	}

	interface c {
		void a() throws Exception;
	}
}
