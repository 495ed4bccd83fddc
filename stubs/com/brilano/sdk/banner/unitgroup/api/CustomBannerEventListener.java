package com.brilano.sdk.banner.unitgroup.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): what a shown banner reports.
 */
public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();
}
