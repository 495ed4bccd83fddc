package com.smaato.sdk.nativead;

import android.view.View;

/**
 * Stand-in for the Smaato SDK: a loaded native ad's assets, and the views that the app shows it
 * in. A registered view reports the impression once it is shown, and clicks on it.
 */
public final class NativeAdRenderer {
    private final NativeAd nativeAd;
    private final NativeAdAssets assets;

    NativeAdRenderer(NativeAd nativeAd, NativeAdAssets assets) {
        this.nativeAd = nativeAd;
        this.assets = assets;
    }

    public NativeAdAssets getAssets() {
        return assets;
    }

    public void registerForImpression(View view) {
        if (view.isAttachedToWindow()) {
            nativeAd.impressed();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                nativeAd.impressed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void registerForClicks(View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> nativeAd.clicked());
        }
    }
}
