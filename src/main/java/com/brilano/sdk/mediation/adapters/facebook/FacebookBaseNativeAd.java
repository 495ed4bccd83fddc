/*
 * Wraps a Facebook native ad for the host. The constructor registers the wrapper as the ad's
 * listener, and the loaded callback then fills the host's fields. The express flag given at
 * construction is what isNativeExpress reports.
 */
package com.brilano.sdk.mediation.adapters.facebook;

import android.content.Context;

import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

/**
 * Base of the Facebook native wrappers. It listens to its Facebook ad and, once the ad has loaded,
 * copies the ad's texts and images into the native ad's fields.
 */
public class FacebookBaseNativeAd<T extends NativeAdBase> extends CustomNativeAd implements NativeAdListener {
    protected Context mContext;
    protected T mAd;
    protected boolean mIsExpress;

    public FacebookBaseNativeAd(Context context, T ad, boolean isExpress) {
        mContext = context;
        mAd = ad;
        mIsExpress = isExpress;
        // A null ad gets no listener, so no load callback arrives and the fields stay unset.
        if (mAd != null) {
            mAd.setAdListener(this);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads the stored ad, not the callback's argument, so the fields come from the ad given
        // to the constructor.
        if (mAd == null) {
            return;
        }
        setTitle(mAd.getAdHeadline());
        setDescriptionText(mAd.getAdBodyText());
        setCallToActionText(mAd.getAdCallToAction());
        setIconImageUrl(mAd.getAdIconUrl());
        setMainImageUrl(mAd.getAdCoverImageUrl());
    }

    @Override
    public void onError(Ad ad, String errorMessage) {
    }

    @Override
    public boolean isNativeExpress() {
        return mIsExpress;
    }
}
