/*
 * Wraps a Facebook NativeAd with false as the base's third argument and tags the creative type
 * once loading completes.
 */
package com.brilano.sdk.mediation.adapters.facebook;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;

public class FacebookNativeAd extends FacebookBaseNativeAd<NativeAd> {

    private final String tag = "FacebookNativeAd";

    public FacebookNativeAd(Context context, NativeAd nativeAd) {
        super(context, nativeAd,false);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        /**
         * 判断新视频样式
         */
        if (mAd != null) {
            // Video maps to "1", image to "2"; other types leave mAdSourceType unchanged, and
            // tagging precedes super.onAdLoaded.
            if (mAd.getAdCreativeType() == NativeAd.AdCreativeType.VIDEO) {
                mAdSourceType = "1";
            } else if (mAd.getAdCreativeType() == NativeAd.AdCreativeType.IMAGE) {
                mAdSourceType = "2";
            }
        }
        super.onAdLoaded(ad);
    }
}
