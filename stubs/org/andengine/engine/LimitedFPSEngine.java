// Stand-in for the game engine's limited-frame-rate engine: an engine that ticks at the given frames per second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {

	public LimitedFPSEngine(EngineOptions engineOptions, int framesPerSecond) {
		super(engineOptions, framesPerSecond);
	}
}
