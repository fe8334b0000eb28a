/*
 * Launches MainActivity and checks that the popup and the banner strip share one root, that the
 * rectangle ad is centred, and that both ads loaded. It then fires each of the two daily alarms
 * and expects notification 100 plus a recorded start of MyAlarmService.
 */
package com.rbsd.atmwithmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.AdMobPopUp;
import com.common.CommonTools;
import com.common.MyAlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsAdsAndSchedulesPromotions() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drains queued main-thread work so both asynchronous ad loads finish before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		// Walks up from the shared ad view: its parent is the popup, and the popup's parent is the
		// root.
		AdMobPopUp popup = (AdMobPopUp) CommonTools.adView.getParent();
		ViewGroup root = (ViewGroup) popup.getParent();
		assertSame(root, CommonTools.BANNER_ADMOB.getParent().getParent());
		RelativeLayout.LayoutParams ad = (RelativeLayout.LayoutParams) CommonTools.adView.getLayoutParams();
		// The margins centre the ad. For example, a 1080-wide screen with a 900-wide ad gives
		// (1080 − 900) / 2 = 90.
		assertEquals((CommonTools.SCREEN_WIDTH - CommonTools.RECT_ADMOB_WIDTH) / 2, ad.leftMargin);
		assertEquals((CommonTools.SCREEN_HEIGHT - CommonTools.RECT_ADMOB_HEIGHT) / 2, ad.topMargin);
		assertTrue(CommonTools.isRectViewLoaded);
		assertTrue(CommonTools.isBannerViewLoaded);

		ShadowAlarmManager alarmManager = shadowOf(activity.getSystemService(AlarmManager.class));
		List<ScheduledAlarm> alarms = alarmManager.getScheduledAlarms();
		assertEquals(2, alarms.size());
		for (ScheduledAlarm alarm : alarms) {
			assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
			// Firing sends each alarm's PendingIntent. The broadcast waits for the looper, which
			// is drained next.
			alarmManager.fireAlarm(alarm);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(100));
		// The service alarm is checked as a recorded start of MyAlarmService.
		assertEquals(MyAlarmService.class.getName(),
				shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
	}
}
