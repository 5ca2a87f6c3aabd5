// Stand-in for the game engine's resolution policy that fills the screen; there is no surface to size here.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
