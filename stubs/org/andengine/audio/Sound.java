// Stand-in for the game engine's sound: only whether it is playing. No audio.
package org.andengine.audio;

public class Sound {

	private boolean playing;

	/**
	 * Whether it is playing.
	 */
	public boolean isPlaying() {
		return playing;
	}

	/**
	 * Plays.
	 */
	public void play() {
		playing = true;
	}

	/**
	 * Pauses.
	 */
	public void pause() {
		playing = false;
	}
}
