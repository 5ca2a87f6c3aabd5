// Stand-in for the game engine's limited-frame-rate engine: an engine that ticks at the given frames per second.
package org.andengine.b;

public class b_2 extends a_2 {

	public b_2(org.andengine.b.c.b_2 engineOptions, int framesPerSecond) {
		super(engineOptions, framesPerSecond);
	}
}
