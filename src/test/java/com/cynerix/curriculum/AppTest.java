/*
 * Robolectric tests of the launcher screen, tap navigation, the rating prompt, the chapter lists
 * and opening PDFs from rows. Each test starts real activities through start. Intents started by
 * an activity are read back from its shadow instead of being launched.
 */
package com.cynerix.curriculum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cynerix.curriculum.activity.MainActivity;
import com.cynerix.curriculum.activity.PrimaryContentActivity;
import com.cynerix.curriculum.activity.SecondaryContentActivity;
import com.cynerix.curriculum.adapter.ChapterInfo;
import com.cynerix.curriculum.control.CurriculumMark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * setup runs the lifecycle through resume and visibility, so onCreate work such as the rating
	 * check is done when this returns.
	 */
	private static <T extends Activity> T start(Class<T> activity) {
		return Robolectric.buildActivity(activity).setup().get();
	}

	@Test
	public void homeShowsMarkAndEntriesInNexa() {
		Activity home = start(MainActivity.class);
		// Confirms that the manifest makes the home screen the launcher entry.
		Intent launch = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// The mark and both entries must all carry this bold font face, and the mark must be a
		// CurriculumMark view.
		Typeface nexa = Typeface.create(
				Typeface.createFromAsset(home.getAssets(), "fonts/nexa-bold-webfont.ttf"), Typeface.BOLD);
		String[] texts = {"OurSyllabusCoursework.example", "Primary", "Secondary"};
		int[] ids = {R.id.mark, R.id.primary, R.id.secondary};
		for (int i = 0; i < ids.length; i++) {
			TextView view = home.findViewById(ids[i]);
			assertEquals(texts[i], view.getText().toString());
			assertEquals(nexa, view.getTypeface());
		}
		assertTrue(home.findViewById(R.id.mark) instanceof CurriculumMark);
	}

	@Test
	public void tapOnEntryOpensItsKeyStage() {
		Activity home = start(MainActivity.class);
		assertEquals(PrimaryContentActivity.class.getName(), tap(home, R.id.primary).getComponent().getClassName());
		assertEquals(SecondaryContentActivity.class.getName(), tap(home, R.id.secondary).getComponent().getClassName());
	}

	/**
	 * A down and an up at the same point 50 ms apart make a single tap for the detector, so the
	 * entry's listener starts its activity.
	 */
	private static Intent tap(Activity home, int id) {
		View entry = home.findViewById(id);
		entry.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		entry.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void eleventhStartAsksForRatingUntilRushed() {
		// Ten starts must pass without any dialog.
		for (int i = 0; i < 10; i++) {
			start(MainActivity.class);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Activity home = start(MainActivity.class);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the pending click handling, so the store intent is recorded
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.cynerix.curriculum", store.getDataString());

		// Once rushed, eleven more starts add no dialog, and the count stays at the one shown
		// earlier.
		for (int i = 0; i < 11; i++) {
			start(MainActivity.class);
		}
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	/**
	 * A 480 by 10000 pixel layout gives the list room to bind every row, so the child count can
	 * equal the table length; a short height would bind only the visible rows.
	 */
	private static RecyclerView list(Activity activity) {
		RecyclerView list = activity.findViewById(R.id.list);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 10000);
		return list;
	}

	/**
	 * Rows must follow table order, compared by their title text.
	 */
	private static void assertRows(Class<? extends Activity> activity, ChapterInfo[] table) {
		RecyclerView list = list(start(activity));
		assertEquals(table.length, list.getChildCount());
		for (int i = 0; i < table.length; i++) {
			assertEquals(table[i].title, ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
		}
	}

	@Test
	public void listsShowTheirChapters() {
		assertRows(PrimaryContentActivity.class, ChapterInfo.getPrimaryContentTable());
		assertRows(SecondaryContentActivity.class, ChapterInfo.getSecondaryContentTable());
	}

	@Test
	public void tapOnRowOpensItsPdf() throws Exception {
		Activity primary = start(PrimaryContentActivity.class);
		RecyclerView list = list(primary);
		// Row 2 of the primary table must copy the English.Primary.pdf asset to English.pdf and
		// send a viewer intent for it.
		list.getChildAt(2).performClick();
		Intent view = shadowOf(primary).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals("content", view.getData().getScheme());
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// A single read of up to 8192 bytes stands for the whole asset, so the copied file must
		// equal exactly those bytes.
		byte[] asset = new byte[8192];
		int length = primary.getAssets().open("English.Primary.pdf").read(asset);
		assertArrayEquals(Arrays.copyOf(asset, length), Files.readAllBytes(new File(primary.getFilesDir(), "English.pdf").toPath()));

		// Row 0 of each list copies the curriculum document under the name that is checked.
		list.getChildAt(0).performClick();
		assertTrue(new File(primary.getFilesDir(), "Primary National Curriculum.pdf").exists());
		Activity secondary = start(SecondaryContentActivity.class);
		list(secondary).getChildAt(0).performClick();
		assertTrue(new File(secondary.getFilesDir(), "Secondary National Curriculum.pdf").exists());

		// With activity checking on, starting an activity that nothing resolves throws; the click
		// on row 3 must still leave the list screen running.
		shadowOf(primary.getApplication()).checkActivities(true);
		list.getChildAt(3).performClick();
		assertFalse(primary.isFinishing());
	}
}
