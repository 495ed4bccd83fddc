package com.smaato.sdk.banner.widget;

/**
 * Stand-in for the Smaato SDK: why a banner did not load.
 */
public enum BannerError {
    /**
     * The Smaato SDK has more error kinds than NO_AD_AVAILABLE.
     */
    NO_AD_AVAILABLE
}
