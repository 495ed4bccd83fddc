package com.brilano.sdk.rewardvideo.unitgroup.api;

/**
 * Stand-in for the mediation SDK (the adapters' host): what a playing rewarded video reports.
 */
public interface CustomRewardedVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onReward();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdPlayClicked();
}
