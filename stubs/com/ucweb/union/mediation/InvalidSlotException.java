/*
 * Carries only a message.
 */
package com.ucweb.union.mediation;

/**
 * Stand-in for the mediation SDK's exception thrown when a slot request can't be built.
 */
public class InvalidSlotException extends Exception {

	public InvalidSlotException(String message) {
		super(message);
	}
}
