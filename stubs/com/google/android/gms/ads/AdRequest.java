/*
 * build copies the list, so later addTestDevice calls leave requests already built unchanged.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads request: the test devices it is built with.
 */
public class AdRequest {
	/**
	 * Names the emulator as a test device.
	 */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private final List<String> testDevices;

	private AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}

	public static class Builder {
		private final List<String> testDevices = new ArrayList<String>();

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new ArrayList<String>(testDevices));
		}
	}
}
