/*
 * Each time a broadcast arrives, posts a notification that promotes one of three apps in rotation.
 * The stored counter from MySharedPreference picks the link and the picture. The counter then
 * moves forward as 0→1→2→0. The notification is posted under a fixed ID.
 */
package com.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.rbsd.atmwithmoney.R;

//We need to extend BroadcastReceiver
public class LifeNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		System.out.println("On Notification recieved");
		showNotification(context);
	}

	private void showNotification(Context context) {
		Log.i("notification", "visible");
		
		// This must run before the counter getter and setter, because they use the stored
		// preference object.
		MySharedPreference.initSharedPref(context.getApplicationContext());
		int notificationCounter = MySharedPreference.getNotificationCounter();
		
         // The counter is kept in the range 0 to 2 below, which is a valid index into both
         // GlobalVariables arrays.
         Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalVariables.NOTIFICATION_APP_LINK[notificationCounter]));
        // Tapping the notification opens the link with ACTION_VIEW. FLAG_ONE_SHOT lets this
        // PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, browserIntent, PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri= RingtoneManager. getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) ;
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
				context);
		
		notificationBuilder.setSmallIcon(R.drawable.logo);
		notificationBuilder.setContentTitle("ATM with money");
		notificationBuilder.setContentText("Download this wonderful app."); 
		// Auto-cancel removes the notification when the user taps it.
		notificationBuilder.setAutoCancel(true);
		
		notificationBuilder.setSound(defaultSoundUri);
		notificationBuilder.setContentIntent(pendingIntent);
        		System.out.println("Check Big Image Url");
        // If building the picture style throws, the stack trace is printed and the notification is
        // still posted without the big picture.
        try { 
            System.out.println("Big Image Url found");
            // Show the image of the promoted app in the expanded notification
               Bitmap imgBitmap = BitmapFactory.decodeResource(context.getResources(),
            		   GlobalVariables.notificationRes[notificationCounter]);
          
            System.out.println("Big Image bitmap fetched");
            
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(imgBitmap);
            notificationBuilder.setStyle(bigPictureStyle);
            System.out.println("Big Image bitmap added");
        } catch (Exception e) {
              e.printStackTrace();
       }

		// Example: a stored value of 2 shows the third app and saves 0. A stored value of 0 shows
		// the first app and saves 1.
		if(notificationCounter == 2)
		{
			MySharedPreference.setNotificationCounter(0);
		}
		else
		{
			notificationCounter++;
			MySharedPreference.setNotificationCounter(notificationCounter);
		}
		
		// Because the ID is always 100, each new notification replaces the one before it if that
		// one is still showing.
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Build Notification with Notification Manager		
		notificationManager.notify(100, notificationBuilder.build());
	}
}
