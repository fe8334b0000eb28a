/*
 * Robolectric tests of the static ad state held by CommonTools. The rectangle ad reports loaded
 * only after the main looper drains. Ad sizes scale with screen density, and the shared ad view
 * follows the newest popup. The banner strip moves from one root to the next. The state is static,
 * so each test begins with initCommonTools on its own activity.
 */
package com.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * JUnit makes a new test instance for each method, so every test gets a freshly set-up plain
	 * Activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void rectAdLoadsOnceTheMainLooperRuns() {
		CommonTools.initCommonTools(activity);
		CommonTools.initializeRectAdmob(activity);
		CommonTools.loadRectAd();
		// Loading is asynchronous, so nothing counts as loaded until queued main-thread work runs.
		assertFalse(CommonTools.isRectViewLoaded);

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(CommonTools.isRectViewLoaded);
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void adSizesFollowDensityAndNewPopupTakesTheAd() {
		CommonTools.initCommonTools(activity);
		// 900 × 750 is the 300 × 250 medium rectangle scaled by xxhdpi's factor of 3, and 96 is 32
		// × 3.
		assertEquals(900, CommonTools.RECT_ADMOB_WIDTH);
		assertEquals(750, CommonTools.RECT_ADMOB_HEIGHT);
		assertEquals(96, CommonTools.ADBANNER_HEIGHT);

		CommonTools.initializeRectAdmob(activity);
		AdMobPopUp first = new AdMobPopUp(activity);
		AdMobPopUp second = new AdMobPopUp(activity);
		// The ad view is shared, so the second popup takes it from the first, and the first keeps
		// exactly one other child.
		assertSame(second, CommonTools.adView.getParent());
		assertEquals(1, first.getChildCount());
	}

	@Test
	public void bannerLoadsInABottomStripAndMovesToANewRoot() {
		CommonTools.initCommonTools(activity);
		CommonTools.loadBannerAdmob(CommonTools.BANNER_ADMOB);
		RelativeLayout firstRoot = new RelativeLayout(activity);
		CommonTools.addBannerAdMob(firstRoot, activity);
		View strip = firstRoot.getChildAt(0);
		assertSame(strip, CommonTools.BANNER_ADMOB.getParent());
		// The strip is pushed to the bottom by its top margin, which is the screen height minus
		// the banner height.
		assertEquals(CommonTools.SCREEN_HEIGHT - CommonTools.ADBANNER_HEIGHT,
				((RelativeLayout.LayoutParams) strip.getLayoutParams()).topMargin);
		firstRoot.measure(View.MeasureSpec.makeMeasureSpec(CommonTools.SCREEN_WIDTH, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(CommonTools.SCREEN_HEIGHT, View.MeasureSpec.EXACTLY));
		firstRoot.layout(0, 0, CommonTools.SCREEN_WIDTH, CommonTools.SCREEN_HEIGHT);
		// Inside the strip, the banner runs from its top at 0 down to ADBANNER_HEIGHT.
		assertEquals(0, CommonTools.BANNER_ADMOB.getTop());
		assertEquals(CommonTools.ADBANNER_HEIGHT, CommonTools.BANNER_ADMOB.getBottom());
		assertFalse(CommonTools.isBannerViewLoaded);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(CommonTools.isBannerViewLoaded);

		RelativeLayout secondRoot = new RelativeLayout(activity);
		CommonTools.addBannerAdMob(secondRoot, activity);
		// Adding the banner to a second root moves the same banner into a new strip under
		// secondRoot and leaves the old strip empty.
		assertSame(secondRoot, CommonTools.BANNER_ADMOB.getParent().getParent());
		assertEquals(0, ((ViewGroup) strip).getChildCount());
	}
}
