/*
 * Static wrapper around one app-private preference file that holds the notification counter.
 * initSharedPref must run before any other method.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreference {

	private static SharedPreferences myPreference;

	public static void initSharedPref(final Context context) {
		// Only the first call opens the file; later contexts are ignored. Mode 0 is MODE_PRIVATE.
		if (myPreference == null) {
			myPreference = context.getSharedPreferences(
					"com.rbsd.atmwithmoney", 0);
		}
	}

	public static void setNotificationCounter(int counter) {
		SharedPreferences.Editor editor = myPreference.edit();
		editor.putInt("notification_counter", counter);
		editor.commit();
	}

	public static int getNotificationCounter() {
		// Returns 0 when nothing has been stored yet, so the first notification uses index 0.
		return myPreference.getInt("notification_counter", 0);
	}

	public static boolean contains(String key) {
		return myPreference.contains(key);
	}

}
