package com.brilano.sdk.core.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): told how a network SDK's start ended.
 */
public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
