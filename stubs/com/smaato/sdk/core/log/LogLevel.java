package com.smaato.sdk.core.log;

/**
 * Stand-in for the Smaato SDK: how much it logs.
 */
public enum LogLevel {
    /**
     * This stub has only INFO, while the Smaato SDK's LogLevel also has other levels, such as
     * DEBUG and ERROR.
     */
    INFO
}
