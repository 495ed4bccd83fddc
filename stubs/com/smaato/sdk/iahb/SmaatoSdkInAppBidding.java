package com.smaato.sdk.iahb;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Smaato SDK: keeps saved bids until an ad request names them.
 */
public final class SmaatoSdkInAppBidding {
    private static final Map<String, InAppBid> BIDS = new HashMap<>();

    private SmaatoSdkInAppBidding() {
    }

    /** Returns the unique id that a later request names to use the bid. */
    public static String saveBid(InAppBid bid) {
        String uniqueId = UUID.randomUUID().toString();
        BIDS.put(uniqueId, bid);
        return uniqueId;
    }

    public static InAppBid takeBid(String uniqueId) {
        return BIDS.remove(uniqueId);
    }
}
