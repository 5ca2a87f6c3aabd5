// Stand-in for the game engine's timer: an update handler that calls back once its seconds have passed.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {

	private final float timerSeconds;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float secondsElapsed;
	private boolean fired;

	/**
	 * With autoReset the timer starts over after each call back; without it, it calls back once.
	 */
	public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback callback) {
		this.timerSeconds = timerSeconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (fired) {
			return;
		}
		secondsElapsed += pSecondsElapsed;
		if (secondsElapsed >= timerSeconds) {
			if (autoReset) {
				secondsElapsed -= timerSeconds;
			} else {
				fired = true;
			}
			// This calls back at most once a frame; AndEngine's autoReset loop calls twice when
			// 0.25 s pass on a 0.1 s timer.
			callback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		secondsElapsed = 0;
		fired = false;
	}
}
