package com.smaato.sdk.core;

import android.net.Uri;

import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Smaato ad service: what each ad space serves, a small static fill that the
 * host's example and the tests set. A space with no fill has no ad.
 */
public final class AdSpaces {
    /** How long a served ad stays valid. */
    public static final long TTL_MS = 30 * 60 * 1000L;
    private static final Map<String, Fill> FILLS = new HashMap<>();

    private AdSpaces() {
    }

    public static final class Fill {
        public final String title;
        public final String text;
        public final String cta;
        public final Uri icon;
        public final List<Uri> images = new ArrayList<>();

        Fill(String title, String text, String cta, String iconUrl, String... imageUrls) {
            this.title = title;
            this.text = text;
            this.cta = cta;
            this.icon = iconUrl == null ? null : Uri.parse(iconUrl);
            for (String imageUrl : imageUrls) {
                images.add(Uri.parse(imageUrl));
            }
        }
    }

    public static void serve(String adSpaceId, String title, String text, String cta, String iconUrl, String... imageUrls) {
        FILLS.put(adSpaceId, new Fill(title, text, cta, iconUrl, imageUrls));
    }

    public static void clear() {
        FILLS.clear();
    }

    /**
     * The ad that a request gets, or null when the space has no fill or the request names a bid
     * that was not saved. A saved bid is used up by the request that names it.
     */
    public static Fill fillFor(String adSpaceId, String uniqueUBId) {
        if (uniqueUBId != null && SmaatoSdkInAppBidding.takeBid(uniqueUBId) == null) {
            return null;
        }
        return FILLS.get(adSpaceId);
    }
}
