/*
 * Nothing here ever calls onLoggingImpression.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's impression listener.
 */
public interface ImpressionListener {
	void onLoggingImpression(Ad ad);
}
