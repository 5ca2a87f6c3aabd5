package com.ucweb.union.mediation;

/**
 * Stand-in for the mediation SDK's exception thrown when a slot request can't be built.
 */
public class e_2 extends Exception {

	public e_2(String message) {
		super(message);
	}
}
