/*
 * Constants shared by the app: event category and action strings for ad clicks, a preference key,
 * and two parallel arrays of promoted-app links and pictures.
 */
package com.common;

import com.rbsd.atmwithmoney.R;

public interface GlobalVariables {

	
	
	public static final String CATEGORY_ADS = "Ads";
	public static final String ACTION_GOOGLE_AD_CLICKED = "GoogleBannerClicked";
	public static final String ACTION_REVMOB_AD_CLICKED = "RevmobBannerClicked";
	public static final String ACTION_ADTAPSY_INTERSTITIAL = "AdtapsyInterstitialClicked";
	
	public static final String PREF_KEY = "";

	
	/**
	 * The link array and notificationRes are read with the same index (0 to 2), so their order and
	 * length must match.
	 */
	public static final String[] NOTIFICATION_APP_LINK = {"market://details?id=com.example.coloringbook&hl=en",
		"market://details?id=com.example.alphabets&hl=en",
		"market://details?id=com.example.runnergame&hl=en"
	};
	
	public static final int[] notificationRes =  {
		R.drawable.coloring_game,
		R.drawable.alphabet_game,
		R.drawable.pokymon_game
	};
	
	
}
