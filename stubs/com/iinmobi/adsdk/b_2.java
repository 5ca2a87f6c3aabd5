/*
 * a stores the id and returns this.
 */
package com.iinmobi.adsdk;

/**
 * Stand-in for the iinmobi SDK's request builder; it keeps the publisher id it is given.
 */
public class b_2 {
	private String pubId;

	public b_2 a(String pubId) {
		this.pubId = pubId;
		return this;
	}
}
