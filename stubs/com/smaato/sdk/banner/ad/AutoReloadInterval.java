package com.smaato.sdk.banner.ad;

/**
 * Stand-in for the Smaato SDK: how often a banner reloads itself.
 */
public enum AutoReloadInterval {
    /**
     * The Smaato SDK offers further reload intervals besides DISABLED.
     */
    DISABLED
}
