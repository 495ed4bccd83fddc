/*
 * Reads the device's API level once, when the class first loads.
 */
package com.belrenor.util;

import android.os.Build;

public final class AndroidUtil {
    /** The device's API level. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidUtil() {
    }
}
