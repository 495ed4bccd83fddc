/*
 * Records every host callback an adapter makes as one line of text in log, so a test can compare
 * the whole sequence with a single list assertion. Native ads reported as loaded are also kept in
 * ads, and the latest bid request info in bidRequestInfo, for later inspection. The static extra
 * helper builds the serverExtra maps that the tests and the example pass to adapters.
 */
package com.brilano.sdk;

import com.brilano.sdk.banner.unitgroup.api.CustomBannerEventListener;
import com.brilano.sdk.core.api.ATBidRequestInfo;
import com.brilano.sdk.core.api.ATBidRequestInfoListener;
import com.brilano.sdk.core.api.ATBiddingListener;
import com.brilano.sdk.core.api.ATCustomLoadListener;
import com.brilano.sdk.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAd;
import com.brilano.sdk.nativead.unitgroup.api.CustomNativeEventListener;
import com.brilano.sdk.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's side of every listener an adapter reports to: each callback is logged with its values.
 */
public class HostEvents implements ATCustomLoadListener, ATBiddingListener, ATBidRequestInfoListener,
        CustomInterstitialEventListener, CustomRewardedVideoEventListener, CustomBannerEventListener, CustomNativeEventListener {
    /**
     * Lines keep call order; for example, an interstitial load then show gives loaded 0,
     * interstitial shown, interstitial closed. Callers clear the list between steps.
     */
    public final List<String> log = new ArrayList<>();
    /**
     * Grows with every onAdCacheLoaded in arrival order, so get(0) is the first native ad loaded.
     */
    public final List<CustomNativeAd> ads = new ArrayList<>();
    /**
     * Null until a bid request info succeeds; each success overwrites it.
     */
    public ATBidRequestInfo bidRequestInfo;

    /** The serverExtra map the host hands an adapter, from alternating keys and values. */
    public static Map<String, Object> extra(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Keys sit at even indexes and values at odd ones, so extra("zone_id", "zone-1") gives one
        // entry. An odd count makes keysAndValues[i + 1] throw, and a repeated key keeps its last
        // value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Override
    public void onAdCacheLoaded(CustomNativeAd... nativeAds) {
        // A load that reports no ads, as PubNative's plain load does, logs loaded 0 and adds
        // nothing.
        ads.addAll(Arrays.asList(nativeAds));
        log.add("loaded " + nativeAds.length);
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        // Only the message is logged and the code is dropped, so tests match on the text alone.
        log.add("load error: " + errorMsg);
    }

    @Override
    public void onBiddingSuccess(double price, String token) {
        log.add("bid won: " + price + " " + token);
    }

    @Override
    public void onBiddingFail(String errorMsg) {
        log.add("bid lost: " + errorMsg);
    }

    @Override
    public void onSuccess(ATBidRequestInfo bidRequestInfo) {
        this.bidRequestInfo = bidRequestInfo;
        log.add("bid info: " + bidRequestInfo.toRequestJSONObject());
    }

    @Override
    public void onFailed(String errorMsg) {
        log.add("bid info failed: " + errorMsg);
    }

    @Override
    public void onInterstitialAdShow() {
        log.add("interstitial shown");
    }

    @Override
    public void onInterstitialAdClose() {
        log.add("interstitial closed");
    }

    @Override
    public void onInterstitialAdClicked() {
        log.add("interstitial clicked");
    }

    @Override
    public void onRewardedVideoAdPlayStart() {
        log.add("video started");
    }

    @Override
    public void onRewardedVideoAdPlayEnd() {
        log.add("video ended");
    }

    @Override
    public void onReward() {
        log.add("reward");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        log.add("video closed");
    }

    @Override
    public void onRewardedVideoAdPlayClicked() {
        log.add("video clicked");
    }

    @Override
    public void onBannerAdShow() {
        log.add("banner shown");
    }

    @Override
    public void onBannerAdClicked() {
        log.add("banner clicked");
    }

    @Override
    public void onAdImpressed() {
        log.add("native impression");
    }

    @Override
    public void onAdClicked() {
        log.add("native clicked");
    }
}
