package com.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Static holder for screen metrics, ad views and load flags. initCommonTools must run with an
 * Activity context before any size is read.
 */
public class CommonTools 
{
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	private static int DENSITY;
	public static int RECT_ADMOB_WIDTH ;
	public static int RECT_ADMOB_HEIGHT ;
	public static int ADBANNER_HEIGHT ;
	public static boolean isRectViewLoaded;
	public static  AdView adView;
	public static AdView BANNER_ADMOB;
	public static int isAdMobShowing;
	public static boolean isBannerViewLoaded;
	public static boolean isBannerRevmobLoaded;
	public static String FACEBOOK_LIKE_LINK;

public static String RATE_US_LINK;
public static String GOOGLE_PLUS_LINK;
public static String GAME_LINK_NUTS;
public static String GAME_LINK_PLAYGROUP1;
public static String GAME_LINK_PLAYGROUP2;
public static String MORE_GAME_LINK;


	private static final String AD_MIDDLE_BANNER_UNIT_ID = "YOUR_MIDDLE_BANNER_AD_UNIT_ID";
	public static final String AD_FOOTER_BANNER_UNIT_ID = "YOUR_FOOTER_BANNER_AD_UNIT_ID";

	public static void initCommonTools(final Context context) {
		// Throws ClassCastException unless the context is an Activity.
		SCREEN_WIDTH = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		SCREEN_HEIGHT = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
		DENSITY = context.getResources().getDisplayMetrics().densityDpi;

		// densityDpi/160 converts dp to pixels. At 480 dpi, 300x250 dp becomes 900x750 px and the
		// banner becomes 96 px. Integer division truncates.
		RECT_ADMOB_WIDTH = (DENSITY * 300 / 160);
		RECT_ADMOB_HEIGHT = (DENSITY * 250 / 160);
		ADBANNER_HEIGHT  = (DENSITY * 32/160);
		
		// Calling this again clears the loaded flags, even for ads that have already loaded.
		isRectViewLoaded = false;
		isAdMobShowing = 0;
		isBannerViewLoaded = false;
		isBannerRevmobLoaded = false;
		initialiseBannerAdMob(context);
		
	
		RATE_US_LINK = "market://details?id=com.example.cashmachine";
		GOOGLE_PLUS_LINK = "https://plus.goog";
		FACEBOOK_LIKE_LINK = "https://www.f";
		GAME_LINK_NUTS = "https://play.google.com/store/apps/details?id=com.example.squirrelgame&hl=en";
		GAME_LINK_PLAYGROUP1 = "market://details?id=com.example.playgroup";
		GAME_LINK_PLAYGROUP2 = "market://details?id=com.example.playgroup";
		MORE_GAME_LINK ="https://play.google.com/store/apps/dev?id=0000000000000000000";

		 System.out.println("inside tools");
	}

	
	 
		private static void initialiseBannerRevmob(Context context)
		{
			
		}
		
		/**
		 * initCommonTools runs this once the sizes are set. BANNER_ADMOB stays null until then, and
		 * addBannerAdMob dereferences it.
		 */
		private static void initialiseBannerAdMob(final Context context)
		{
			
			
			BANNER_ADMOB = new AdView(context);
			BANNER_ADMOB.setAdSize(AdSize.SMART_BANNER);
			BANNER_ADMOB
					.setAdUnitId(AD_FOOTER_BANNER_UNIT_ID);
			RelativeLayout.LayoutParams rlAdmobParams = new RelativeLayout.LayoutParams(
					SCREEN_WIDTH, ADBANNER_HEIGHT);
			// No margin here: addBannerAdMob's strip already sits at the bottom edge of the screen.
			BANNER_ADMOB.setLayoutParams(rlAdmobParams);

			BANNER_ADMOB.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// Code to be executed when the ad is closed.
					super.onAdClosed();
				}

				@Override
				public void onAdLeftApplication() {
					// Code to be executed when the user has left the app.
					super.onAdLeftApplication();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Code to be executed when an ad request fails.
					super.onAdFailedToLoad(errorCode);
				}

				@Override
				public void onAdLoaded() {
					// Code to be executed when an ad finishes loading.
					super.onAdLoaded();

					System.out.println("adbanner loaded");
					// A failed load leaves this false. Only initCommonTools sets it back to false.
					isBannerViewLoaded = true;

				}

				@Override
				public void onAdOpened() {
					// Code to be executed when the ad is displayed.
					super.onAdOpened();

					System.out.println("calling onAdloaded");

				}
			});

		}
	 
	 
    /**
     * The view must already have a size and unit id. Loading is asynchronous, and results arrive
     * through its listener.
     */
    public static void loadBannerAdmob(AdView adv)
    {
    	 System.out.println("adbanner request sent");
    	// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
	    adv.loadAd(adRequest);
    }
	
	/**
	 * Must run before loadRectAd or any AdMobPopUp, since both use adView.
	 */
	public static void initializeRectAdmob(Context context) {
	
		adView = new AdView(context);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId(AD_MIDDLE_BANNER_UNIT_ID);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Code to be executed when the ad is closed.
				super.onAdClosed();
			}

			@Override
			public void onAdLeftApplication() {
				// Code to be executed when the user has left the app.
				super.onAdLeftApplication();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				super.onAdLoaded();

				System.out.println("calling onAdloaded");
				// Only a successful load sets this. A failure leaves the previous value.
				isRectViewLoaded = true;

			}

			@Override
			public void onAdOpened() {
				// Code to be executed when the ad is displayed.
				super.onAdOpened();

				System.out.println("calling onAdloaded");

			}
		});
	}

	public static void loadRectAd() {

		System.out.println("inside loadRectAd admob");
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad.
		adView.loadAd(adRequest);
		adView.setBackgroundColor(Color.BLACK);
		// This call overrides the black set just before, so the background is transparent.
		adView.setBackgroundColor(Color.TRANSPARENT);
	}

	
	/**
	 * The banner is detached from any earlier container before being added, because a view can
	 * have only one parent.
	 */
	public static void addBannerAdMob(ViewGroup v,Context context) {
		RelativeLayout rlAdMob = new RelativeLayout(context);
		RelativeLayout.LayoutParams rlAdmobParams = new RelativeLayout.LayoutParams(
				SCREEN_WIDTH, ADBANNER_HEIGHT);
		rlAdmobParams.topMargin = SCREEN_HEIGHT - ADBANNER_HEIGHT;
		rlAdMob.setLayoutParams(rlAdmobParams);
		rlAdMob.setBackgroundColor(Color.parseColor("#88000000"));
		v.addView(rlAdMob);
		rlAdMob.setGravity(Gravity.CENTER);
		if (BANNER_ADMOB.getParent() != null)
			((ViewGroup) BANNER_ADMOB.getParent())
					.removeView(BANNER_ADMOB);
		rlAdMob.addView(BANNER_ADMOB);

	}


	

}
