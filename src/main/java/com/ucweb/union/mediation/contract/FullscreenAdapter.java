/*
 * Marker interface with no members beyond those of MediationAdapter.
 */
package com.ucweb.union.mediation.contract;

public interface FullscreenAdapter
        extends MediationAdapter {
}
