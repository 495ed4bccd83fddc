package com.smaato.sdk.iahb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Smaato SDK: an in-app header bid, the JSON of a won bid with its id and price.
 */
public final class InAppBid {
    private final JSONObject json;

    private InAppBid(JSONObject json) {
        this.json = json;
    }

    /** Refuses a payload that is not a bid. */
    public static InAppBid create(String payload) throws JSONException {
        JSONObject json = new JSONObject(payload);
        if (json.optString("id").isEmpty() || !json.has("price")) {
            throw new JSONException("not a bid: " + payload);
        }
        return new InAppBid(json);
    }
}
