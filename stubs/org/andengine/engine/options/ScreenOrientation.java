// Stand-in for the game engine's screen orientation.
package org.andengine.engine.options;

/**
 * AndEngine also has LANDSCAPE_SENSOR and PORTRAIT_SENSOR, which this stub lacks.
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED,
	PORTRAIT_FIXED
}
