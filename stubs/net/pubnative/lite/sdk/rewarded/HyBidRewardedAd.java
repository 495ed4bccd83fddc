package net.pubnative.lite.sdk.rewarded;

import android.content.Context;

import net.pubnative.lite.sdk.FullscreenAd;

/**
 * Stand-in for the HyBid SDK: a rewarded video ad. Shown, it opens, rewards the user when the video
 * ends, and closes.
 */
public class HyBidRewardedAd extends FullscreenAd {
    private final Listener listener;

    public interface Listener {
        void onRewardedLoaded();

        void onRewardedLoadFailed(Throwable error);

        void onRewardedOpened();

        void onRewardedClosed();

        void onRewardedClick();

        void onReward();
    }

    public HyBidRewardedAd(Context context, String zoneId, Listener listener) {
        super(zoneId);
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onRewardedLoaded();
    }

    @Override
    protected void onLoadFailed(Throwable error) {
        listener.onRewardedLoadFailed(error);
    }

    @Override
    protected void play() {
        // All three callbacks fire at once and no video plays, while the HyBid SDK rewards after
        // the video and closes when the user closes it.
        listener.onRewardedOpened();
        listener.onReward();
        listener.onRewardedClosed();
    }
}
