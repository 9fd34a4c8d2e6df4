/*
 * Lists the secondary chapter table in the same layout as the primary list; only the table passed
 * to ChapterAdapter differs.
 */
package com.cynerix.curriculum.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.cynerix.curriculum.R;
import com.cynerix.curriculum.adapter.ChapterAdapter;
import com.cynerix.curriculum.adapter.ChapterInfo;

public class SecondaryContentActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		((RecyclerView) findViewById(R.id.list)).setAdapter(
				new ChapterAdapter(ChapterInfo.getSecondaryContentTable(), this));
	}
}
