/*
 * Base contract exposing each adapter's name and its loaded banner view.
 */
package com.ucweb.union.mediation.contract;

import android.view.ViewGroup;

public interface MediationAdapter {
    String getName();
    ViewGroup getBannerView();
}
