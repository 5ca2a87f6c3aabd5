/*
 * A checked exception carrying only a message, so callers setting up adapters must catch or
 * declare it.
 */
package com.ucweb.union.mediation;

/**
 * Thrown when an advertiser's adapter can't be set up, e.g. its SDK classes are missing.
 */
public class MediationException extends Exception {

	public MediationException(String message) {
		super(message);
	}
}
