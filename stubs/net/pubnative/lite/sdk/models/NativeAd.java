package net.pubnative.lite.sdk.models;

import android.view.View;

/**
 * Stand-in for the HyBid SDK: a loaded native ad. A tracked view reports the impression once it is
 * shown, and clicks on it, until tracking stops.
 */
public class NativeAd {
    private final String title;
    private final String description;
    private final String contentInfoIconUrl;
    private final String iconUrl;
    private final String callToActionText;
    private final int rating;
    private final String bannerUrl;
    private View trackedView;
    private Listener listener;
    private boolean impressed;

    public interface Listener {
        void onAdImpression(NativeAd nativeAd, View view);

        void onAdClick(NativeAd nativeAd, View view);
    }

    private final View.OnAttachStateChangeListener showWatcher = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            reportImpression(view);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    /**
     * This stub takes its asset values straight from the caller, unlike HyBid, which builds a
     * NativeAd from a loaded ad model.
     */
    public NativeAd(String title, String description, String contentInfoIconUrl, String iconUrl, String callToActionText, int rating, String bannerUrl) {
        this.title = title;
        this.description = description;
        this.contentInfoIconUrl = contentInfoIconUrl;
        this.iconUrl = iconUrl;
        this.callToActionText = callToActionText;
        this.rating = rating;
        this.bannerUrl = bannerUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContentInfoIconUrl() {
        return contentInfoIconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public int getRating() {
        return rating;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void startTracking(View view, Listener listener) {
        stopTracking();
        this.trackedView = view;
        this.listener = listener;
        view.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onAdClick(this, v);
            }
        });
        view.addOnAttachStateChangeListener(showWatcher);
        if (view.isAttachedToWindow()) {
            reportImpression(view);
        }
    }

    public void stopTracking() {
        if (trackedView != null) {
            trackedView.setOnClickListener(null);
            trackedView.removeOnAttachStateChangeListener(showWatcher);
            trackedView = null;
        }
        listener = null;
    }

    /**
     * Here an impression counts as soon as the view is attached to a window, once per ad; HyBid
     * waits until the view is visible on screen.
     */
    private void reportImpression(View view) {
        if (!impressed && listener != null) {
            impressed = true;
            listener.onAdImpression(this, view);
        }
    }
}
