/*
 * TextView that loads the bundled Nexa bold font from assets in each constructor, so both inflated
 * views and views built in code show it.
 */
package com.cynerix.curriculum.control;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class NexaTextView extends TextView {
	public NexaTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFont();
	}
	
	public NexaTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setFont();
	}

    public NexaTextView(Context context) {
        super(context);
        setFont();
    }

    private void setFont() {
		// The font is loaded again for each view, and a missing asset file makes construction
		// fail.
		Typeface normal = Typeface.createFromAsset(getContext().getAssets(), "fonts/nexa-bold-webfont.ttf");
		setTypeface(normal, Typeface.NORMAL);
		// This call runs last, so its BOLD style is the one that stays.
		setTypeface(normal, Typeface.BOLD);
	}
}
