package net.pubnative.lite.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the HyBid SDK (PubNative), an ad service that can't be had here. initialize answers
 * on the main looper; it needs an app token. It keeps the user's consent.
 */
public final class HyBid {
    private static final String VERSION = "3.1.4";
    private static String appToken;
    private static boolean gdprConsent;
    private static boolean gdprApplies;

    private HyBid() {
    }

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    public static void initialize(String appToken, Application application, InitialisationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean success = application != null && !TextUtils.isEmpty(appToken);
            if (success) {
                HyBid.appToken = appToken;
            }
            if (listener != null) {
                listener.onInitialisationFinished(success);
            }
        });
    }

    public static boolean isInitialized() {
        return appToken != null;
    }

    public static String getHyBidVersion() {
        return VERSION;
    }

    public static void setUserConsent(boolean consentGiven, boolean euRegion) {
        gdprConsent = consentGiven;
        gdprApplies = euRegion;
    }

    public static boolean isConsentGiven() {
        return gdprConsent;
    }

    public static boolean isGdprApplies() {
        return gdprApplies;
    }
}
