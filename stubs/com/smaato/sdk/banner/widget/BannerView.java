package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.AdSpaces;
import com.smaato.sdk.core.ad.AdRequestParams;

/**
 * Stand-in for the Smaato SDK: a banner that loads what its ad space serves, on the main looper,
 * at the size asked for. It reports the impression once it is shown, clicks on it, and the end of
 * the ad's time to live.
 */
public class BannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener eventListener;
    private AutoReloadInterval autoReloadInterval;
    private boolean loaded;
    private boolean impressed;

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }

    public BannerView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded && eventListener != null) {
                eventListener.onAdClicked(this);
            }
        });
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setAutoReloadInterval(AutoReloadInterval autoReloadInterval) {
        this.autoReloadInterval = autoReloadInterval;
    }

    /**
     * Serves from AdSpaces on the next main-looper turn, with no network request as the Smaato SDK
     * makes. The auto-reload interval is stored but never applied, while the Smaato banner reloads
     * on it.
     */
    public void loadAd(String adSpaceId, BannerAdSize size, AdRequestParams params) {
        handler.post(() -> {
            AdSpaces.Fill fill = AdSpaces.fillFor(adSpaceId, params.getUBUniqueId());
            if (fill == null) {
                if (eventListener != null) {
                    eventListener.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
                }
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            setLayoutParams(new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
            TextView creative = new TextView(getContext());
            creative.setText(fill.title);
            removeAllViews();
            addView(creative);
            loaded = true;
            impressed = false;
            if (eventListener != null) {
                eventListener.onAdLoaded(this);
            }
            if (isAttachedToWindow()) {
                reportImpression();
            }
            handler.postDelayed(() -> {
                if (eventListener != null) {
                    eventListener.onAdTTLExpired(this);
                }
            }, AdSpaces.TTL_MS);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    /**
     * Counts an impression on attach alone; the Smaato SDK also requires the banner to be visible
     * on screen.
     */
    private void reportImpression() {
        if (loaded && !impressed && eventListener != null) {
            impressed = true;
            eventListener.onAdImpression(this);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
        eventListener = null;
        removeAllViews();
    }
}
