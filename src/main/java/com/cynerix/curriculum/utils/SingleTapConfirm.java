/*
 * Returning true on single tap up makes GestureDetector.onTouchEvent report plain taps.
 */
package com.cynerix.curriculum.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
	
	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return true;
	}

}
