package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Facebook Audience Network SDK: the view that it renders a native ad in, showing
 * the ad's headline and call to action.
 */
public class NativeAdView extends LinearLayout {
    /**
     * Only headline and button here; the Audience Network template also shows media and icon.
     */
    protected NativeAdView(Context context, NativeAdBase ad) {
        super(context);
        setOrientation(VERTICAL);
        TextView headline = new TextView(context);
        headline.setText(ad.getAdHeadline());
        addView(headline);
        Button callToAction = new Button(context);
        callToAction.setText(ad.getAdCallToAction());
        addView(callToAction);
    }

    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdView(context, nativeAd);
    }
}
