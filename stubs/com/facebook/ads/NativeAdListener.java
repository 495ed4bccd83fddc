package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: told how a native ad's load ended.
 */
public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    /**
     * The Audience Network listener receives an AdError here, not a string.
     */
    void onError(Ad ad, String errorMessage);
}
