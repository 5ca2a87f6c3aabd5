package com.ucweb.union.mediation;

/**
 * Stand-in for the mediation SDK's slot request: one ad slot, named by its slot id.
 */
public class d_2 {
	private final String slotId;

	private d_2(String slotId) {
		this.slotId = slotId;
	}

	/**
	 * Builds the request for a slot. A null or empty slot id can't name a slot and throws e_2.
	 */
	public static d_2 a(String slotId) throws e_2 {
		if (slotId == null || slotId.length() == 0) {
			throw new e_2("Invalid slot id: " + slotId);
		}
		return new d_2(slotId);
	}
}
