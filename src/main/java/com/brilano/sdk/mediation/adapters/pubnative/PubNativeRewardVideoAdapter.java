/*
 * Adapts a HyBid rewarded ad to the mediation rewarded-video contract. loadCustomNetworkAd checks
 * the context, the server map and its zone_id entry, has the shared init manager start the SDK,
 * and only on success builds and loads a HyBidRewardedAd. Load results go to the init manager with
 * the isBidding flag and both listeners. Open, close, click and reward events are turned into
 * mImpressionListener calls. show, isAdReady and destory all work on the single rewardedAd field.
 */
package com.brilano.sdk.mediation.adapters.pubnative;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.brilano.sdk.core.api.ATBiddingListener;
import com.brilano.sdk.core.api.MediationInitCallback;
import com.brilano.sdk.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

public class PubNativeRewardVideoAdapter extends CustomRewardVideoAdapter {

    /**
     * Zone id read from serverExtra on each load and also returned as the network placement id.
     */
    private String placementId;
    /**
     * Current HyBid rewarded ad; null before the first successful init and after destory.
     */
    HyBidRewardedAd rewardedAd;
    /**
     * Chooses the bidding or plain path for every load report; set only by startBiddingRequest.
     */
    boolean isBidding;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        if(context == null || serverExtra == null) {
            PubNativeInitManager.getInstance().onAdLoadErrorCalled(isBidding, mBiddingListener, mLoadListener, "context or serverExtra can not be null.");
            return;
        }

        // Only zone_id is read here; initSDK still receives the full map.
        this.placementId = PubNativeInitManager.getStringByMap(serverExtra, "zone_id");

        // A null or empty zone id fails at once, with no SDK init.
        if (TextUtils.isEmpty(placementId)) {
            PubNativeInitManager.getInstance().onAdLoadErrorCalled(isBidding, mBiddingListener, mLoadListener, "ad placement id can not be null.");
            return;
        }

        // The ad is built only after init succeeds; an init failure goes through the same error
        // report as a load failure.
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
        // Each successful init builds a new ad with the application context and the zone id read
        // above.
        rewardedAd = new HyBidRewardedAd(context.getApplicationContext(), placementId, new HyBidRewardedAd.Listener() {
            @Override
            public void onRewardedLoaded() {
                // Bid points become an int price sent with the creative id; they must be non-null
                // on success, since intValue is called on them directly.
                PubNativeInitManager.getInstance().onAdLoadSuccessCalled(isBidding, mBiddingListener, mLoadListener, rewardedAd.getBidPoints().intValue(), rewardedAd.getCreativeId());
            }

            @Override
            public void onRewardedLoadFailed(Throwable throwable) {
                // Only the throwable's message is passed on.
                PubNativeInitManager.getInstance().onAdLoadErrorCalled(isBidding, mBiddingListener, mLoadListener, throwable.getMessage());
            }

            @Override
            public void onRewardedOpened() {
                // HyBid's open event is reported as the start of video play.
                if(mImpressionListener!=null) {
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onRewardedClosed() {
                if(mImpressionListener!=null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onRewardedClick() {
                if(mImpressionListener!=null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onReward() {
                // One HyBid reward event makes two calls in order: play end first, then onReward;
                // both are skipped when no listener is set.
                if(mImpressionListener!=null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                    mImpressionListener.onReward();
                }
            }
        });
        rewardedAd.load();
    }

    @Override
    public void destory() {
        if (rewardedAd != null) {
            // After clearing, isAdReady returns false and show does nothing until the next load.
            rewardedAd.destroy();
            rewardedAd = null;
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
        if (rewardedAd != null) {
            return rewardedAd.isReady();
        }
        return false;
    }

    @Override
    public void show(Activity activity) {
        // The activity argument is not passed to HyBid, and nothing happens when no ad is loaded.
        if(rewardedAd != null) {
            rewardedAd.show();
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> biddingRequestParams, Map<String, Object> impressionParams, ATBiddingListener biddingListener) {
        // The flag is set before loading, so every later result goes through the bidding path.
        // Nothing clears it.
        isBidding = true;
        loadCustomNetworkAd(context, biddingRequestParams, impressionParams);
        // True reports only that loading began; the outcome comes later through the load
        // callbacks.
        return true;
    }
}
