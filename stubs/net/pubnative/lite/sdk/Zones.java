package net.pubnative.lite.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the HyBid ad service: what each zone serves, a small static fill that the host's
 * example and the tests set. A zone with no fill has no ad.
 */
public final class Zones {
    private static final Map<String, Zone> ZONES = new HashMap<>();

    private Zones() {
    }

    public static final class Zone {
        /** The bid in thousandths of a currency unit of CPM. */
        public final int bidPoints;
        public final String creativeId;

        Zone(int bidPoints, String creativeId) {
            this.bidPoints = bidPoints;
            this.creativeId = creativeId;
        }
    }

    public static void serve(String zoneId, int bidPoints, String creativeId) {
        ZONES.put(zoneId, new Zone(bidPoints, creativeId));
    }

    public static void clear() {
        ZONES.clear();
    }

    public static Zone get(String zoneId) {
        return ZONES.get(zoneId);
    }
}
