package com.ucweb.union.mediation;

import android.app.Activity;

/**
 * Stand-in for the mediation SDK's mediator bound to an activity. There is no ad server, so a
 * requested slot gets no ad; the caller sets no listener to hear about it.
 */
public class Mediator {
	private final Activity activity;

	public Mediator(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Requests the slot's ad: no fill, nothing is shown on the activity.
	 */
	public void loadAd(MediationAd slot) {
	}
}
