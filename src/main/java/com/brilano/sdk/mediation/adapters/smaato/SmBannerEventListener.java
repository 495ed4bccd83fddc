/*
 * Relays BannerView events to the owning SmBannerAdapter by writing its package-visible fields
 * directly. A load sets adReady and, the first time, reports the cache load, and a failure reports
 * the error text. Impressions and clicks go to mImpressionEventListener, and TTL expiry clears
 * adReady so isAdReady turns false.
 */
package com.brilano.sdk.mediation.adapters.smaato;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

final class SmBannerEventListener implements BannerView.EventListener {
    final SmBannerAdapter adapter;

    SmBannerEventListener(SmBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
        adapter.adReady = true;
        // If onAdLoaded fires again before the next loadBanner, cacheNotified stops a second
        // cache-loaded report while adReady is still set.
        if (!adapter.cacheNotified) {
            adapter.cacheNotified = true;
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdCacheLoaded();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdLoadError("", bannerError.toString());
        }
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {
        if (adapter.mImpressionEventListener != null) {
            adapter.mImpressionEventListener.onBannerAdShow();
        }
    }

    @Override
    public final void onAdClicked(BannerView bannerView) {
        if (adapter.mImpressionEventListener != null) {
            adapter.mImpressionEventListener.onBannerAdClicked();
        }
    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {
        adapter.adReady = false;
    }
}
