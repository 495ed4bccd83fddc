package com.brilano.sdk.core.api;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the mediation SDK (the adapters' host): the base of every format's adapter. The host
 * sets the listeners before it calls loadCustomNetworkAd or startBiddingRequest.
 */
public abstract class ATBaseAdAdapter {
    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEUTraffic) {
        return false;
    }

    /**
     * Returns whether the adapter bids; the result reaches mBiddingListener.
     */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener bidListener) {
        if (bidListener != null) {
            bidListener.onFailed(getNetworkName() + " does not support bid request info");
        }
    }
}
