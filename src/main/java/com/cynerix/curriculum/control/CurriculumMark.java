/*
 * Shows the fixed text "OurSyllabusCoursework.example" in the Nexa font from NexaTextView, with
 * each of its four segments in its own colour.
 */
package com.cynerix.curriculum.control;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

public class CurriculumMark extends NexaTextView {
    public CurriculumMark(Context ctx, AttributeSet attr) {
		super(ctx, attr);

        // Span ends are exclusive: 0-3 covers "Our", 3-11 "Syllabus", 11-21 "Coursework" and 21-29
        // ".example", which together make up all 29 characters.
        Spannable WordtoSpan = new SpannableString("OurSyllabusCoursework.example");
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(0x2d, 0x5e, 0xc2)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(0xdf, 0x53, 0x9c)),
                3, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(0x61, 0xb6, 0xbe)),
                11, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0xd8, 0x85)),
                21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(WordtoSpan);
	}
}
