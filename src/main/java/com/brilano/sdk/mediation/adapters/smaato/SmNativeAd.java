/*
 * Adapts a Smaato native renderer to the host's native ad. The constructor copies the renderer's
 * assets once, and prepare hands the host's view back to the same renderer.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import android.content.Context;
import android.view.View;

import com.brilano.sdk.nativead.api.ATNativePrepareInfo;
import com.brilano.sdk.nativead.unitgroup.api.CustomNativeAd;
import com.smaato.sdk.nativead.NativeAdAssets;
import com.smaato.sdk.nativead.NativeAdRenderer;

/**
 * Self-rendered native ad built from a loaded Smaato ad. The first image is the main image, and
 * prepare registers the host's view so the SDK reports impressions and clicks.
 */
public class SmNativeAd extends CustomNativeAd {
    private final NativeAdRenderer renderer;
    /**
     * Starts true and changes only through setReady.
     */
    private boolean ready = true;

    public SmNativeAd(Context context, NativeAdRenderer renderer) {
        this.renderer = renderer;
        NativeAdAssets assets = renderer.getAssets();
        setTitle(assets.title());
        setDescriptionText(assets.text());
        setCallToActionText(assets.cta());
        // The icon is optional, and its URL stays unset without one. The main image has no such
        // check, so the assets need at least one image.
        if (assets.icon() != null) {
            setIconImageUrl(assets.icon().uri().toString());
        }
        setMainImageUrl(assets.images().get(0).uri().toString());
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        renderer.registerForImpression(view);
        renderer.registerForClicks(view);
    }
}
