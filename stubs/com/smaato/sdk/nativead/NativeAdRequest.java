package com.smaato.sdk.nativead;

/**
 * Stand-in for the Smaato SDK: a native ad request for one ad space.
 */
public final class NativeAdRequest {
    private final String adSpaceId;
    /**
     * This flag is stored but never read, so assets here always carry only URIs; the Smaato SDK
     * downloads image drawables unless it is set.
     */
    private final boolean returnUrlsForImageAssets;
    private final String uniqueUBId;

    private NativeAdRequest(Builder builder) {
        adSpaceId = builder.adSpaceId;
        returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        uniqueUBId = builder.uniqueUBId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String adSpaceId() {
        return adSpaceId;
    }

    public String uniqueUBId() {
        return uniqueUBId;
    }

    public static final class Builder {
        private String adSpaceId;
        private boolean returnUrlsForImageAssets;
        private String uniqueUBId;

        public Builder adSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public Builder shouldReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
            this.returnUrlsForImageAssets = returnUrlsForImageAssets;
            return this;
        }

        public Builder uniqueUBId(String uniqueUBId) {
            this.uniqueUBId = uniqueUBId;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(this);
        }
    }
}
