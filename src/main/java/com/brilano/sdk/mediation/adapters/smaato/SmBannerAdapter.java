/*
 * Loads a Smaato banner for the mediation layer and exposes it as a View once loaded.
 * loadCustomNetworkAd checks unit_id and initialises the SDK through SmInitManager. On success,
 * loadBanner maps the configured size, attaches an optional in-app bid id and starts a BannerView
 * load with auto-reload off. SmBannerEventListener writes adReady and cacheNotified back into this
 * adapter and forwards load, show and click events, while destory clears the view and both flags.
 * Bid requests pass the banner flag so the bid JSON carries the ad size.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilano.sdk.banner.unitgroup.api.CustomBannerAdapter;
import com.brilano.sdk.core.api.ATBidRequestInfoListener;
import com.brilano.sdk.core.api.ATInitMediation;
import com.brilano.sdk.core.api.MediationInitCallback;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdRequestParams;

import java.util.Map;

public class SmBannerAdapter extends CustomBannerAdapter {
    private BannerView bannerView;
    /**
     * adReady is true between a successful load and TTL expiry or destory; cacheNotified lets
     * onAdCacheLoaded reach mLoadListener at most once per loadBanner call.
     */
    boolean adReady;
    boolean cacheNotified = false;
    public static final String TAG = "SmBannerAdapter";
    private String unitId;
    private String payload;

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        payload = ATInitMediation.getStringFromMap(serverExtra, "payload");
        if (TextUtils.isEmpty(unitId) || context == null) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "smaato: unit_id or context is empty");
            }
            return;
        }
        Context ctx = context.getApplicationContext();

        SmInitManager.getInstance().initSDK(ctx, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // ctx, the application context, is what the BannerView is created with.
                loadBanner(ctx, serverExtra);
            }

            @Override
            public void onFail(String errorMsg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", errorMsg);
                }
            }
        });

    }

    @Override
    public boolean isAdReady() {
        // Both checks are needed: bannerView is null before the first load and after destory, and
        // adReady returns to false on TTL expiry while the view still exists.
        return bannerView != null && adReady;
    }


    @Override
    public void destory() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        adReady = false;
        cacheNotified = false;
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
        SmInitManager.getInstance().requestBidInfo(context, serverExtra, true, bidListener);
    }

    private void loadBanner(Context context, Map<String, Object> serverExtra) {
        // The flags are reset before each load so that an earlier banner's state can neither mark
        // this one ready nor suppress its first cache notification.
        adReady = false;
        cacheNotified = false;
        // A missing size falls back to 320x50, and any string other than the three listed, e.g.
        // "320x100", also ends up with the 320x50 size.
        String adSize = ATInitMediation.getStringFromMap(serverExtra, "size", "320x50");

        BannerAdSize bannerSize;
        switch (adSize) {
            case "300x250":
                bannerSize = BannerAdSize.MEDIUM_RECTANGLE_300x250;
                break;
            case "728x90":
                bannerSize = BannerAdSize.LEADERBOARD_728x90;
                break;
            case "320x50":
            default:
                bannerSize = BannerAdSize.XX_LARGE_320x50;
                break;
        }

        AdRequestParams.Builder builder = AdRequestParams.builder();
        if (!TextUtils.isEmpty(payload)) {
            // An empty id, returned for a failed save, aborts the load before any BannerView is
            // created.
            String uniqueId = SmInitManager.saveInAppBid(payload);
            if (TextUtils.isEmpty(uniqueId)) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "sts is load success but uniqueId is create fail");
                }
                return;
            }
            builder.setUBUniqueId(uniqueId);
        }
        // A new BannerView is created for each load and becomes what getBannerView returns.
        bannerView = new BannerView(context);
        bannerView.setEventListener(new SmBannerEventListener(this));
        // Auto-reload is disabled so the SDK does not load new creatives into this view on a
        // timer.
        bannerView.setAutoReloadInterval(AutoReloadInterval.DISABLED);
        bannerView.loadAd(unitId, bannerSize, builder.build());
    }
}
