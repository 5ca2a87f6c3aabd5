package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad listener: onError a failed load, a loaded, b clicked.
 */
public interface AdListener {
	void onError(Ad ad, AdError error);

	void a(Ad ad);

	void b(Ad ad);
}
