/*
 * Drives the adapters, the Unity vibration bridge and CryptoInfoHolder in one run, the way their
 * hosts would, and prints each outcome instead of asserting it. The network ads are registered up
 * front, and each adapter reports into the shared HostEvents. After every step, report advances
 * the main looper and flushes the log, so each printed block holds only that step's callbacks. One
 * activity and its FrameLayout serve as the screen for every view shown.
 */
package com.brilano.sdk;

import static com.brilano.sdk.HostEvents.extra;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;

import com.belrenor.cipher.CryptoInfoHolder;
import com.brilano.sdk.core.api.ATBaseAdAdapter;
import com.brilano.sdk.mediation.adapters.facebook.FacebookNativeAd;
import com.brilano.sdk.mediation.adapters.facebook.FacebookNativeBannerExpressAd;
import com.brilano.sdk.mediation.adapters.facebook.FacebookNativeExpressAd;
import com.brilano.sdk.mediation.adapters.pubnative.PubNativeInterstitialAdapter;
import com.brilano.sdk.mediation.adapters.pubnative.PubNativeNativeAd;
import com.brilano.sdk.mediation.adapters.pubnative.PubNativeRewardVideoAdapter;
import com.brilano.sdk.mediation.adapters.smaato.SmAdapter;
import com.brilano.sdk.mediation.adapters.smaato.SmBannerAdapter;
import com.brilano.sdk.nativead.api.ATNativePrepareInfo;
import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.Placements;
import com.smaato.sdk.core.AdSpaces;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.Vibrate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.pubnative.lite.sdk.Zones;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/**
 * The example: plays the hosts that load this code (the mediation SDK, the Unity game and a caller
 * of CryptoInfoHolder) and prints what comes back. It asserts nothing; the README's example command
 * runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private final HostEvents events = new HostEvents();
    private Activity activity;
    private FrameLayout screen;

    @Test
    public void run() {
        // The three parts run in this order on one activity, and the screen must be set before any
        // ad view is added.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
        asMediationSdk();
        asUnityGame();
        asCryptoInfoHolderCaller();
    }

    /** Lets the ad SDKs answer, then prints and clears what reached the host. */
    private void report(String step) {
        // Network answers are posted to the main looper. Idling it first runs them; otherwise
        // their log lines would appear under the next step.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step);
        for (String event : events.log) {
            System.out.println("   " + event);
        }
        events.log.clear();
    }

    private <T extends ATBaseAdAdapter> T withListeners(T adapter) {
        // Sets the adapter's listener fields directly, as the host would before a load, so loads
        // and bids report into events. The same adapter comes back for assignment.
        adapter.mLoadListener = events;
        adapter.mBiddingListener = events;
        return adapter;
    }

    private void describe(CustomNativeAd ad) {
        // Prints every field the host reads, so fields a network leaves unset show as well.
        System.out.println("   title=" + ad.getTitle() + " text=" + ad.getDescriptionText() + " cta=" + ad.getCallToActionText()
                + " icon=" + ad.getIconImageUrl() + " image=" + ad.getMainImageUrl() + " adChoice=" + ad.getAdChoiceIconUrl()
                + " rating=" + ad.getStarRating() + " type=" + ad.getAdSourceType() + " express=" + ad.isNativeExpress());
    }

    /** Shows a native ad the way the host lays it out, then clicks it. */
    private void showAndClick(CustomNativeAd ad) {
        // The listener is attached before prepare so that impression and click events from the
        // prepared view reach events. The view is prepared before it joins the screen, so whatever
        // prepare registered is in place when it is attached and clicked.
        ad.setNativeEventListener(events);
        View view = new View(activity);
        ad.prepare(view, new ATNativePrepareInfo());
        screen.addView(view);
        view.performClick();
    }

    private void asMediationSdk() {
        // Registers the ad each network answers with for these unit, zone and placement ids,
        // before any adapter asks; an unserved zone gets no fill.
        AdSpaces.serve("smaato-native", "Smaato title", "Smaato text", "Install", "https://ads.test/sm-icon.png", "https://ads.test/sm-main.png");
        AdSpaces.serve("smaato-banner", "Smaato banner", "", "Open", null);
        Zones.serve("pubnative-zone", 2350, "creative-42");
        Placements.serve("fb-native", "FB headline", "FB body", "Watch", "https://ads.test/fb-icon.png", "https://ads.test/fb-cover.png", NativeAd.AdCreativeType.VIDEO);
        Placements.serve("fb-banner", "FB banner", "FB banner body", "Shop", null, null, NativeAd.AdCreativeType.IMAGE);

        SmAdapter smNative = withListeners(new SmAdapter());
        System.out.println("Smaato " + smNative.getNetworkName() + " SDK " + smNative.getNetworkSDKVersion()
                + ", consent answered " + smNative.setUserDataConsent(activity, true, true));
        smNative.getBidRequestInfo(activity, extra("unit_id", "smaato-native", "pub_id", "1100042525"), new HashMap<>(), events);
        report("Smaato native bid request info");
        // Loads with the same unit as the bid request plus app_ccpa_switch set to true; the native
        // ad it produces lands in events.ads.
        smNative.loadCustomNetworkAd(activity, extra("unit_id", "smaato-native", "pub_id", "1100042525", "app_ccpa_switch", true), new HashMap<>());
        report("Smaato native load of " + smNative.getNetworkPlacementId());
        // Relies on that load having reported a native ad; an empty list makes get(0) throw.
        describe(events.ads.get(0));
        showAndClick(events.ads.get(0));
        report("Smaato native shown and clicked");

        SmBannerAdapter smBanner = withListeners(new SmBannerAdapter());
        // Banner impressions go to this separate field, so it is set in addition to the two that
        // withListeners sets.
        smBanner.mImpressionEventListener = events;
        smBanner.getBidRequestInfo(activity, extra("unit_id", "smaato-banner", "pub_id", "1100042525", "size", "300x250"), new HashMap<>(), events);
        report("Smaato banner bid request info");
        // The bid response travels as a JSON string under payload.
        smBanner.loadCustomNetworkAd(activity, extra("unit_id", "smaato-banner", "pub_id", "1100042525", "size", "300x250",
                "payload", "{\"id\":\"bid-1\",\"price\":1.25}"), new HashMap<>());
        report("Smaato banner load");
        System.out.println("   ready=" + smBanner.isAdReady());
        View banner = smBanner.getBannerView();
        screen.addView(banner);
        banner.performClick();
        report("Smaato banner " + banner.getLayoutParams().width + "x" + banner.getLayoutParams().height + " shown and clicked");
        // Readiness is printed again so that the effect of destory shows in the output.
        smBanner.destory();
        System.out.println("   after destory ready=" + smBanner.isAdReady());

        PubNativeInterstitialAdapter interstitial = withListeners(new PubNativeInterstitialAdapter());
        interstitial.mImpressListener = events;
        System.out.println("PubNative " + interstitial.getNetworkName() + " SDK " + interstitial.getNetworkSDKVersion()
                + ", consent answered " + interstitial.setUserDataConsent(activity, true, false));
        // The first PubNative call starts HyBid through the init manager with app-token-1. The
        // load then reports loaded 0, as it carries no native ads.
        interstitial.loadCustomNetworkAd(activity, extra("zone_id", "pubnative-zone", "app_token", "app-token-1"), new HashMap<>());
        report("PubNative interstitial load");
        System.out.println("   ready=" + interstitial.isAdReady());
        interstitial.show(activity);
        report("PubNative interstitial shown");
        interstitial.destory();
        System.out.println("   after destory ready=" + interstitial.isAdReady());

        PubNativeRewardVideoAdapter rewarded = withListeners(new PubNativeRewardVideoAdapter());
        rewarded.mImpressionListener = events;
        // Bidding instead of loading, so the result arrives through the bidding listener as bid
        // won with 2.35 and creative-42.
        rewarded.startBiddingRequest(activity, extra("zone_id", "pubnative-zone", "app_token", "app-token-1"), new HashMap<>(), events);
        report("PubNative rewarded video bid");
        System.out.println("   ready=" + rewarded.isAdReady());
        rewarded.show(activity);
        report("PubNative rewarded video shown");
        rewarded.destory();

        // Built straight from a HyBid native model whose arguments are title, description,
        // ad-choice icon, icon, call to action, star rating and main image, in that order.
        PubNativeNativeAd pubNativeAd = new PubNativeNativeAd(activity, new net.pubnative.lite.sdk.models.NativeAd("PubNative title",
                "PubNative description", "https://ads.test/pn-info.png", "https://ads.test/pn-icon.png", "Get", 4, "https://ads.test/pn-banner.png"));
        describe(pubNativeAd);
        showAndClick(pubNativeAd);
        // Destroying before report drops the click listener the ad set on the view, so the printed
        // block ends with the shown and clicked events.
        pubNativeAd.destroy();
        report("PubNative native ad shown, clicked and destroyed");

        NativeAd facebookAd = new NativeAd(activity, "fb-native");
        // The wrapper must be built before loadAd, since its constructor registers it as the ad's
        // listener and the load answer fills its fields.
        FacebookNativeAd facebookNativeAd = new FacebookNativeAd(activity, facebookAd);
        facebookAd.loadAd();
        report("Facebook native ad loaded");
        describe(facebookNativeAd);

        NativeAd facebookExpressAd = new NativeAd(activity, "fb-banner");
        FacebookNativeExpressAd express = new FacebookNativeExpressAd(activity, facebookExpressAd);
        facebookExpressAd.loadAd();
        report("Facebook express ad loaded");
        View expressView = express.getAdMediaView();
        // Comparing two calls shows the express view is built once and then reused.
        System.out.println("   express view " + expressView.getClass().getSimpleName() + ", same view again: " + (expressView == express.getAdMediaView()));

        NativeBannerAd facebookBannerAd = new NativeBannerAd(activity, "fb-banner");
        // Size "120" gives a view 120 dp tall, in pixels. Sizes 50 and 100 map the same way, and
        // other values such as 90 give 50.
        FacebookNativeBannerExpressAd bannerExpress = new FacebookNativeBannerExpressAd(activity, facebookBannerAd, "120");
        facebookBannerAd.loadAd();
        report("Facebook native banner loaded");
        describe(bannerExpress);
        System.out.println("   native banner view height " + bannerExpress.getAdMediaView().getLayoutParams().height);
    }

    private void asUnityGame() {
        // Gives the Unity bridge the activity a running game would have, before any Vibrate call.
        UnityPlayer.currentActivity = activity;
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // The shadow records each pattern, repeat and vibrating state; turning amplitude control
        // on lets hasAmplitudeControl report true.
        vibrator.setHasAmplitudeControl(true);
        System.out.println("== Unity vibration: supported=" + Vibrate.isSupported() + " amplitudeControl=" + Vibrate.hasAmplitudeControl()
                + " meetsMinimum=" + Vibrate.deviceMeetsMinimumRequirements());
        Vibrate.vibrate();
        System.out.println("   vibrate(): " + Arrays.toString(vibrator.getPattern()) + " ms");
        Vibrate.vibrateOneShot(400, 300);
        System.out.println("   vibrateOneShot(400, 300): " + Arrays.toString(vibrator.getPattern()) + " ms");
        // Repeat index 1 loops from the second entry: wait 0 ms, vibrate 100, wait 50, vibrate
        // 200, then back to the 100.
        Vibrate.vibratePattern(new long[] {0, 100, 50, 200}, 1);
        System.out.println("   vibratePattern: " + Arrays.toString(vibrator.getPattern()) + " repeat " + vibrator.getRepeat());
        // Amplitudes run from 0 to 255, so 80 is gentle and 255 is full strength; repeat -1 plays
        // the waveform once.
        Vibrate.vibrateWaveform(new long[] {100, 200}, new int[] {80, 255}, -1);
        System.out.println("   vibrateWaveform: " + Arrays.toString(vibrator.getPattern()) + " repeat " + vibrator.getRepeat());
        Vibrate.vibratePatternPoints(new float[] {0.5f, 1.0f, 1.25f});
        System.out.println("   vibratePatternPoints: " + Arrays.toString(vibrator.getPattern()) + " repeat " + vibrator.getRepeat());
        Vibrate.cancel();
        System.out.println("   cancel(): vibrating=" + vibrator.isVibrating());
    }

    private void asCryptoInfoHolderCaller() {
        CryptoInfoHolder holder = new CryptoInfoHolder();
        // Two subsamples: the first holds 10 clear then 16 encrypted bytes, the second 20 then 32.
        // The 1:9 pattern encrypts one block and skips nine.
        holder.configure(2, new int[] {10, 20}, new int[] {16, 32}, new byte[] {1, 2, 3}, new byte[] {4, 5, 6}, MediaCodec.CRYPTO_MODE_AES_CBC, 1, 9);
        MediaCodec.CryptoInfo info = holder.getCryptoInfo();
        System.out.println("== CryptoInfoHolder: subsamples=" + info.numSubSamples + " clear=" + Arrays.toString(info.numBytesOfClearData)
                + " encrypted=" + Arrays.toString(info.numBytesOfEncryptedData) + " key=" + Arrays.toString(info.key)
                + " iv=" + Arrays.toString(info.iv) + " mode=" + info.mode + " pattern=" + info.getPattern().getEncryptBlocks()
                + ":" + info.getPattern().getSkipBlocks());
    }
}
