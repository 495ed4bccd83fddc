package com.brilano.sdk.nativead.unitgroup.api;

import com.brilano.sdk.core.api.ATBaseAdAdapter;

/**
 * Stand-in for the mediation SDK (the adapters' host): the base of native adapters, which hand
 * their CustomNativeAd to mLoadListener.onAdCacheLoaded.
 */
public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
