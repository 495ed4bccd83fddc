/*
 * Loads a Smaato native ad for the mediation layer. loadCustomNetworkAd reads unit_id and an
 * optional bid payload from serverExtra and waits for SmInitManager to initialise the SDK.
 * loadNativeAd then builds the request and hands the result to SmNativeLoadListener, which stores
 * the wrapped ad in nativeAd and reports through mLoadListener. Each failure path reports an error
 * with an empty code and a message, then stops. Version, name, consent and bid-token requests go
 * to the shared SmInitManager singleton, and bid info is requested as non-banner.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.brilano.sdk.core.api.ATBidRequestInfoListener;
import com.brilano.sdk.core.api.ATInitMediation;
import com.brilano.sdk.core.api.MediationInitCallback;
import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAd;
import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAdapter;
import com.smaato.sdk.core.lifecycle.Lifecycling;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;

import java.util.Map;

public class SmAdapter extends CustomNativeAdapter {
    /**
     * Set by SmNativeLoadListener when an ad with images loads; its impression, click and TTL
     * callbacks act on this field only when it is non-null.
     */
    CustomNativeAd nativeAd;
    public static final String TAG = "SmAdapter";
    private String unitId;
    private String payload;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Both values are kept in fields because loadNativeAd runs later, from the init callback,
        // and reads them there; an empty payload means no in-app bid is attached.
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        payload = ATInitMediation.getStringFromMap(serverExtra, "payload");
        if (TextUtils.isEmpty(unitId) || context == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "smaato: unit_id or context is empty");
            }
            return;
        }
        Context ctx = context.getApplicationContext();
        // The SDK is initialised with the application context, but the original context is
        // captured for the load, because loadNativeAd rejects anything that is not an Activity.
        SmInitManager.getInstance().initSDK(ctx, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadNativeAd(context);
            }

            @Override
            public void onFail(String errorMsg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", errorMsg);
                }
            }
        });
    }

    private void loadNativeAd(Context context) {
        // NativeAd.loadAd is bound to an Activity lifecycle through Lifecycling.of, so an
        // application or service context ends the load with an error here.
        if (!(context instanceof Activity)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "smaato: native context must be activity");
            }
            return;
        }

        // Image assets are requested as URLs rather than loaded images; SmNativeLoadListener later
        // rejects ads whose image list is empty.
        NativeAdRequest.Builder requestBuilder = NativeAdRequest.builder().adSpaceId(unitId).shouldReturnUrlsForImageAssets(true);
        if (!TextUtils.isEmpty(payload)) {
            // A non-empty payload is registered in the SDK's in-app bidding store, and the
            // returned id ties this request to that bid; an empty id, which is also returned when
            // saving throws, aborts the load.
            String uniqueId = SmInitManager.saveInAppBid(payload);
            if (TextUtils.isEmpty(uniqueId)) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "sts is load success but uniqueId is create fail");
                }
                return;
            }
            requestBuilder.uniqueUBId(uniqueId);
        }

        NativeAd.loadAd(Lifecycling.of((Activity) context), requestBuilder.build(), new SmNativeLoadListener(this, context));
    }


    @Override
    public void destory() {

    }


    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return SmInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return SmInitManager.getInstance().getNetworkName();
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isComply, boolean isConsent) {
        return SmInitManager.getInstance().setUserDataConsent(context, isComply, isConsent);
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener bidListener) {
        // false marks the request as non-banner, so no ad_width or ad_height is added to the bid
        // JSON.
        SmInitManager.getInstance().requestBidInfo(context, serverExtra, false, bidListener);
    }
}
