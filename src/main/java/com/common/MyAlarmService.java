/*
 * When started, builds the same rotating promotional notification as LifeNotificationReceiver and
 * then stops itself. It reads and writes the same stored counter, so both classes move through one
 * shared rotation. The builder comes from the v7 support package and the big-picture style from
 * v4. onBind returns null, so the service is only started, never bound.
 */
package com.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.v7.app.NotificationCompat;

import com.rbsd.atmwithmoney.R;

public class MyAlarmService extends Service
{
 private NotificationManager mManager;

 @Override
 public IBinder onBind(Intent intent) 
 {
  // Returning null refuses binding, so work reaches this service only through start requests.
  return null;
 }

 @Override
 public void onCreate() 
 {
  super.onCreate();
 }

 @SuppressWarnings("static-access")
@Override
 public void onStart(Intent intent, int startId) 
 {
  super.onStart(intent, startId);
 
 
  
  System.out.println("inside myalram service");
  
  // This must come before the counter calls, which use the stored preference object.
  MySharedPreference.initSharedPref(getApplicationContext());
  int notificationCounter = MySharedPreference.getNotificationCounter();
  
  // The index comes from the counter shared with LifeNotificationReceiver, so a run of either
  // class moves the rotation on.
  Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalVariables.NOTIFICATION_APP_LINK[notificationCounter]));
  PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, browserIntent, PendingIntent.FLAG_ONE_SHOT);
  
  
  Uri defaultSoundUri= RingtoneManager. getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) ;
	NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
			this);
	
	notificationBuilder.setSmallIcon(R.drawable.logo);
	notificationBuilder.setContentTitle("ATM with money");
	notificationBuilder.setContentText("Download this wonderful app."); 
	notificationBuilder.setAutoCancel(true);
	
	notificationBuilder.setSound(defaultSoundUri);
	notificationBuilder.setContentIntent(pendingIntent);
        	System.out.println("Check Big Image Url");
        try { 
            System.out.println("Big Image Url found");
            // Show the image of the promoted app in the expanded notification
               Bitmap imgBitmap = BitmapFactory.decodeResource(this.getResources(),
            		   GlobalVariables.notificationRes[notificationCounter]);
          
            System.out.println("Big Image bitmap fetched");
            
            // The v7 Builder extends the v4 Builder, so setStyle accepts this v4 style.
            android.support.v4.app.NotificationCompat.BigPictureStyle bigPictureStyle = new android.support.v4.app.NotificationCompat.BigPictureStyle().bigPicture(imgBitmap);
            notificationBuilder.setStyle(bigPictureStyle);
            System.out.println("Big Image bitmap added");
        } catch (Exception e) {
              e.printStackTrace();
       }

	// Example: stored 1 shows the second app and saves 2. Stored 2 shows the third app and saves
	// 0.
	if(notificationCounter == 2)
	{
		MySharedPreference.setNotificationCounter(0);
	}
	else
	{
		notificationCounter++;
		MySharedPreference.setNotificationCounter(notificationCounter);
	}
	
	// This uses the same ID 100 as LifeNotificationReceiver, so a notification from either one
	// replaces the other's.
	NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

	// Build Notification with Notification Manager		
	notificationManager.notify(100, notificationBuilder.build());
	// The notification is posted, so this start request is done.
	stopSelf(startId);
}
 @Override
 public void onDestroy() 
 {
	 super.onDestroy();
 }

}
