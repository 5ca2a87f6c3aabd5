/*
 * Wraps one immutable test device id; StatsReporter adds it to each event it uploads when a config
 * is given.
 */
package com.ucweb.union.mediation;

/**
 * The test device ads are requested for; "" when there is none, which sends normal requests.
 */
public class TestConfig {
	private final String testDeviceId;

	public TestConfig(String testDeviceId) {
		this.testDeviceId = testDeviceId;
	}

	public String getTestDeviceId() {
		return testDeviceId;
	}
}
