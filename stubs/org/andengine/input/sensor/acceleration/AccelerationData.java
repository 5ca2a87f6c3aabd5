// Stand-in for the game engine's acceleration data; the project only receives it and reads nothing.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
}
