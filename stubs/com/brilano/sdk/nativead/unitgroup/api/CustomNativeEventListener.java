package com.brilano.sdk.nativead.unitgroup.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): what a shown native ad reports.
 */
public interface CustomNativeEventListener {
    void onAdImpressed();

    void onAdClicked();
}
