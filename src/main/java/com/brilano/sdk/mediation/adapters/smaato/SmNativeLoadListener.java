/*
 * Handles native ad events from the Smaato SDK for one SmAdapter load. A loaded ad with at least
 * one image is wrapped in SmNativeAd, stored in adapter.nativeAd and reported as cached. Ads
 * without images, and any exception raised while wrapping, are reported as load errors. Later
 * impression, click and TTL events are forwarded to the stored SmNativeAd, so they have no effect
 * when no ad was stored.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import android.content.Context;

import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;

final class SmNativeLoadListener implements NativeAd.Listener {
    final SmAdapter adapter;
    final Context context;

    SmNativeLoadListener(SmAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd, NativeAdRenderer nativeAdRenderer) {
        try {
            // The check uses the renderer's assets, so an ad with no images fails here even though
            // the SDK reported a load.
            if (!nativeAdRenderer.getAssets().images().isEmpty()) {
                adapter.nativeAd = new SmNativeAd(context, nativeAdRenderer);
                if (adapter.mLoadListener != null) {
                    adapter.mLoadListener.onAdCacheLoaded(adapter.nativeAd);
                }
            } else if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdLoadError("", "smaato onAdLoaded but not image type");
            }
        } catch (Exception e) {
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdLoadError("", e.getMessage());
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(NativeAd nativeAd, NativeAdError nativeAdError) {
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdLoadError("", nativeAdError.toString());
        }
    }

    @Override
    public final void onAdImpressed(NativeAd nativeAd) {
        if (adapter.nativeAd != null) {
            adapter.nativeAd.notifyAdImpression();
        }
    }

    @Override
    public final void onAdClicked(NativeAd nativeAd) {
        if (adapter.nativeAd != null) {
            adapter.nativeAd.notifyAdClicked();
        }
    }

    @Override
    public final void onTtlExpired(NativeAd nativeAd) {
        // The cast is needed to reach setReady, and instanceof also makes this a no-op when
        // nativeAd is null.
        if (adapter.nativeAd instanceof SmNativeAd) {
            ((SmNativeAd) adapter.nativeAd).setReady(false);
        }
    }
}
