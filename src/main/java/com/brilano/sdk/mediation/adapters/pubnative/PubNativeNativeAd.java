/*
 * Wraps a HyBid NativeAd as a self-rendered mediation native ad. The constructor copies the title,
 * description, icon and image URLs, call-to-action text and star rating into the base class.
 * prepare starts HyBid tracking on the rendered view, so impressions and clicks reach
 * notifyAdImpression and notifyAdClicked. destroy runs the base teardown and then stops that
 * tracking.
 */
package com.brilano.sdk.mediation.adapters.pubnative;

import android.content.Context;
import android.view.View;

import com.brilano.sdk.nativead.api.ATNativePrepareInfo;
import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAd;

import net.pubnative.lite.sdk.models.NativeAd;

public class PubNativeNativeAd extends CustomNativeAd {
    private NativeAd nativeAd;

    public PubNativeNativeAd(Context context, NativeAd pubNativeAd) {
        this.nativeAd = pubNativeAd;
        // With a null ad or context every field stays unset; a null ad is still stored, and
        // prepare and destroy then skip HyBid.
        if(nativeAd == null || context == null) return;
        setTitle(nativeAd.getTitle());
        setDescriptionText(nativeAd.getDescription());
        setAdChoiceIconUrl(nativeAd.getContentInfoIconUrl());
        setIconImageUrl(nativeAd.getIconUrl());
        setCallToActionText(nativeAd.getCallToActionText());
        setStarRating((double) nativeAd.getRating());
        setMainImageUrl(nativeAd.getBannerUrl());
    }

    /**
     * Same copy and null guard as the constructor, driven by the stored nativeAd.
     */
    private void bindAdFields(Context context) {
        if(nativeAd == null || context == null) return;
        setTitle(nativeAd.getTitle());
        setDescriptionText(nativeAd.getDescription());
        setAdChoiceIconUrl(nativeAd.getContentInfoIconUrl());
        setIconImageUrl(nativeAd.getIconUrl());
        setCallToActionText(nativeAd.getCallToActionText());
        setStarRating((double) nativeAd.getRating());
        setMainImageUrl(nativeAd.getBannerUrl());
    }

    @Override
    public boolean isNativeExpress() {
        // False means the app lays out the fields set above and passes its own view to prepare.
        return false;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        if(nativeAd == null) {
            return;
        }

        // Tracking is attached to the whole view passed in; the info argument is not used.
        nativeAd.startTracking(view, new NativeAd.Listener() {
            @Override
            public void onAdImpression(NativeAd nativeAd, View view) {
                notifyAdImpression();
            }

            @Override
            public void onAdClick(NativeAd nativeAd, View view) {
                notifyAdClicked();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeAd != null) {
            nativeAd.stopTracking();
        }
    }
}
