package com.facebook.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook Audience Network ad service: what each placement serves, a small
 * static fill that the host's example and the tests set. A placement with no fill has no ad.
 */
public final class Placements {
    private static final Map<String, Creative> CREATIVES = new HashMap<>();

    private Placements() {
    }

    public static final class Creative {
        final String headline;
        final String body;
        final String callToAction;
        final String iconUrl;
        final String coverImageUrl;
        final NativeAd.AdCreativeType type;

        Creative(String headline, String body, String callToAction, String iconUrl, String coverImageUrl, NativeAd.AdCreativeType type) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
            this.iconUrl = iconUrl;
            this.coverImageUrl = coverImageUrl;
            this.type = type;
        }
    }

    public static void serve(String placementId, String headline, String body, String callToAction, String iconUrl, String coverImageUrl, NativeAd.AdCreativeType type) {
        CREATIVES.put(placementId, new Creative(headline, body, callToAction, iconUrl, coverImageUrl, type));
    }

    public static void clear() {
        CREATIVES.clear();
    }

    static Creative get(String placementId) {
        return CREATIVES.get(placementId);
    }
}
