/*
 * Only BANNER_320_50 is defined.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's banner sizes.
 */
public enum AdSize {
	BANNER_320_50
}
