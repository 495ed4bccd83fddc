/*
 * Exposes static vibration controls for the activity in UnityPlayer.currentActivity, fetching the
 * system Vibrator again on every call. Each method returns quietly when there is no activity or no
 * vibrator. Each play method clamps its inputs and cancels any running vibration. It then uses
 * VibrationEffect at API 26 or later and the older long or long[] vibrate calls below that. Play
 * methods catch any exception and log it as a warning instead of throwing. Non-repeating waveforms
 * on API 30 (R) or lower get an extra trailing segment, computed by calculatePaddingTiming.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.util.Arrays;

public class Vibrate {
    /**
     * -1 is the value of VibrationEffect.DEFAULT_AMPLITUDE; it passes clamping unchanged and lets
     * the device choose the strength.
     */
    private static final int AMPLITUDE_DEFAULT = -1;
    private static final int DEFAULT_ONE_SHOT_AMPLITUDE = 40;
    private static final long DEFAULT_ONE_SHOT_MS = 250L;
    private static final String LOG_TAG = "unity-vibrate";
    private static final int MIN_API_ADVANCED = 26;
    private static final int MIN_API_PATTERN = 17;

    public static Activity getUnityActivity() {
        return UnityPlayer.currentActivity;
    }

    private static Vibrator getVibrator() {
        Activity unityActivity = getUnityActivity();
        if (unityActivity == null) {
            return null;
        }
        return (Vibrator) unityActivity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static boolean isSupported() {
        Vibrator vibrator = getVibrator();
        if (vibrator == null || !vibrator.hasVibrator()) {
            return false;
        }
        return true;
    }

    public static boolean deviceSupportsMinimumPlatformVersion() {
        return Build.VERSION.SDK_INT >= MIN_API_ADVANCED;
    }

    /**
     * Requires exactly what hasAmplitudeControl requires: API 26 or later and a vibrator with
     * amplitude control.
     */
    public static boolean deviceMeetsMinimumRequirements() {
        return hasAmplitudeControl();
    }

    public static boolean hasAmplitudeControl() {
        if (!deviceSupportsMinimumPlatformVersion()) {
            return false;
        }
        Vibrator vibrator = getVibrator();
        if (vibrator != null && vibrator.hasVibrator() && vibrator.hasAmplitudeControl()) {
            return true;
        }
        return false;
    }

    public static void cancel() {
        Vibrator vibrator = getVibrator();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public static void vibrate() {
        vibrateOneShot(DEFAULT_ONE_SHOT_MS, DEFAULT_ONE_SHOT_AMPLITUDE);
    }

    /**
     * A duration of zero or less returns before cancel, so a vibration that is already running
     * keeps going. Amplitude is clamped into 0..255 with -1 kept. It is replaced by the default
     * when the device lacks amplitude control, and is ignored below API 26.
     */
    public static void vibrateOneShot(long milliseconds, int amplitude) {
        try {
            Vibrator vibrator = getVibrator();
            if (vibrator != null && vibrator.hasVibrator()) {
                long duration = Math.max(0L, milliseconds);
                int desiredAmplitude = clampAmplitude(amplitude);
                if (duration <= 0) {
                    return;
                }
                vibrator.cancel();
                if (Build.VERSION.SDK_INT >= MIN_API_ADVANCED) {
                    VibrationEffect effect = VibrationEffect.createOneShot(duration,
                        vibrator.hasAmplitudeControl() ? desiredAmplitude : AMPLITUDE_DEFAULT);
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate(duration);
                }
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "Failed to play one-shot vibration: " + e.getMessage());
        }
    }

    public static void vibratePattern(long[] pattern, int repeat) {
        try {
            Vibrator vibrator = getVibrator();
            // The pattern uses the platform's alternating layout: index 0 is the initial delay,
            // followed by on and off durations. Fewer than two entries hold no vibration and are
            // ignored.
            if (vibrator != null && vibrator.hasVibrator() && pattern != null && pattern.length >= 2) {
                int sanitizedRepeat = sanitizeRepeat(repeat, pattern.length);
                boolean isPreAndroid12 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R;
                // Padding applies only to single playback (repeat -1) at API 30 or lower;
                // repeating patterns are passed through unchanged.
                boolean shouldPad = isPreAndroid12 && sanitizedRepeat < 0;
                vibrator.cancel();
                if (Build.VERSION.SDK_INT >= MIN_API_ADVANCED) {
                    VibrationEffect effect = shouldPad
                        ? createWaveformWithPadding(pattern, sanitizedRepeat)
                        : VibrationEffect.createWaveform(pattern, sanitizedRepeat);
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate(pattern, sanitizedRepeat);
                }
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "Failed to play pattern vibration: " + e.getMessage());
        }
    }

    /**
     * If timings and amplitudes differ in length, or timings is empty, nothing happens. Without
     * amplitude control, or below API 26, the amplitudes are dropped and timings are read as
     * alternating off and on durations.
     */
    public static void vibrateWaveform(long[] timings, int[] amplitudes, int repeat) {
        try {
            Vibrator vibrator = getVibrator();
            if (vibrator != null && vibrator.hasVibrator() && timings != null && amplitudes != null && timings.length != 0) {
                if (timings.length == amplitudes.length) {
                    int sanitizedRepeat = sanitizeRepeat(repeat, timings.length);
                    boolean isPreAndroid12 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R;
                    boolean shouldPad = isPreAndroid12 && sanitizedRepeat < 0;
                    vibrator.cancel();
                    if (Build.VERSION.SDK_INT >= MIN_API_ADVANCED) {
                        if (vibrator.hasAmplitudeControl()) {
                            int[] filteredAmplitudes = sanitizeAmplitudes(amplitudes);
                            VibrationEffect effect = shouldPad
                                ? createWaveformWithPadding(timings, filteredAmplitudes, sanitizedRepeat)
                                : VibrationEffect.createWaveform(timings, filteredAmplitudes, sanitizedRepeat);
                            vibrator.vibrate(effect);
                        } else {
                            VibrationEffect effect = shouldPad
                                ? createWaveformWithPadding(timings, sanitizedRepeat)
                                : VibrationEffect.createWaveform(timings, sanitizedRepeat);
                            vibrator.vibrate(effect);
                        }
                    } else {
                        vibrator.vibrate(timings, sanitizedRepeat);
                    }
                }
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "Failed to play waveform vibration: " + e.getMessage());
        }
    }

    /**
     * Plays the pattern once with no repeat; null or fewer than two timestamps do nothing.
     */
    public static void vibratePatternPoints(float[] timestamps) {
        long[] pattern = buildPatternTimings(timestamps);
        if (pattern == null) {
            return;
        }
        vibratePattern(pattern, -1);
    }

    /**
     * Converts absolute timestamps in seconds into millisecond gaps, starting with a zero delay.
     * For example, {0, 0.5, 1.25} gives {0, 500, 750}: vibrate 500 ms, then pause 750 ms.
     * Out-of-order timestamps produce 0, and the float product is truncated toward zero.
     */
    private static long[] buildPatternTimings(float[] timestamps) {
        if (timestamps == null || timestamps.length < 2) {
            return null;
        }
        long[] pattern = new long[timestamps.length];
        pattern[0] = 0L;
        for (int i = 1; i < timestamps.length; i++) {
            long deltaMs = (long) ((timestamps[i] - timestamps[i - 1]) * 1000.0f);
            pattern[i] = Math.max(0L, deltaMs);
        }
        return pattern;
    }

    /**
     * The padding is appended as one extra timing. Because timings alternate off and on, that
     * segment vibrates when the original length is odd and is a pause when it is even.
     */
    private static VibrationEffect createWaveformWithPadding(long[] timings, int repeat) {
        long paddingDuration = calculatePaddingTiming(timings);
        if (paddingDuration <= 0) {
            return VibrationEffect.createWaveform(timings, repeat);
        }
        long[] paddedTimings = Arrays.copyOf(timings, timings.length + 1);
        paddedTimings[timings.length] = paddingDuration;
        return VibrationEffect.createWaveform(paddedTimings, repeat);
    }

    private static VibrationEffect createWaveformWithPadding(long[] timings, int[] amplitudes, int repeat) {
        long paddingDuration = calculatePaddingTiming(timings);
        if (paddingDuration <= 0) {
            return VibrationEffect.createWaveform(timings, amplitudes, repeat);
        }
        long[] paddedTimings = Arrays.copyOf(timings, timings.length + 1);
        int[] paddedAmplitudes = Arrays.copyOf(amplitudes, amplitudes.length + 1);
        paddedTimings[timings.length] = paddingDuration;
        // The padding segment is given amplitude 1, the lowest non-zero level, rather than 0.
        paddedAmplitudes[amplitudes.length] = 1;
        return VibrationEffect.createWaveform(paddedTimings, paddedAmplitudes, repeat);
    }

    // Length of the trailing segment appended to long, dense waveforms; 0 means no padding.
    private static long calculatePaddingTiming(long[] timings) {
        // Returns 0 for fewer than 50 timings or under 100 ms in total. Otherwise it returns 4 ×
        // count × (0.39·ln(total) − 1.53), rounded. For 50 timings totalling 1000 ms: ln 1000 ≈
        // 6.908, 0.39 × 6.908 − 1.53 ≈ 1.164, and × 200 ≈ 232.8, giving 233. At the 100 ms floor
        // the bracket is still about 0.266, so any non-zero result is positive.
        long totalDuration = 0L;
        long intervalCount = timings.length;
        for (long delay : timings) {
            totalDuration += delay;
        }
        if (totalDuration < 100 || intervalCount < 50) {
            return 0L;
        }
        double firstPart = -1.53;
        double secondPart = Math.log(totalDuration);
        double constFactor = 0.39;
        return Math.round(intervalCount * 4.0 * (firstPart + constFactor * secondPart));
    }

    /**
     * Returns the input array itself when every value lies in -1..255. Otherwise it returns a new
     * array clamped element by element, leaving the caller's array unchanged.
     */
    private static int[] sanitizeAmplitudes(int[] amplitudes) {
        boolean invalid = false;
        for (int a : amplitudes) {
            if (a < AMPLITUDE_DEFAULT || a > 255) {
                invalid = true;
                break;
            }
        }
        if (!invalid) {
            return amplitudes;
        }
        int[] sanitized = new int[amplitudes.length];
        for (int i = 0; i < amplitudes.length; i++) {
            sanitized[i] = clampAmplitude(amplitudes[i]);
        }
        return sanitized;
    }

    /**
     * -1 passes through as the default-amplitude marker, and anything else is clamped into 0..255.
     * For example, -5 becomes 0 and 300 becomes 255.
     */
    private static int clampAmplitude(int amplitude) {
        if (amplitude == AMPLITUDE_DEFAULT) {
            return AMPLITUDE_DEFAULT;
        }
        if (amplitude < 0) {
            return 0;
        }
        if (amplitude > 255) {
            return 255;
        }
        return amplitude;
    }

    /**
     * Any negative repeat becomes -1, which means play once. So does an index past the end, such
     * as 5 for a 4-entry pattern. Indices 0..length-1 are returned unchanged.
     */
    private static int sanitizeRepeat(int repeat, int patternLength) {
        if (repeat < 0) {
            return -1;
        }
        if (repeat >= patternLength) {
            return -1;
        }
        return repeat;
    }

    /**
     * Reports true on every device without checking the platform version.
     */
    public static boolean isVersionSupported() {
        return true;
    }
}
