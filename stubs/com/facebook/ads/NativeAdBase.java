package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK: a native ad of one placement. loadAd answers its
 * listener on the main looper with what the placement serves.
 */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    Placements.Creative creative;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from Placements on the next main-looper turn, with no network request such as the
     * Audience Network SDK makes.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Placements.Creative served = Placements.get(placementId);
            if (served != null) {
                creative = served;
            }
            if (listener == null) {
                return;
            }
            if (served == null) {
                listener.onError(this, "No fill for placement " + placementId);
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdHeadline() {
        return creative == null ? null : creative.headline;
    }

    public String getAdBodyText() {
        return creative == null ? null : creative.body;
    }

    public String getAdCallToAction() {
        return creative == null ? null : creative.callToAction;
    }

    public String getAdIconUrl() {
        return creative == null ? null : creative.iconUrl;
    }

    public String getAdCoverImageUrl() {
        return creative == null ? null : creative.coverImageUrl;
    }
}
