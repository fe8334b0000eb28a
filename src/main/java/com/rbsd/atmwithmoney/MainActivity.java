/*
 * Sets up CommonTools, starts both ad loads, then attaches the banner strip and the popup to a
 * RelativeLayout built in code, so no layout resource is inflated. Both alarms share the same
 * first trigger time and daily period. One alarm sends a broadcast and the other starts a service.
 */
package com.rbsd.atmwithmoney;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.common.AdMobPopUp;
import com.common.CommonTools;
import com.common.LifeNotificationReceiver;
import com.common.MyAlarmService;

/**
 * Launcher: shows the footer banner and the rectangle-ad popup over one root layout, and schedules
 * the daily promotions from LifeNotificationReceiver and MyAlarmService.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout root = new RelativeLayout(this);
		setContentView(root);

		// Called before any other CommonTools call, which is the same order every test here uses.
		CommonTools.initCommonTools(this);
		CommonTools.initializeRectAdmob(this);
		// These calls only start loading. The ad content arrives on a later main-looper pass, as
		// AdsTest shows, so the views can be attached straight after.
		CommonTools.loadRectAd();
		CommonTools.loadBannerAdmob(CommonTools.BANNER_ADMOB);
		CommonTools.addBannerAdMob(root, this);
		// Adding a new popup makes it the parent of the shared rectangle ad view. A later popup
		// would take the view over.
		root.addView(new AdMobPopUp(this));

		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// The first trigger is launch time plus 86,400,000 ms, so nothing is posted on the day of
		// launch. Inexact repeating lets the system shift the delivery.
		long firstAt = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY;
		// Both PendingIntents use request code 0 and flags 0. One is a broadcast and one is a
		// service, aimed at different components, so they stay distinct and neither alarm replaces
		// the other.
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstAt, AlarmManager.INTERVAL_DAY,
				PendingIntent.getBroadcast(this, 0, new Intent(this, LifeNotificationReceiver.class), 0));
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstAt, AlarmManager.INTERVAL_DAY,
				PendingIntent.getService(this, 0, new Intent(this, MyAlarmService.class), 0));
	}
}
