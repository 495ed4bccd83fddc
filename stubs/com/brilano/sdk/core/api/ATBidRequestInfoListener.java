package com.brilano.sdk.core.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): receives an adapter's bid request info.
 */
public interface ATBidRequestInfoListener {
    void onSuccess(ATBidRequestInfo bidRequestInfo);

    void onFailed(String errorMsg);
}
