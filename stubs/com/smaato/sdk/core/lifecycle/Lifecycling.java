package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

/**
 * Stand-in for the Smaato SDK: the activity that a native ad's load is bound to.
 */
public final class Lifecycling {
    private final Activity activity;

    private Lifecycling(Activity activity) {
        this.activity = activity;
    }

    public static Lifecycling of(Activity activity) {
        return new Lifecycling(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
