/*
 * Checks the Facebook wrappers against ads served by placement id. It covers the loaded fields,
 * the source type per creative type, the express view built once, the native banner height per
 * size, and no view without an ad.
 */
package com.brilano.sdk.mediation.adapters.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.Placements;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookNativeAdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Served placements would otherwise carry over from earlier tests.
        Placements.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private FacebookNativeAd loadedAd(NativeAd.AdCreativeType type) {
        Placements.serve("placement-1", "Headline", "Body", "Play", "https://ads.test/icon.png", "https://ads.test/cover.png", type);
        NativeAd nativeAd = new NativeAd(activity, "placement-1");
        FacebookNativeAd ad = new FacebookNativeAd(activity, nativeAd);
        // The wrapper exists before loadAd, so its listener is registered. Idling the main looper
        // then delivers the load answer before the asserts run.
        nativeAd.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    @Test
    public void loadedVideoAdGetsItsTypeAndFields() {
        FacebookNativeAd ad = loadedAd(NativeAd.AdCreativeType.VIDEO);
        assertEquals("1", ad.getAdSourceType());
        assertEquals("Headline", ad.getTitle());
        assertEquals("Body", ad.getDescriptionText());
        assertEquals("Play", ad.getCallToActionText());
        assertEquals("https://ads.test/icon.png", ad.getIconImageUrl());
        assertEquals("https://ads.test/cover.png", ad.getMainImageUrl());
    }

    @Test
    public void imageIsTypeTwoAndOtherCreativesLeaveTheTypeUnset() {
        // Video gives 1 and image gives 2, while carousel leaves the type null but still copies
        // the text fields.
        assertEquals("2", loadedAd(NativeAd.AdCreativeType.IMAGE).getAdSourceType());
        FacebookNativeAd carousel = loadedAd(NativeAd.AdCreativeType.CAROUSEL);
        assertNull(carousel.getAdSourceType());
        assertEquals("Headline", carousel.getTitle());
    }

    @Test
    public void expressAdRendersItsViewOnce() {
        Placements.serve("placement-2", "Headline", "Body", "Play", null, null, NativeAd.AdCreativeType.IMAGE);
        NativeAd nativeAd = new NativeAd(activity, "placement-2");
        FacebookNativeExpressAd ad = new FacebookNativeExpressAd(activity, nativeAd);
        nativeAd.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        View view = ad.getAdMediaView();
        assertTrue(ad.isNativeExpress());
        // The express view's first child must be a TextView showing the headline.
        assertEquals("Headline", ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
        // assertSame proves a second call returns the same view, not a new one.
        assertSame(view, ad.getAdMediaView());
    }

    @Test
    public void bannerViewHeightFollowsSize() {
        float density = activity.getResources().getDisplayMetrics().density;
        // Each pair holds the size passed in and the expected height in dp; 90 is not a listed
        // size and yields 50.
        String[][] sizes = {{"50", "50"}, {"100", "100"}, {"120", "120"}, {"90", "50"}};
        for (String[] size : sizes) {
            FacebookNativeBannerExpressAd ad = new FacebookNativeBannerExpressAd(activity, new NativeBannerAd(activity, "banner"), size[0]);
            // Expected pixels are dp times density, rounded; at density 2.0, 120 dp gives 240.
            int expected = Math.round(Integer.parseInt(size[1]) * density);
            // The size string is the failure message, so a failure names the size that broke.
            assertEquals(size[0], expected, ad.getAdMediaView().getLayoutParams().height);
        }
    }

    @Test
    public void noAdGivesNoView() {
        // A null ad must give a null view rather than throw.
        assertNull(new FacebookNativeExpressAd(activity, null).getAdMediaView());
        assertNull(new FacebookNativeBannerExpressAd(activity, null, "100").getAdMediaView());
    }
}
