package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Facebook Audience Network SDK: a native banner ad's view, of a fixed height.
 */
public class NativeBannerAdView extends NativeAdView {
    public enum Type {
        HEIGHT_50(50),
        HEIGHT_100(100),
        HEIGHT_120(120);

        private final int height;

        Type(int height) {
            this.height = height;
        }

        /** The height in dp. */
        public int getHeight() {
            return height;
        }
    }

    private NativeBannerAdView(Context context, NativeBannerAd ad) {
        super(context, ad);
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        NativeBannerAdView view = new NativeBannerAdView(context, nativeBannerAd);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(type.getHeight() * density)));
        return view;
    }
}
