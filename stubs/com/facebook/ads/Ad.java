package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad type, passed to every listener callback.
 */
public interface Ad {
}
