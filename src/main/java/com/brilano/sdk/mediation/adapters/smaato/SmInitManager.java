/*
 * Process-wide singleton that initialises the Smaato SDK once and serves SDK-wide settings to the
 * adapters. initSDK answers at once when sdkInitialized is set. Otherwise the first caller starts
 * SmaatoSdk.init, later callers are queued in pendingCallbacks under lock, and notifyInitCallbacks
 * drains the queue with the result and clears initializing, so a failed init can be retried. The
 * class also writes privacy values to the default SharedPreferences, builds bid request info after
 * init, and registers in-app bid payloads to get ids for ad requests.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brilano.sdk.core.api.ATBidRequestInfoListener;
import com.brilano.sdk.core.api.ATInitMediation;
import com.brilano.sdk.core.api.MediationInitCallback;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.iahb.InAppBid;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SmInitManager extends ATInitMediation {
    private static SmInitManager instance;
    private final Object lock = new Object();
    private static final String TAG = "SmInitManager";
    private volatile boolean sdkInitialized;
    private List<MediationInitCallback> pendingCallbacks;
    /**
     * Keyed by a non-empty id; adding replaces any earlier entry with the same id, and empty ids
     * are ignored by both add and remove.
     */
    private final Map<String, Object> listenerObjects = new HashMap<>();
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    private SmInitManager() {
    }

    public void addListenerObject(String id, Object event) {
        if (!TextUtils.isEmpty(id)) {
            listenerObjects.put(id, event);
        }
    }

    public void removeListenerObject(String id) {
        if (!TextUtils.isEmpty(id)) {
            listenerObjects.remove(id);
        }
    }

    public static SmInitManager getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check inside the lock stops two threads from each constructing one.
        if (instance == null) {
            synchronized (SmInitManager.class) {
                if (instance == null) {
                    instance = new SmInitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback initCallback) {
        // Fast path without the lock; sdkInitialized is volatile, so a value set on the SDK's
        // callback thread is seen here.
        if (sdkInitialized) {
            if (initCallback != null) {
                initCallback.onSuccess();
            }
            return;
        }
        synchronized (lock) {
            // A caller arriving while an init is in flight only queues its callback, and the same
            // notifyInitCallbacks call that answers the first caller answers it too.
            if (initializing.get()) {
                if (initCallback != null) {
                    pendingCallbacks.add(initCallback);
                }
                return;
            }
            if (pendingCallbacks == null) {
                pendingCallbacks = new ArrayList<>();
            }
            initializing.set(true);
            if (initCallback != null) {
                pendingCallbacks.add(initCallback);
            }
        }
        // From here on initializing is true, so each exit below has to go through
        // notifyInitCallbacks, which is what clears the flag and the queue.
        String pubId = getStringFromMap(serverExtra, "pub_id");
        if (TextUtils.isEmpty(pubId)) {
            notifyInitCallbacks(false, "", "smaato init failed: publisherId is empty");
            return;
        }

        try {
            Config config = new Config.ConfigBuilder().setLogLevel(LogLevel.INFO).setHttpsOnly(true).build();
            boolean ccpaConsent = getBooleanFromMap(serverExtra, "app_ccpa_switch");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // One of two fixed strings, chosen by app_ccpa_switch, is stored under
            // IABUSPrivacy_String; commit writes it synchronously, before SmaatoSdk.init runs.
            String usPrivacyParam = "1YN-";
            if (ccpaConsent) {
                usPrivacyParam = "1YY-";
            }
            editor.putString("IABUSPrivacy_String", usPrivacyParam);
            editor.commit();
            // The cast requires the application context to be an Application; a ClassCastException
            // lands in the catch below and fails every queued callback.
            SmaatoSdk.init((Application) context.getApplicationContext(), config, pubId, new SmaatoSdk.SmaatoSdkInitialisationListener() {
                @Override
                public void onInitialisationSuccess() {
                    // The flag is set before notifying, so callbacks that call initSDK again take
                    // the fast path instead of queueing.
                    sdkInitialized = true;
                    notifyInitCallbacks(true, null, null);
                }

                @Override
                public void onInitialisationFailure(String msg) {
                    notifyInitCallbacks(false, null, msg);
                }
            });

        } catch (Exception e) {
            notifyInitCallbacks(false, "", e.getMessage());
        }
    }

    private void notifyInitCallbacks(boolean success, String label, String error) {
        synchronized (lock) {
            // Callbacks run in queue order while lock is held. A failure message joins label and
            // error with " | ", so label "" and error "x" give " | x", and the SDK failure
            // listener's null label gives "null | msg".
            for (int i = 0, size = pendingCallbacks.size(); i < size; i++) {
                MediationInitCallback callback = pendingCallbacks.get(i);
                if (callback != null) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onFail(label + " | " + error);
                    }
                }
            }
            pendingCallbacks.clear();
            // Clearing initializing after a failure lets the next initSDK call start a fresh
            // attempt.
            initializing.set(false);
        }
    }

    @Override
    public String getNetworkName() {
        return "Smaato";
    }

    @Override
    public String getNetworkVersion() {
        return SmConst.getNetworkVersion();
    }


    @Override
    public String getNetworkSDKClass() {
        return "com.smaato.sdk.core.SmaatoSdk";
    }

    @Override
    public String getAdapterVersion() {
        return "UA_6.5.38";
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isEUTraffic, boolean hasConsent) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Only whether GDPR applies is stored, as "1" or "0"; hasConsent is not written, and
            // the method returns true even when saving throws.
            editor.putString("IABTCF_gdprApplies", isEUTraffic ? "1" : "0");
            editor.apply();
        } catch (Exception e) {
        }
        return true;
    }

    final void requestBidInfo(Context context, Map<String, Object> serverExtra, boolean isBanner, ATBidRequestInfoListener bidListener) {
        // Bid info is built only after init succeeds, and an init failure is passed to bidListener
        // unchanged.
        getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                SmBidRequestInfo smBidRequestInfo = new SmBidRequestInfo(context, serverExtra);
                smBidRequestInfo.fillBannerData(serverExtra, isBanner);
                // An object whose bid token came back empty or null is reported as a failure
                // rather than returned.
                if (!smBidRequestInfo.isValid()) {
                    if (bidListener != null) {
                        bidListener.onFailed("Network BidToken or Custom bid info is Empty.");
                    }
                    return;
                }
                if (bidListener != null) {
                    bidListener.onSuccess(smBidRequestInfo);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (bidListener != null) {
                    bidListener.onFailed(errorMsg);
                }
            }
        });
    }

    /**
     * Returns the SDK's id for the saved bid, or an empty string when payload is empty or saving
     * throws; both adapters treat an empty result as a load failure.
     */
    static String saveInAppBid(String payload) {
        String bidId = "";
        try {
            if (!TextUtils.isEmpty(payload)) {
                bidId = SmaatoSdkInAppBidding.saveBid(InAppBid.create(payload));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bidId;
    }
}
