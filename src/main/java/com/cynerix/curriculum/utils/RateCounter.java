package com.cynerix.curriculum.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RateCounter {
	static String prefName = "Curriculum";
	static int REACH_COUNT = 10;
	
	private static Context gContext = null;

	public static void initInstance(Context context) {
		gContext = context;
	}

	
	/**
	 * Calculate is it the moment to ask for rating
	 * 
	 * @return true if not rushed and count reach the REACH_COUNT, otherwise false
	 */
	public static boolean isMoment() {
		boolean moment = false;
		
		SharedPreferences pref = gContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		boolean rushed = pref.getBoolean("Rushed", false);
		
		if(!rushed) {
			int count = pref.getInt("Count", 0);
			
			if(count >= REACH_COUNT) {
				count = 0;
				SharedPreferences.Editor editor = pref.edit();
		        editor.putInt("Count", count);
		        editor.apply();
		        
		        moment = true;
			}
			else {
				++count;
				SharedPreferences.Editor editor = pref.edit();
		        editor.putInt("Count", count);
		        editor.apply();
			}
		}
		
		return moment;
	}
	
	/**
	 * Mark that the user was asked for rating
	 */
	public static void setRushed() {
		SharedPreferences pref = gContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("Rushed", true);
        editor.apply();
	}

}
