/*
 * Exposes the linked Smaato SDK's version string to the adapters.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import com.smaato.sdk.core.SmaatoSdk;

/**
 * Smaato network constants.
 */
public class SmConst {
    public static String getNetworkVersion() {
        return SmaatoSdk.getVersion();
    }
}
