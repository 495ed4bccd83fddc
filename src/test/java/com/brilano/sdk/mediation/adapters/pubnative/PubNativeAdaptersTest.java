/*
 * Exercises the PubNative adapters and native ad against zones served in setUp, recording every
 * callback in one HostEvents log. It covers interstitial load, show and destroy; a rewarded bid
 * and show; native fields and view tracking; consent; and how each error reaches the bidding or
 * the load listener.
 */
package com.brilano.sdk.mediation.adapters.pubnative;

import static com.brilano.sdk.HostEvents.extra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.brilano.sdk.HostEvents;
import com.brilano.sdk.nativead.api.ATNativePrepareInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.Zones;
import net.pubnative.lite.sdk.models.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PubNativeAdaptersTest {
    private final HostEvents events = new HostEvents();
    private final Map<String, Object> zone = new HashMap<>();
    private Activity activity;

    @Before
    public void setUp() {
        // Resets the init manager singleton, so a HyBid start from an earlier test does not make
        // initSDK answer at once.
        ReflectionHelpers.setStaticField(PubNativeInitManager.class, "sInstance", null);
        Zones.clear();
        // zone-1 bids 1500 points with token creative-7; zone-2 is never served.
        Zones.serve("zone-1", 1500, "creative-7");
        zone.put("zone_id", "zone-1");
        zone.put("app_token", "token-1");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        // HyBid answers on the main looper, so tests idle it before checking.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PubNativeInterstitialAdapter interstitial() {
        PubNativeInterstitialAdapter adapter = new PubNativeInterstitialAdapter();
        adapter.mLoadListener = events;
        adapter.mBiddingListener = events;
        adapter.mImpressListener = events;
        return adapter;
    }

    private PubNativeRewardVideoAdapter rewarded() {
        PubNativeRewardVideoAdapter adapter = new PubNativeRewardVideoAdapter();
        adapter.mLoadListener = events;
        adapter.mBiddingListener = events;
        adapter.mImpressionListener = events;
        return adapter;
    }

    @Test
    public void interstitialLoadsShowsAndDestroys() {
        PubNativeInterstitialAdapter adapter = interstitial();
        adapter.loadCustomNetworkAd(activity, zone, new HashMap<>());
        idle();
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        // The load reports no native ads, hence loaded 0; show then logs shown followed by closed.
        assertEquals(Arrays.asList("loaded 0", "interstitial shown", "interstitial closed"), events.log);

        // A second load after show must make the adapter ready again before destory clears it.
        adapter.loadCustomNetworkAd(activity, zone, new HashMap<>());
        idle();
        assertTrue(adapter.isAdReady());
        adapter.destory();
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void rewardedVideoWinsItsBidAndPlays() {
        PubNativeRewardVideoAdapter adapter = rewarded();
        assertTrue(adapter.startBiddingRequest(activity, zone, new HashMap<>(), events));
        idle();
        // 1500 bid points divided by 1000 give the logged price of 1.5.
        assertEquals(Arrays.asList("bid won: 1.5 creative-7"), events.log);
        adapter.show(activity);
        // Show adds start, end, reward and close, in that order, after the bid line.
        assertEquals(Arrays.asList("bid won: 1.5 creative-7", "video started", "video ended", "reward", "video closed"), events.log);
    }

    @Test
    public void nativeAdFillsItsFieldsAndTracksTheView() {
        // Arguments go title, description, ad-choice icon, icon, call to action, rating and main
        // image; the rating 4 comes back as 4.0.
        NativeAd hyBidAd = new NativeAd("Title", "Description", "https://ads.test/info.png", "https://ads.test/icon.png", "Open", 4, "https://ads.test/banner.png");
        PubNativeNativeAd ad = new PubNativeNativeAd(activity, hyBidAd);
        assertEquals("Title", ad.getTitle());
        assertEquals("Description", ad.getDescriptionText());
        assertEquals("https://ads.test/info.png", ad.getAdChoiceIconUrl());
        assertEquals("https://ads.test/icon.png", ad.getIconImageUrl());
        assertEquals("Open", ad.getCallToActionText());
        assertEquals(4.0, ad.getStarRating(), 0);
        assertEquals("https://ads.test/banner.png", ad.getMainImageUrl());

        ad.setNativeEventListener(events);
        View view = new View(activity);
        ad.prepare(view, new ATNativePrepareInfo());
        // Attaching the prepared view yields the impression, and performClick yields the click.
        activity.setContentView(view);
        view.performClick();
        assertEquals(Arrays.asList("native impression", "native clicked"), events.log);
        ad.destroy();
        assertFalse(view.hasOnClickListeners());
    }

    @Test
    public void consentIsHandedToHyBid() {
        assertTrue(interstitial().setUserDataConsent(activity, true, false));
        // isEURegion false reaches HyBid as GDPR not applying.
        assertTrue(HyBid.isConsentGiven());
        assertFalse(HyBid.isGdprApplies());
    }

    @Test
    public void errorsReachTheBiddingListenerWhenBiddingAndTheLoadListenerOtherwise() {
        // There is no app_token, so the HyBid start fails. Idling here lets that failure finish
        // first, which empties the waiting list so the later calls with token-1 start HyBid
        // afresh.
        rewarded().startBiddingRequest(activity, extra("zone_id", "zone-1"), new HashMap<>(), events);
        idle();
        // A null context fails before any load and is reported through the load listener.
        interstitial().loadCustomNetworkAd(null, zone, new HashMap<>());
        interstitial().startBiddingRequest(activity, null, new HashMap<>(), events);
        // A missing zone_id fails with ad placement id can not be null.
        rewarded().loadCustomNetworkAd(activity, extra("app_token", "token-1"), new HashMap<>());
        // zone-2 was never served, so both the bid and the load end with no fill.
        interstitial().startBiddingRequest(activity, extra("zone_id", "zone-2", "app_token", "token-1"), new HashMap<>(), events);
        rewarded().loadCustomNetworkAd(activity, extra("zone_id", "zone-2", "app_token", "token-1"), new HashMap<>());
        idle();

        assertEquals(Arrays.asList(
                "bid lost: pubnative init failed, app_token: ",
                "load error: context or serverExtra can not be null.",
                "bid lost: context or serverExtra can not be null.",
                "load error: ad placement id can not be null.",
                "bid lost: no fill for zone zone-2",
                "load error: no fill for zone zone-2"), events.log);
    }
}
