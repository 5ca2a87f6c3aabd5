// Stand-in for the game engine's game interface: the callbacks a game supplies, and the callbacks that start each next step of its creation.
package org.andengine.ui;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {

	EngineOptions onCreateEngineOptions();

	/**
	 * The engine, made from the options.
	 */
	Engine onCreateEngine(EngineOptions engineOptions);

	/**
	 * Loads resources, then calls the callback.
	 */
	void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback) throws Exception;

	/**
	 * Creates the scene and hands it to the callback.
	 */
	void onCreateScene(OnCreateSceneCallback onCreateSceneCallback) throws Exception;

	/**
	 * Fills the scene, then calls the callback.
	 */
	void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback) throws Exception;

	void onGameCreated();

	void onGameDestroyed();

	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished() throws Exception;
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene scene) throws Exception;
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished() throws Exception;
	}
}
