/*
 * Adapts a HyBid interstitial to the mediation interstitial contract. loadCustomNetworkAd checks
 * the context, the server map and its zone_id entry, asks the shared init manager to start the
 * SDK, and only on success builds and loads a HyBidInterstitialAd. That ad's listener sends load
 * results to the init manager along with the isBidding flag and both listeners, and sends
 * impression, dismiss and click events to mImpressListener. show, isAdReady and destory all act on
 * the one interstitialAd field, so before a load they do nothing or report false.
 */
package com.brilano.sdk.mediation.adapters.pubnative;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.brilano.sdk.core.api.ATBiddingListener;
import com.brilano.sdk.core.api.MediationInitCallback;
import com.brilano.sdk.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.util.Map;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;

public class PubNativeInterstitialAdapter extends CustomInterstitialAdapter {

    /**
     * Zone id read from serverExtra on each load and also returned as the network placement id;
     * null until a load reads it.
     */
    private String placementId;
    /**
     * Current HyBid ad: replaced after each successful init and set to null by destory.
     */
    HyBidInterstitialAd interstitialAd;
    /**
     * Picks the bidding or plain path in every success and error report; false until
     * startBiddingRequest sets it.
     */
    boolean isBidding;

    @Override
    public void show(Activity activity) {
        // Does nothing before any load or after destory; the activity argument is not passed to
        // HyBid.
        if(interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        if(context == null || serverExtra == null) {
            PubNativeInitManager.getInstance().onAdLoadErrorCalled(isBidding, mBiddingListener, mLoadListener, "context or serverExtra can not be null.");
            return;
        }

        // zone_id is the only key read here, but the whole map is still handed to initSDK below.
        this.placementId = PubNativeInitManager.getStringByMap(serverExtra, "zone_id");

        // A missing zone id and an empty one both fail here, before any SDK init.
        if (TextUtils.isEmpty(placementId)) {
            PubNativeInitManager.getInstance().onAdLoadErrorCalled(isBidding, mBiddingListener, mLoadListener, "ad placement id can not be null.");
            return;
        }

        // Loading waits for init: the ad is built only in onSuccess, and an init failure is
        // reported the same way as a load failure.
        PubNativeInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadAd(context);
            }

            @Override
            public void onFail(String error) {
                PubNativeInitManager.getInstance().onAdLoadErrorCalled(isBidding, mBiddingListener, mLoadListener, error);
            }
        });
    }

    private void loadAd(Context context) {
        // Any previous ad goes through destory before it is replaced, which briefly leaves the
        // field null until the new ad is assigned.
        if (interstitialAd != null) {
            destory();
        }
        // HyBid gets the application context, so an Activity passed in as context is not handed to
        // the ad.
        interstitialAd = new HyBidInterstitialAd(context.getApplicationContext(), placementId, new HyBidInterstitialAd.Listener() {
            @Override
            public void onInterstitialLoaded() {
                // Bid points are cut to an int price and sent with the creative id; intValue is
                // called directly, so getBidPoints must be non-null when loading succeeds.
                PubNativeInitManager.getInstance().onAdLoadSuccessCalled(isBidding, mBiddingListener, mLoadListener, interstitialAd.getBidPoints().intValue(), interstitialAd.getCreativeId());
            }

            @Override
            public void onInterstitialLoadFailed(Throwable throwable) {
                // Only the throwable's message is forwarded, so its type and stack trace are lost.
                PubNativeInitManager.getInstance().onAdLoadErrorCalled(isBidding, mBiddingListener, mLoadListener, throwable.getMessage());
            }

            @Override
            public void onInterstitialImpression() {
                // Each show-time event is dropped when mImpressListener is null.
                if(mImpressListener!=null) {
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onInterstitialDismissed() {
                if(mImpressListener!=null) {
                    mImpressListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onInterstitialClick() {
                if(mImpressListener!=null) {
                    mImpressListener.onInterstitialAdClicked();
                }
            }
        });
        interstitialAd.load();
    }

    @Override
    public void destory() {
        if (interstitialAd != null) {
            // Clearing the field makes a later isAdReady return false and show do nothing until
            // the next load.
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return PubNativeInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return PubNativeInitManager.getInstance().getNetworkName();
    }

    @Override
    public boolean isAdReady() {

        // False before any load and after destory; otherwise HyBid decides readiness.
        if (interstitialAd != null) {
            return interstitialAd.isReady();
        }
        return false;
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEURegion) {
        return PubNativeInitManager.getInstance().setUserDataConsent(context, isConsent, isEURegion);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> biddingRequestParams, Map<String, Object> impressionParams, ATBiddingListener biddingListener) {
        // The flag is set before loading, so every later result goes through the bidding path.
        // Nothing clears it.
        isBidding = true;
        loadCustomNetworkAd(context, biddingRequestParams, impressionParams);
        // True means only that the request started; the bid result arrives later through the load
        // callbacks.
        return true;
    }
}
