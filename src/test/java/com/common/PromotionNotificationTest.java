/*
 * Checks that the alarm receiver and the alarm service each post promotion notification 100,
 * rotating through three promotions by a counter kept in shared preferences. assertRotation runs
 * one post at a time. It checks the icon, title, auto-cancel flag, view link and picture against
 * the GlobalVariables arrays at the counter's index, then checks that the counter moved on.
 */
package com.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rbsd.atmwithmoney.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PromotionNotificationTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** The held preferences outlive each test's Application in this sandbox, as they never do in a new process. */
	@Before
	public void startAsNewProcess() {
		// Clears the static field named myPreference by reflection. The string must match the
		// field's name, or the call fails at run time.
		ReflectionHelpers.setStaticField(MySharedPreference.class, "myPreference", null);
	}

	@Test
	public void receiverPostsEachPromotionInTurn() {
		assertRotation(new Runnable() {
			@Override
			public void run() {
				app.sendBroadcast(new Intent(app, LifeNotificationReceiver.class));
				// The broadcast is delivered on the main looper, so the looper is drained before
				// the notification is read.
				shadowOf(app.getMainLooper()).idle();
			}
		});
	}

	@Test
	public void startedServicePostsEachPromotionInTurn() {
		final ServiceController<MyAlarmService> service = Robolectric.buildService(MyAlarmService.class).create();
		assertRotation(new Runnable() {
			@Override
			public void run() {
				// startCommand runs onStartCommand directly with flags 0 and start id 1, so no
				// looper idle is needed here.
				service.startCommand(0, 1);
			}
		});
	}

	@Test
	public void counterIsKeptInTheAppPreferencesFile() {
		MySharedPreference.initSharedPref(app);
		MySharedPreference.setNotificationCounter(2);

		// Reads the raw preferences file named after the package in private mode. The default of
		// -1 makes a missing key fail the assertion.
		assertEquals(2, app.getSharedPreferences("com.rbsd.atmwithmoney", 0).getInt("notification_counter", -1));
		assertTrue(MySharedPreference.contains("notification_counter"));
		assertFalse(MySharedPreference.contains("no_such_key"));
	}

	/** Starting from 0, each post shows the promotion of the stored counter and moves it on: 1, 2, then 0. */
	private void assertRotation(Runnable post) {
		MySharedPreference.initSharedPref(app);
		// Resets the counter so the rotation starts at promotion 0 whatever an earlier run left
		// behind.
		MySharedPreference.setNotificationCounter(0);
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		for (int shown = 0; shown < 3; shown++) {
			post.run();
			Notification notification = shadowOf(manager).getNotification(100);
			assertEquals(R.drawable.logo, notification.getSmallIcon().getResId());
			assertEquals("ATM with money", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
			assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
			Intent link = shadowOf(notification.contentIntent).getSavedIntent();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(GlobalVariables.NOTIFICATION_APP_LINK[shown], link.getDataString());
			Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
			assertTrue(BitmapFactory.decodeResource(app.getResources(), GlobalVariables.notificationRes[shown]).sameAs(picture));
			// The counter advances modulo 3: 0 goes to 1, 1 goes to 2, and 2 wraps back to 0.
			assertEquals((shown + 1) % 3, MySharedPreference.getNotificationCounter());
		}
		// Every post reuses id 100, so three posts leave one notification, replaced each time.
		assertEquals(1, shadowOf(manager).size());
	}
}
