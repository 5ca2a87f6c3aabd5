// Stand-in for the game engine's timer: an update handler that calls back once its seconds have passed.
package org.andengine.b.b.c;

import org.andengine.b.b.d;

public class b_2 implements d {

	private final float timerSeconds;
	private final boolean autoReset;
	private final a_2 callback;
	private float secondsElapsed;
	private boolean fired;

	/**
	 * With autoReset the timer starts over after each call back; without it, it calls back once.
	 */
	public b_2(float timerSeconds, boolean autoReset, a_2 callback) {
		this.timerSeconds = timerSeconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void a(float pSecondsElapsed) {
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
			callback.a(this);
		}
	}

	@Override
	public void f_() {
		secondsElapsed = 0;
		fired = false;
	}
}
