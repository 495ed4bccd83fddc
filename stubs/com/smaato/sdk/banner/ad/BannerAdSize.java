package com.smaato.sdk.banner.ad;

/**
 * Stand-in for the Smaato SDK: the banner sizes, in dp.
 */
public enum BannerAdSize {
    /**
     * Only three of the Smaato SDK's banner sizes are present here.
     */
    XX_LARGE_320x50(320, 50),
    MEDIUM_RECTANGLE_300x250(300, 250),
    LEADERBOARD_728x90(728, 90);

    public final int width;
    public final int height;

    BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
