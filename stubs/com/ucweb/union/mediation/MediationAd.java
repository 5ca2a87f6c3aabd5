/*
 * Any non-empty id passes create, even one made only of spaces.
 */
package com.ucweb.union.mediation;

/**
 * Stand-in for the mediation SDK's slot request: one ad slot, named by its slot id.
 */
public class MediationAd {
	private final String slotId;

	private MediationAd(String slotId) {
		this.slotId = slotId;
	}

	/**
	 * Builds the request for a slot. A null or empty slot id can't name a slot and throws
	 * InvalidSlotException.
	 */
	public static MediationAd create(String slotId) throws InvalidSlotException {
		if (slotId == null || slotId.length() == 0) {
			throw new InvalidSlotException("Invalid slot id: " + slotId);
		}
		return new MediationAd(slotId);
	}
}
