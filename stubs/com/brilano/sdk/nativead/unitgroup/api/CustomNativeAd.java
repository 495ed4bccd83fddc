package com.brilano.sdk.nativead.unitgroup.api;

import android.view.View;

import com.brilano.sdk.nativead.api.ATNativePrepareInfo;

/**
 * Stand-in for the mediation SDK (the adapters' host): a native ad as the host shows it. The
 * network wrappers fill its fields; the host reads them and sets the event listener.
 */
public class CustomNativeAd {
    /** The ad's type: "1" video, "2" image. */
    protected String mAdSourceType;
    private String title;
    private String descriptionText;
    private String adChoiceIconUrl;
    private String iconImageUrl;
    private String callToActionText;
    private Double starRating;
    private String mainImageUrl;
    private CustomNativeEventListener eventListener;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public final String getDescriptionText() {
        return descriptionText;
    }

    public final void setAdChoiceIconUrl(String adChoiceIconUrl) {
        this.adChoiceIconUrl = adChoiceIconUrl;
    }

    public final String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public final void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public final String getIconImageUrl() {
        return iconImageUrl;
    }

    public final void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public final String getCallToActionText() {
        return callToActionText;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final Double getStarRating() {
        return starRating;
    }

    public final void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public final String getMainImageUrl() {
        return mainImageUrl;
    }

    public final String getAdSourceType() {
        return mAdSourceType;
    }

    public final void setNativeEventListener(CustomNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public boolean isNativeExpress() {
        return false;
    }

    /** An express ad's rendered view; null for ads that the host lays out itself. */
    public View getAdMediaView(Object... objects) {
        return null;
    }

    /** Called by the host once it has laid the ad out in view. */
    public void prepare(View view, ATNativePrepareInfo info) {
    }

    public void destroy() {
        eventListener = null;
    }

    public final void notifyAdImpression() {
        if (eventListener != null) {
            eventListener.onAdImpressed();
        }
    }

    public final void notifyAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }
}
