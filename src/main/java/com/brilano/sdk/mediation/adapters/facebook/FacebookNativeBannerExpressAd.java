/*
 * Wraps a Facebook NativeBannerAd as a prebuilt banner view whose height comes from a size string;
 * the view is rendered once, on first request, then reused.
 */
package com.brilano.sdk.mediation.adapters.facebook;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class FacebookNativeBannerExpressAd extends FacebookBaseNativeAd<NativeBannerAd> {

    private final String tag = "FacebookNativeBannerExpressAd";
    NativeBannerAdView.Type bannerType = NativeBannerAdView.Type.HEIGHT_50;
    View mediaView;
    public FacebookNativeBannerExpressAd(Context context, NativeBannerAd nativeAd,String bannerSize) {
        super(context, nativeAd,true);

        // Only "50", "100" and "120" change the type; any other value keeps HEIGHT_50, and a null
        // string throws NullPointerException.
        switch (bannerSize){
            case "50": bannerType = NativeBannerAdView.Type.HEIGHT_50;break;
            case "100": bannerType = NativeBannerAdView.Type.HEIGHT_100;break;
            case "120": bannerType = NativeBannerAdView.Type.HEIGHT_120;break;
        }
    }

    @Override
    public View getAdMediaView(Object... objects) {
        try {
            if(mIsExpress && mAd!=null){
                if (mediaView==null) mediaView = NativeBannerAdView.render(mContext,mAd,bannerType);
                return mediaView;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached when mIsExpress is false, no ad is held, or rendering threw.
        return null;
    }

}
