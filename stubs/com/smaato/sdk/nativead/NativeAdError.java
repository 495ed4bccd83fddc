package com.smaato.sdk.nativead;

/**
 * Stand-in for the Smaato SDK: why a native ad did not load.
 */
public enum NativeAdError {
    NO_AD_AVAILABLE
}
