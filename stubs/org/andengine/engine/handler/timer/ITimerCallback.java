// Stand-in for the game engine's timer callback interface.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	/**
	 * Called when the timer's time has passed.
	 */
	void onTimePassed(TimerHandler timerHandler);
}
