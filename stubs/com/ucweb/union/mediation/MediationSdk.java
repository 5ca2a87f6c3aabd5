package com.ucweb.union.mediation;

import android.content.Context;

/**
 * Stand-in for the mediation SDK's start-up entry, called once from the Application's onCreate.
 * There is no mediation server here, so starting up has nothing to fetch or register.
 */
public class MediationSdk {

	public static void init(Context context) {
	}
}
