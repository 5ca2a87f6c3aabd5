// Stand-in for the game engine's engine: no renderer; it keeps the update handlers and the scene and, while started, ticks on the main looper.
package org.andengine.b;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.b.b.d;

public class a_2 {

	private final org.andengine.b.c.b_2 engineOptions;
	private final int framesPerSecond;
	private final List<d> updateHandlers = new ArrayList<d>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e scene;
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

	protected a_2(org.andengine.b.c.b_2 engineOptions, int framesPerSecond) {
		this.engineOptions = engineOptions;
		this.framesPerSecond = framesPerSecond;
	}

	/**
	 * Registers an update handler; it runs on every frame from then on.
	 */
	public void a(d updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/**
	 * The scene whose update handlers and touch listener the engine drives.
	 */
	public void setScene(org.andengine.c.c.e scene) {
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
		for (d updateHandler : new ArrayList<d>(updateHandlers)) {
			updateHandler.a(secondsElapsed);
		}
		scene.onUpdate(secondsElapsed);
	}

	/**
	 * Hands a touch event to the scene.
	 */
	public void onTouch(org.andengine.input.a.a_2 touchEvent) {
		scene.onSceneTouchEvent(touchEvent);
	}
}
