package com.brilano.sdk.interstitial.unitgroup.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): what a shown interstitial reports.
 */
public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClose();

    void onInterstitialAdClicked();
}
