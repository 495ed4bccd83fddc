/*
 * Checks the Vibrate helper against Robolectric's ShadowVibrator, which records the pattern,
 * repeat index and effect segments last played. setUp points UnityPlayer.currentActivity at a live
 * activity whose vibrator reports both a vibrator and amplitude control, and tearDown clears that
 * static again so no later test inherits it. Assertions read what reached the shadow, never the
 * timing of a vibration.
 */
package com.unity3d.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.os.vibrator.StepSegment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VibrateTest {
    private ShadowVibrator vibrator;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // The shadow of the activity's own system vibrator, so what Vibrate plays through
        // currentActivity lands here.
        vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        vibrator.setHasVibrator(true);
        vibrator.setHasAmplitudeControl(true);
    }

    @After
    public void tearDown() {
        UnityPlayer.currentActivity = null;
    }

    /** The amplitudes of the last effect played, 0 to 1. */
    private static List<Float> playedAmplitudes() {
        List<Float> amplitudes = new ArrayList<>();
        // The segments sit in a static field of the shadow, read by reflection. Each is a
        // StepSegment whose amplitude is already scaled to 0 to 1, so 255 reads as 1f.
        List<?> segments = ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments");
        for (Object segment : segments) {
            amplitudes.add(((StepSegment) segment).getAmplitude());
        }
        return amplitudes;
    }

    @Test
    public void reportsWhatTheDeviceCanDo() {
        assertTrue(Vibrate.isSupported());
        assertTrue(Vibrate.hasAmplitudeControl());
        assertTrue(Vibrate.deviceMeetsMinimumRequirements());
        // Minimum requirements need amplitude control as well as a vibrator, so turning it off
        // makes both later checks false.
        vibrator.setHasAmplitudeControl(false);
        assertFalse(Vibrate.hasAmplitudeControl());
        assertFalse(Vibrate.deviceMeetsMinimumRequirements());
    }

    @Test
    public void oneShotsPlayWithAClampedAmplitude() {
        // The default vibration is 250 ms at amplitude 40 of 255, which the shadow reports as
        // 40/255f.
        Vibrate.vibrate();
        assertArrayEquals(new long[] {250}, vibrator.getPattern());
        assertEquals(List.of(40 / 255f), playedAmplitudes());
        // Amplitude 300 is clamped to 255, read back as 1f; the duration of 100 ms passes through
        // unchanged.
        Vibrate.vibrateOneShot(100, 300);
        assertArrayEquals(new long[] {100}, vibrator.getPattern());
        assertEquals(List.of(1f), playedAmplitudes());
        assertTrue(vibrator.isVibrating());
        Vibrate.cancel();
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void patternsAndWaveformsPlayAsBuilt() {
        // The pattern and repeat index pass through as given; repeat 1 loops from the second
        // entry.
        Vibrate.vibratePattern(new long[] {0, 100, 50, 200}, 1);
        assertArrayEquals(new long[] {0, 100, 50, 200}, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());

        // Points are expected to give a pattern that starts with a 0 ms delay and never repeats.
        Vibrate.vibratePatternPoints(new float[] {0.5f, 1.0f, 1.25f});
        assertArrayEquals(new long[] {0, 500, 250}, vibrator.getPattern());
        assertEquals(-1, vibrator.getRepeat());

        // Amplitudes 0 to 255 map to 0 to 1: 51/255 = 0.2 and 255/255 = 1. Repeat 0 loops the
        // whole waveform.
        Vibrate.vibrateWaveform(new long[] {100, 200}, new int[] {51, 255}, 0);
        assertArrayEquals(new long[] {100, 200}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
        assertEquals(List.of(0.2f, 1f), playedAmplitudes());
    }

    @Test
    public void outOfRangeRepeatAndAmplitudesAreSanitised() {
        // Repeat 5 points past the end of a two-entry pattern, so it becomes -1, play once.
        Vibrate.vibratePattern(new long[] {0, 100}, 5);
        assertEquals(-1, vibrator.getRepeat());
        // -5 is clamped up to 0 and 999 down to 255, read back as 0f and 1f.
        Vibrate.vibrateWaveform(new long[] {100, 100}, new int[] {-5, 999}, -1);
        assertEquals(List.of(0f, 1f), playedAmplitudes());
    }

    @Test
    public void callsThatCannotPlayDoNothing() {
        // None of these may play: a zero duration, a one-entry pattern, amplitudes whose count
        // differs from the timings, and then, with no current activity, vibrate and cancel.
        Vibrate.vibrateOneShot(0, 40);
        Vibrate.vibratePattern(new long[] {100}, -1);
        Vibrate.vibrateWaveform(new long[] {100, 200}, new int[] {80}, -1);
        UnityPlayer.currentActivity = null;
        assertFalse(Vibrate.isSupported());
        Vibrate.vibrate();
        Vibrate.cancel();
        // Nothing played and nothing was cancelled, so the shadow's pattern is still null.
        assertNull(vibrator.getPattern());
        assertFalse(vibrator.isCancelled());
    }
}
