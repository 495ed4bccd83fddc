package com.smaato.sdk.nativead;

import android.net.Uri;
import android.os.Handler;

import com.smaato.sdk.core.AdSpaces;
import com.smaato.sdk.core.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Smaato SDK: loads a native ad from what the ad space serves. The answer comes on
 * the main looper; a loaded ad expires when its time to live runs out.
 */
public final class NativeAd {
    private final Listener listener;
    private boolean impressed;

    private NativeAd(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error);

        void onAdImpressed(NativeAd nativeAd);

        void onAdClicked(NativeAd nativeAd);

        void onTtlExpired(NativeAd nativeAd);
    }

    public static void loadAd(Lifecycling lifecycling, NativeAdRequest request, Listener listener) {
        NativeAd nativeAd = new NativeAd(listener);
        Handler handler = new Handler(lifecycling.getActivity().getMainLooper());
        handler.post(() -> {
            // The ad comes from the static AdSpaces map, with no network request, unlike the
            // Smaato SDK, which requests ads from its server.
            AdSpaces.Fill fill = AdSpaces.fillFor(request.adSpaceId(), request.uniqueUBId());
            if (fill == null) {
                listener.onAdFailedToLoad(nativeAd, NativeAdError.NO_AD_AVAILABLE);
                return;
            }
            List<NativeAdAssets.Image> images = new ArrayList<>();
            for (Uri image : fill.images) {
                images.add(new NativeAdAssets.Image(image));
            }
            NativeAdAssets.Image icon = fill.icon == null ? null : new NativeAdAssets.Image(fill.icon);
            NativeAdAssets assets = new NativeAdAssets(fill.title, fill.text, fill.cta, icon, images);
            listener.onAdLoaded(nativeAd, new NativeAdRenderer(nativeAd, assets));
            handler.postDelayed(() -> listener.onTtlExpired(nativeAd), AdSpaces.TTL_MS);
        });
    }

    void impressed() {
        if (!impressed) {
            impressed = true;
            listener.onAdImpressed(this);
        }
    }

    void clicked() {
        listener.onAdClicked(this);
    }
}
