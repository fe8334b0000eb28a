/*
 * Builds a full-screen, transparent overlay that shows the shared medium-rectangle ad from
 * CommonTools in the middle of the screen. The constructor does all the layout at once.
 * CommonTools.initCommonTools must already have set the screen and ad sizes, and
 * CommonTools.initializeRectAdmob must have created adView, or the adView calls throw a
 * NullPointerException. An invisible border layout and the ad view get the same centering margins
 * and the same scale, so they cover the same area.
 */
package com.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdMobPopUp extends RelativeLayout implements View.OnClickListener {

	public AdMobPopUp(Context context) {
		super(context);
		setBackgroundColor(Color.argb(180, 0, 0, 0));
		// The second call replaces the first, so the overlay ends up with a transparent
		// background.
		setBackgroundColor(Color.TRANSPARENT);
		initialisRectAd(context);
		
	}

	
	@SuppressLint("NewApi")
	public void initialisRectAd(Context context)
	{
		System.out.println(" calling inside initialisRectAd ");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				CommonTools.SCREEN_WIDTH, CommonTools.SCREEN_HEIGHT);
		setLayoutParams(params);
		
		RelativeLayout borderLayout = new RelativeLayout(context);
		// Multiplying by 100 and then dividing by 100 gives back the ad's pixel size. For example,
		// at 480 dpi the width is 480*300/160 = 900 px.
		LayoutParams borderParams = new RelativeLayout.LayoutParams(
				(CommonTools.RECT_ADMOB_WIDTH * 100)/100, (CommonTools.RECT_ADMOB_HEIGHT * 100)/100);
		
		// This margin centers the view. On a 1080 px wide screen, (1080 - 900) / 2 = 90.
		borderParams.leftMargin = ((CommonTools.SCREEN_WIDTH - (CommonTools.RECT_ADMOB_WIDTH * 100)/100)) / 2;
		borderParams.topMargin = ((CommonTools.SCREEN_HEIGHT - (CommonTools.RECT_ADMOB_HEIGHT * 100)/100)) / 2;
		borderLayout.setLayoutParams(borderParams);
		borderLayout.setBackgroundColor(Color.rgb(182, 57, 10));
		borderLayout.setAlpha(0f);
		addView(borderLayout);
		// Scale the ad so its width is 65% of the screen height times 6/5
		float adWidth = CommonTools.SCREEN_HEIGHT*.65f;
		adWidth = adWidth*6/5;
		// Example: a 1920 px screen height gives 1248, then 1497.6, so 1497.6 / 900 ≈ 1.66. The
		// default pivot is the view's center, so the scaled view stays centered.
		float scaleFactor = adWidth/borderParams.width;
		borderLayout.setScaleX(scaleFactor);
		borderLayout.setScaleY(scaleFactor);
		
		RelativeLayout.LayoutParams rlAdmobParams = new RelativeLayout.LayoutParams(
				CommonTools.RECT_ADMOB_WIDTH, CommonTools.RECT_ADMOB_HEIGHT);
		System.out.println("AdPopUp.java");
		System.out.println("Width : " + CommonTools.SCREEN_WIDTH);
		System.out.println("Height : " + CommonTools.SCREEN_HEIGHT);
		rlAdmobParams.leftMargin = (CommonTools.SCREEN_WIDTH - CommonTools.RECT_ADMOB_WIDTH) / 2;
		rlAdmobParams.topMargin = (CommonTools.SCREEN_HEIGHT - CommonTools.RECT_ADMOB_HEIGHT) / 2;
		// A view can have only one parent, and adding one that already has a parent throws.
		// Detaching first lets the same adView be reused by every popup.
		if (CommonTools.adView.getParent() != null)
			((ViewGroup) CommonTools.adView.getParent()).removeView(CommonTools.adView);
		CommonTools.adView.setLayoutParams(rlAdmobParams);
		CommonTools.adView.setScaleX(scaleFactor);
		CommonTools.adView.setScaleY(scaleFactor);
		addView(CommonTools.adView);
	}

	@Override
	public void onClick(View v) {
		
	}

}
