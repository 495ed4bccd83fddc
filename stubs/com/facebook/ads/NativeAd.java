package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK: a native ad, with the kind of its creative.
 */
public class NativeAd extends NativeAdBase {
    public enum AdCreativeType {
        IMAGE,
        VIDEO,
        CAROUSEL,
        UNKNOWN
    }

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** UNKNOWN until the ad has loaded. */
    public AdCreativeType getAdCreativeType() {
        return creative == null ? AdCreativeType.UNKNOWN : creative.type;
    }
}
