package com.brilano.sdk.core.api;

import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAd;

/**
 * Stand-in for the mediation SDK (the adapters' host): told whether an adapter's load succeeded.
 * Native adapters hand over their ads; the other formats pass none.
 */
public interface ATCustomLoadListener {
    void onAdCacheLoaded(CustomNativeAd... nativeAds);

    void onAdLoadError(String errorCode, String errorMsg);
}
