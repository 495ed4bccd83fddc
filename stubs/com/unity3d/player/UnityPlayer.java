package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player, which can't be had here: only the field that Vibrate reads. The
 * game's activity sets it.
 */
public class UnityPlayer {
    /**
     * This stub holds only currentActivity, while Unity's UnityPlayer also has other members, such
     * as the static UnitySendMessage.
     */
    public static Activity currentActivity;
}
