/*
 * Drives the Smaato native and banner adapters through load, bid info, consent and failure paths
 * under Robolectric, and checks what they report to a HostEvents recorder. Before each test, setUp
 * clears the SmInitManager singleton and AdSpaces, then serves one space, "space-1", so start-up
 * state and fill never carry over between tests. Loads and their callbacks are posted to the
 * paused main looper, so every load is followed by idle() before its results are read. Time to
 * live is passed with outliveTtl(). The shared events.log holds each callback as a string in
 * arrival order, and most assertions compare that list whole.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import static com.brilano.sdk.HostEvents.extra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;

import com.brilano.sdk.HostEvents;
import com.brilano.sdk.nativead.api.ATNativePrepareInfo;
import com.smaato.sdk.core.AdSpaces;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SmaatoAdaptersTest {
    private static final String PUB_ID = "1100042525";
    private final HostEvents events = new HostEvents();
    private Activity activity;

    @Before
    public void setUp() {
        // Resets the start-up singleton by reflection, so each test starts the SDK afresh instead
        // of inheriting the previous test's state.
        ReflectionHelpers.setStaticField(SmInitManager.class, "instance", null);
        AdSpaces.clear();
        // AdSpaces is static, so it is emptied first; space-1 then serves the five native assets
        // that the native test reads back.
        AdSpaces.serve("space-1", "Title", "Text", "Install", "https://ads.test/icon.png", "https://ads.test/main.png");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs everything already queued on the paused main looper without moving its clock, so posted
     * loads and callbacks finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock on by AdSpaces.TTL_MS, which runs the expiry task that BannerView
     * posts with that delay.
     */
    private static void outliveTtl() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSpaces.TTL_MS));
    }

    /**
     * A fresh adapter per call, so the failure test can feed each bad context or extras on its own
     * and read one log line per call.
     */
    private void loadNative(Context context, Map<String, Object> serverExtra) {
        SmAdapter adapter = new SmAdapter();
        adapter.mLoadListener = events;
        adapter.loadCustomNetworkAd(context, serverExtra, new HashMap<>());
        idle();
    }

    /**
     * The banner reports load events and also impression events (shown, clicked) to the same
     * recorder; the adapter is returned for readiness and view checks.
     */
    private SmBannerAdapter loadBanner(Map<String, Object> serverExtra) {
        SmBannerAdapter adapter = new SmBannerAdapter();
        adapter.mLoadListener = events;
        adapter.mImpressionEventListener = events;
        adapter.loadCustomNetworkAd(activity, serverExtra, new HashMap<>());
        idle();
        return adapter;
    }

    @Test
    public void nativeAdLoadsReportsImpressionAndClickAndExpires() {
        // app_ccpa_switch true is expected to store the US privacy string "1YY-" in default
        // preferences, checked after the loads.
        Map<String, Object> serverExtra = extra("unit_id", "space-1", "pub_id", PUB_ID, "app_ccpa_switch", true);
        SmAdapter first = new SmAdapter();
        SmAdapter second = new SmAdapter();
        first.mLoadListener = events;
        second.mLoadListener = events;
        first.loadCustomNetworkAd(activity, serverExtra, new HashMap<>());
        // Arrives while the SDK is still starting: its callback waits in the queue.
        second.loadCustomNetworkAd(activity, serverExtra, new HashMap<>());
        // One idle runs the start-up and both loads; both must report even though the second
        // arrived before start-up ended.
        idle();

        assertEquals(Arrays.asList("loaded 1", "loaded 1"), events.log);
        assertEquals("1YY-", PreferenceManager.getDefaultSharedPreferences(activity).getString("IABUSPrivacy_String", null));
        // events.ads keeps the ads handed to onAdCacheLoaded, in order; the first is the one whose
        // assets are checked.
        SmNativeAd ad = (SmNativeAd) events.ads.get(0);
        assertEquals("Title", ad.getTitle());
        assertEquals("Text", ad.getDescriptionText());
        assertEquals("Install", ad.getCallToActionText());
        assertEquals("https://ads.test/icon.png", ad.getIconImageUrl());
        assertEquals("https://ads.test/main.png", ad.getMainImageUrl());

        // The listener is set before prepare and the view attached only after it, so the
        // impression comes on attach and the click after it, in that order.
        ad.setNativeEventListener(events);
        View view = new View(activity);
        ad.prepare(view, new ATNativePrepareInfo());
        activity.setContentView(view);
        view.performClick();
        assertEquals(Arrays.asList("loaded 1", "loaded 1", "native impression", "native clicked"), events.log);

        // Readiness lasts until the time to live has passed on the looper clock, not on wall time.
        assertTrue(ad.isReady());
        outliveTtl();
        assertFalse(ad.isReady());
    }

    @Test
    public void bannerLoadsOnceReportsImpressionAndClickAndExpires() {
        String bid = "{\"id\":\"bid-1\",\"price\":1.2}";
        // The payload is a bid response as JSON. With size "300x250", the view is sized in pixels
        // as dp times density: at density 2, 300 dp becomes 600 px.
        SmBannerAdapter adapter = loadBanner(extra("unit_id", "space-1", "pub_id", PUB_ID, "size", "300x250", "payload", bid));
        // A banner is expected to report its load once, as "loaded 0", with no ads passed.
        assertEquals(Arrays.asList("loaded 0"), events.log);
        assertTrue(adapter.isAdReady());
        View banner = adapter.getBannerView();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(300 * density), banner.getLayoutParams().width);
        assertEquals(Math.round(250 * density), banner.getLayoutParams().height);

        // Attaching the banner gives "banner shown", then performClick gives "banner clicked"; the
        // log order proves the impression came first.
        activity.setContentView(banner);
        banner.performClick();
        assertEquals(Arrays.asList("loaded 0", "banner shown", "banner clicked"), events.log);
        outliveTtl();
        assertFalse(adapter.isAdReady());

        // Reloading the same adapter with no size or payload is expected to fall back to a 50 dp
        // tall banner.
        adapter.loadCustomNetworkAd(activity, extra("unit_id", "space-1", "pub_id", PUB_ID), new HashMap<>());
        idle();
        assertTrue(adapter.isAdReady());
        assertEquals(Math.round(50 * density), adapter.getBannerView().getLayoutParams().height);
        // After destory the adapter must be not ready and must hand out no banner view.
        adapter.destory();
        assertFalse(adapter.isAdReady());
        assertNull(adapter.getBannerView());
    }

    @Test
    public void bidRequestInfoCarriesTokenVersionAccountAndBannerSize() throws Exception {
        // The native request info must carry unit_id, account_id taken from pub_id, the SDK
        // version and a token, but no banner size.
        new SmAdapter().getBidRequestInfo(activity, extra("unit_id", "space-1", "pub_id", PUB_ID), new HashMap<>(), events);
        idle();
        JSONObject json = events.bidRequestInfo.toRequestJSONObject();
        assertEquals("space-1", json.getString("unit_id"));
        assertEquals(PUB_ID, json.getString("account_id"));
        assertEquals(SmConst.getNetworkVersion(), json.getString("display_manager_ver"));
        // The token is Base64 without line wrapping over UTF-8 JSON; its pub field must equal the
        // publisher id.
        JSONObject signals = new JSONObject(new String(Base64.decode(json.getString("bid_token"), Base64.NO_WRAP), "UTF-8"));
        assertEquals(PUB_ID, signals.getString("pub"));
        assertFalse(json.has("ad_width"));

        // "728x90" must be split into ad_width 728 and ad_height 90. No idle runs before the read,
        // so this info has to arrive during the call itself.
        new SmBannerAdapter().getBidRequestInfo(activity, extra("unit_id", "space-1", "pub_id", PUB_ID, "size", "728x90"), new HashMap<>(), events);
        json = events.bidRequestInfo.toRequestJSONObject();
        assertEquals(728, json.getInt("ad_width"));
        assertEquals(90, json.getInt("ad_height"));
    }

    @Test
    public void consentMarksGdprAsApplyingOnlyToEuTraffic() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // EU traffic with consent writes IABTCF_gdprApplies "1", and the call returns true.
        assertTrue(new SmAdapter().setUserDataConsent(activity, true, true));
        assertEquals("1", preferences.getString("IABTCF_gdprApplies", null));
        // Non-EU traffic writes "0" even with consent, and the banner adapter updates the same
        // shared preference.
        new SmBannerAdapter().setUserDataConsent(activity, false, true);
        assertEquals("0", preferences.getString("IABTCF_gdprApplies", null));
    }

    @Test
    public void failuresReachTheLoadOrBidInfoListener() {
        // Each call below adds one line to events.log, matched in order by the list at the end.
        // Here pub_id is missing, so start-up fails before any bid info.
        new SmBannerAdapter().getBidRequestInfo(activity, extra("unit_id", "space-1"), new HashMap<>(), events);
        // No unit_id, so the load is refused before start-up.
        loadNative(activity, extra("pub_id", PUB_ID));
        // A null context fails the same check as a missing unit_id.
        loadNative(null, extra("unit_id", "space-1", "pub_id", PUB_ID));
        // With no pub_id, the load fails at SDK start-up.
        loadNative(activity, extra("unit_id", "space-1"));
        // A native load needs an activity, so an application context is refused.
        loadNative(activity.getApplication(), extra("unit_id", "space-1", "pub_id", PUB_ID));
        // A payload with no id is expected to fail with the unique-id message.
        loadNative(activity, extra("unit_id", "space-1", "pub_id", PUB_ID, "payload", "{\"price\":1}"));
        // Spaces with no fill give NO_AD_AVAILABLE for native and banner alike.
        loadNative(activity, extra("unit_id", "space-without-fill", "pub_id", PUB_ID));
        loadBanner(extra("unit_id", "space-without-fill", "pub_id", PUB_ID));
        // A fill served without a main image URL must be rejected as not image type.
        AdSpaces.serve("space-without-image", "Title", "Text", "Install", null);
        loadNative(activity, extra("unit_id", "space-without-image", "pub_id", PUB_ID));

        assertEquals(Arrays.asList(
                "bid info failed:  | smaato init failed: publisherId is empty",
                "load error: smaato: unit_id or context is empty",
                "load error: smaato: unit_id or context is empty",
                "load error:  | smaato init failed: publisherId is empty",
                "load error: smaato: native context must be activity",
                "load error: sts is load success but uniqueId is create fail",
                "load error: NO_AD_AVAILABLE",
                "load error: NO_AD_AVAILABLE",
                "load error: smaato onAdLoaded but not image type"), events.log);
    }
}
