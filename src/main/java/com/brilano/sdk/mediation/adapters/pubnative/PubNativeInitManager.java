/*
 * Starts the HyBid SDK once per process, relays the outcome, and turns HyBid load results into
 * host callbacks. initSDK and the init callback share mIsInit and the waiting list under the
 * instance lock. The first caller starts HyBid, later callers queue, and all of them are answered
 * together. A failed start leaves mIsInit false, so the next initSDK tries again. The two onAdLoad
 * methods use the bidding listener while bidding and the load listener otherwise.
 */
package com.brilano.sdk.mediation.adapters.pubnative;

import android.app.Application;
import android.content.Context;

import com.brilano.sdk.core.api.ATBiddingListener;
import com.brilano.sdk.core.api.ATCustomLoadListener;
import com.brilano.sdk.core.api.ATInitMediation;
import com.brilano.sdk.core.api.MediationInitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pubnative.lite.sdk.HyBid;

/**
 * Process-wide singleton. It starts HyBid once with the app_token, answers callers that arrive
 * while it starts when it is done, and routes load results to the bidding or the load listener.
 */
public class PubNativeInitManager extends ATInitMediation {
    private static PubNativeInitManager sInstance;
    /**
     * Set only from HyBid's answer; true means later initSDK calls succeed at once without calling
     * HyBid.
     */
    private boolean mIsInit;
    private final List<MediationInitCallback> mWaitingCallbacks = new ArrayList<>();

    private PubNativeInitManager() {
    }

    public static synchronized PubNativeInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new PubNativeInitManager();
        }
        return sInstance;
    }

    public static String getStringByMap(Map<String, Object> serverExtra, String key) {
        return getStringFromMap(serverExtra, key);
    }

    @Override
    public synchronized void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        if (mIsInit) {
            callback.onSuccess();
            return;
        }
        mWaitingCallbacks.add(callback);
        // Only the first waiting caller starts HyBid; the others wait for its answer.
        if (mWaitingCallbacks.size() > 1) {
            return;
        }
        String appToken = getStringByMap(serverExtra, "app_token");
        HyBid.initialize(appToken, (Application) context.getApplicationContext(), success -> {
            List<MediationInitCallback> callbacks;
            // The list is copied and cleared under the lock, and the callbacks run outside it. A
            // callback can then call initSDK again and find either mIsInit set or an empty list
            // that lets it start afresh.
            synchronized (this) {
                mIsInit = success;
                callbacks = new ArrayList<>(mWaitingCallbacks);
                mWaitingCallbacks.clear();
            }
            for (MediationInitCallback waiting : callbacks) {
                if (success) {
                    waiting.onSuccess();
                } else {
                    waiting.onFail("pubnative init failed, app_token: " + appToken);
                }
            }
        });
    }

    /**
     * A bid reports its price from HyBid's bid points, thousandths of a currency unit of CPM, and
     * the creative id as its token.
     */
    public void onAdLoadSuccessCalled(boolean isBidding, ATBiddingListener biddingListener, ATCustomLoadListener loadListener, int bidPoints, String creativeId) {
        if (isBidding) {
            if (biddingListener != null) {
                // Example: 1500 bid points report a price of 1.5, and 2350 report 2.35.
                biddingListener.onBiddingSuccess(bidPoints / 1000.0, creativeId);
            }
        } else if (loadListener != null) {
            // A plain load reports through onAdCacheLoaded and passes no native ads.
            loadListener.onAdCacheLoaded();
        }
    }

    public void onAdLoadErrorCalled(boolean isBidding, ATBiddingListener biddingListener, ATCustomLoadListener loadListener, String message) {
        if (isBidding) {
            if (biddingListener != null) {
                biddingListener.onBiddingFail(message);
            }
        } else if (loadListener != null) {
            loadListener.onAdLoadError("", message);
        }
    }

    @Override
    public String getNetworkName() {
        return "PubNative";
    }

    @Override
    public String getNetworkVersion() {
        return HyBid.getHyBidVersion();
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEURegion) {
        HyBid.setUserConsent(isConsent, isEURegion);
        return true;
    }
}
