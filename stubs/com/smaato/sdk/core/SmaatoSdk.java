package com.smaato.sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Smaato SDK, an ad service that can't be had here. init answers on the main
 * looper, as a starting SDK does; collectSignals builds the bidding token from what it collects.
 */
public final class SmaatoSdk {
    private static final String VERSION = "22.7.2";
    private static String publisherId;
    private static Config config;

    private SmaatoSdk() {
    }

    public interface SmaatoSdkInitialisationListener {
        void onInitialisationSuccess();

        void onInitialisationFailure(String message);
    }

    /** A publisher id is a number; any other id fails the start. */
    public static void init(Application application, Config config, String publisherId, SmaatoSdkInitialisationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (application == null || TextUtils.isEmpty(publisherId) || !TextUtils.isDigitsOnly(publisherId)) {
                listener.onInitialisationFailure("invalid publisher id: " + publisherId);
                return;
            }
            SmaatoSdk.config = config;
            SmaatoSdk.publisherId = publisherId;
            listener.onInitialisationSuccess();
        });
    }

    /** Base64 of the publisher, app, SDK version and the stored privacy strings; "" before init. */
    public static String collectSignals(Context context) {
        if (publisherId == null) {
            return "";
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        JSONObject signals = new JSONObject();
        try {
            signals.put("pub", publisherId);
            signals.put("app", context.getPackageName());
            signals.put("sdk", VERSION);
            signals.put("https", config == null || config.isHttpsOnly());
            signals.put("us_privacy", preferences.getString("IABUSPrivacy_String", ""));
            signals.put("gdpr", preferences.getString("IABTCF_gdprApplies", ""));
        } catch (JSONException e) {
            return "";
        }
        return Base64.encodeToString(signals.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getVersion() {
        return VERSION;
    }
}
