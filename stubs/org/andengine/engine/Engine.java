// Stand-in for the game engine's engine: no renderer; it keeps the update handlers and the scene and, while started, ticks on the main looper.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {

	private final EngineOptions engineOptions;
	private final int framesPerSecond;
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Scene scene;
	private boolean running;
	private long lastTick;

	/**
	 * One frame: runs the engine's update handlers, then the scene's, with the seconds since the
	 * previous frame, and schedules the next one.
	 */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - lastTick) / 1000f);
			lastTick = now;
			handler.postDelayed(this, 1000 / framesPerSecond);
		}
	};

	/**
	 * This constructor is protected and takes a frame rate; AndEngine's Engine has a public
	 * constructor that takes only the options.
	 */
	protected Engine(EngineOptions engineOptions, int framesPerSecond) {
		this.engineOptions = engineOptions;
		this.framesPerSecond = framesPerSecond;
	}

	/**
	 * Registers an update handler; it runs on every frame from then on.
	 */
	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/**
	 * The scene whose update handlers and touch listener the engine drives.
	 */
	public void setScene(Scene scene) {
		this.scene = scene;
	}

	/**
	 * Starts the frames; the first one comes one frame after this call.
	 */
	public void start() {
		if (!running) {
			running = true;
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(tick, 1000 / framesPerSecond);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	/**
	 * Iterates over copies, so a handler may unregister itself (a timer's callback does).
	 */
	private void onUpdate(float secondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			updateHandler.onUpdate(secondsElapsed);
		}
		// There is no null check, so a frame before setScene throws; AndEngine skips the scene's
		// update while no scene is set.
		scene.onUpdate(secondsElapsed);
	}

	/**
	 * Hands a touch event to the scene.
	 */
	public void onTouch(TouchEvent touchEvent) {
		scene.onSceneTouchEvent(touchEvent);
	}
}
