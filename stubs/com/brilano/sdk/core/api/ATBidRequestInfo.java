package com.brilano.sdk.core.api;

import org.json.JSONObject;

/**
 * Stand-in for the mediation SDK (the adapters' host): what an adapter adds to a bid request.
 */
public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();
}
