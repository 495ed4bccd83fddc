/*
 * Wraps a Facebook NativeAd, passing true to the base, and serves a NativeAdView rendered on first
 * request and cached.
 */
package com.brilano.sdk.mediation.adapters.facebook;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

public class FacebookNativeExpressAd extends FacebookBaseNativeAd<NativeAd> {

    private final String tag = "FacebookNativeExpressAd";

    public FacebookNativeExpressAd(Context context, NativeAd nativeAd) {
        super(context, nativeAd,true);
    }

    @Override
    public View getAdMediaView(Object... objects) {
        try {
            if(mIsExpress && mAd!=null){
                if (mediaView==null)mediaView = NativeAdView.render(mContext,mAd);
                return mediaView;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Null when mIsExpress is false, no ad is held, or rendering threw; a failed render leaves
        // mediaView unset, so later calls retry.
        return null;
    }

    View mediaView;
}
