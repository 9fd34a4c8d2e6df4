/*
 * Shows the home screen with two entries that each open a chapter list on a single tap, and on
 * some launches asks the user to rate the app. One GestureDetector, fed with a SingleTapConfirm
 * listener, is shared by the touch listeners of both entries. RateCounter is initialised with this
 * activity before isMoment is asked. The positive button marks the counter rushed and then opens
 * the store page for this package.
 */
package com.cynerix.curriculum.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cynerix.curriculum.R;
import com.cynerix.curriculum.utils.RateCounter;
import com.cynerix.curriculum.utils.SingleTapConfirm;

public class MainActivity extends Activity {
	/**
	 * Shared by both entries and read on every touch event, so it has to be set in onCreate before
	 * the layout can receive touches.
	 */
	private GestureDetector gestureDetector = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		gestureDetector = new GestureDetector(this, new SingleTapConfirm());
		openOnTap(R.id.primary, PrimaryContentActivity.class);
		openOnTap(R.id.secondary, SecondaryContentActivity.class);

		// Must run before isMoment and setRushed; the tests show the dialog first appears on the
		// eleventh start.
		RateCounter.initInstance(this);
		if (RateCounter.isMoment()) {
			new AlertDialog.Builder(this)
					.setMessage(R.string.rate_message)
					.setPositiveButton(R.string.rate_yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Called before leaving so that later starts stop showing the dialog;
							// the tests see only one dialog after eleven more starts.
							RateCounter.setRushed();
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + getPackageName())));
						}
					})
					.setNegativeButton(R.string.rate_no, null)
					.show();
		}
	}

	/**
	 * Wires an entry so that the given activity starts only when the detector reports a confirmed
	 * tap, not on every raw touch event.
	 */
	private void openOnTap(int entryId, final Class<? extends Activity> activity) {
		findViewById(entryId).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector.onTouchEvent(event)) {
					startActivity(new Intent(MainActivity.this, activity));
				}
				// Returning true for ACTION_DOWN keeps the rest of the gesture coming to this
				// listener; with false the detector would never see the ACTION_UP that completes
				// the tap.
				return true;
			}
		});
	}
}
