package net.pubnative.lite.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the HyBid SDK: what its interstitial and rewarded ads share. load answers on the
 * main looper from what the zone serves; show plays the ad at once, and only once.
 */
public abstract class FullscreenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String zoneId;
    private Zones.Zone zone;
    private boolean ready;

    protected FullscreenAd(String zoneId) {
        this.zoneId = zoneId;
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(Throwable error);

    protected abstract void play();

    public void load() {
        handler.post(() -> {
            // The fill comes from the static Zones map, with no network request, unlike the HyBid
            // SDK, which fetches ads from its server.
            Zones.Zone served = Zones.get(zoneId);
            if (!HyBid.isInitialized()) {
                onLoadFailed(new IllegalStateException("HyBid SDK has not been initialised"));
            } else if (served == null) {
                onLoadFailed(new IllegalStateException("no fill for zone " + zoneId));
            } else {
                zone = served;
                ready = true;
                onLoaded();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Integer getBidPoints() {
        return zone == null ? null : zone.bidPoints;
    }

    public String getCreativeId() {
        return zone == null ? null : zone.creativeId;
    }

    public void show() {
        if (ready) {
            ready = false;
            play();
        }
    }

    public void destroy() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }
}
