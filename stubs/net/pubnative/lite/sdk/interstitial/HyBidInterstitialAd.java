package net.pubnative.lite.sdk.interstitial;

import android.content.Context;

import net.pubnative.lite.sdk.FullscreenAd;

/**
 * Stand-in for the HyBid SDK: an interstitial ad. Shown, it reports its impression and then its
 * dismissal.
 */
public class HyBidInterstitialAd extends FullscreenAd {
    private final Listener listener;

    public interface Listener {
        void onInterstitialLoaded();

        void onInterstitialLoadFailed(Throwable error);

        void onInterstitialImpression();

        void onInterstitialDismissed();

        void onInterstitialClick();
    }

    public HyBidInterstitialAd(Context context, String zoneId, Listener listener) {
        super(zoneId);
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialLoaded();
    }

    @Override
    protected void onLoadFailed(Throwable error) {
        listener.onInterstitialLoadFailed(error);
    }

    @Override
    protected void play() {
        // Both callbacks fire at once and nothing is shown, while the HyBid SDK shows the ad and
        // reports the dismissal when the user closes it.
        listener.onInterstitialImpression();
        listener.onInterstitialDismissed();
    }
}
