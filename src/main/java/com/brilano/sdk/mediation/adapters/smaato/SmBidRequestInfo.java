/*
 * Builds the JSON body for a Smaato header-bidding request. The constructor collects the SDK's
 * signal token and stores it with unit_id, pub_id as account_id, and the network version, and
 * fillBannerData can add width and height. Exceptions in either step are swallowed, leaving
 * whatever fields were already put, and isValid judges the object only by whether a bid token was
 * obtained.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import android.content.Context;
import android.text.TextUtils;

import com.brilano.sdk.core.api.ATBidRequestInfo;
import com.brilano.sdk.core.api.ATInitMediation;
import com.smaato.sdk.core.SmaatoSdk;

import java.util.Map;

import org.json.JSONObject;

public class SmBidRequestInfo extends ATBidRequestInfo {
    String bidToken;
    JSONObject requestJson = new JSONObject();

    SmBidRequestInfo(Context context, final Map<String, Object> serverExtra) {
        try {
            String adUnitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
            String pubId = ATInitMediation.getStringFromMap(serverExtra, "pub_id");
            // This object is built only from the init success callback in
            // SmInitManager.requestBidInfo, so the SDK is initialised when signals are collected.
            bidToken = SmaatoSdk.collectSignals(context);

            requestJson.put("unit_id", adUnitId);
            requestJson.put("bid_token", bidToken);
            requestJson.put("display_manager_ver", SmInitManager.getInstance().getNetworkVersion());
            requestJson.put("account_id", pubId);
        } catch (Throwable ignored) {
        }
    }

    public void fillBannerData(Map<String, Object> serverExtra, boolean isBanner) {
        if (isBanner) {
            try {
                String adSize = ATInitMediation.getStringFromMap(serverExtra, "size", "320x50");
                if (!TextUtils.isEmpty(adSize)) {
                    // For "728x90" this yields ad_width 728 and ad_height 90. A value that does
                    // not split into exactly two parts is skipped, and a non-numeric part throws
                    // and is ignored, which can happen after ad_width was already added.
                    String[] sizes = adSize.split("x");
                    if (sizes.length == 2) {
                        requestJson.put("ad_width", Integer.parseInt(sizes[0]));
                        requestJson.put("ad_height", Integer.parseInt(sizes[1]));
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(bidToken);
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return requestJson;
    }
}
