package com.smaato.sdk.nativead;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the Smaato SDK: the served parts of a native ad.
 */
public final class NativeAdAssets {
    private final String title;
    private final String text;
    private final String cta;
    private final Image icon;
    private final List<Image> images;

    NativeAdAssets(String title, String text, String cta, Image icon, List<Image> images) {
        this.title = title;
        this.text = text;
        this.cta = cta;
        this.icon = icon;
        this.images = images;
    }

    public String title() {
        return title;
    }

    public String text() {
        return text;
    }

    public String cta() {
        return cta;
    }

    /** Null when the ad has no icon. */
    public Image icon() {
        return icon;
    }

    public List<Image> images() {
        return images;
    }

    public static final class Image {
        /**
         * An image here holds only a URI, while the Smaato SDK's image also offers a drawable.
         */
        private final Uri uri;

        Image(Uri uri) {
            this.uri = uri;
        }

        public Uri uri() {
            return uri;
        }
    }
}
