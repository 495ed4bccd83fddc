package com.brilano.sdk.core.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): the outcome of a client-side bid, a won bid
 * with its price and token or a lost one with its message.
 */
public interface ATBiddingListener {
    void onBiddingSuccess(double price, String token);

    void onBiddingFail(String errorMsg);
}
