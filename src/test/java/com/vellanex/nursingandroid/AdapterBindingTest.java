/*
 * Robolectric tests of the two adapters' view binding: half-circle widths for each screen class,
 * texts, icon and ring colours, and the grid row's text, image and tick. Each bind call writes
 * fresh item lists into the application and asks a new ScrollAdapter for one view, so done flags
 * written to SecurePreferences between calls show up at the next bind.
 */
package com.vellanex.nursingandroid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Native graphics mode makes bitmaps hold real pixels, which the ring and icon checks sample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdapterBindingTest {
	static final int GREEN = Color.parseColor("#008000");
	static final int GREY = Color.parseColor("#787374");
	Activity activity;
	GlobalApplicationClass gas;
	SharedPreferences prefs;

	@Before
	public void setUp() {
		// Launching the activity supplies a real activity and the application; bind later
		// overwrites the item lists that the launch set.
		activity = Robolectric.setupActivity(HalfCircleOuterActivity.class);
		gas = (GlobalApplicationClass) activity.getApplicationContext();
		prefs = new SecurePreferences(activity, "sharedPreferences_" + activity.getPackageName());
	}

	/** Binds position pos of a chapter with the first count item kinds. */
	MyView bind(int count, int pos) {
		// The texts and image names are cut to the same count so the two lists stay parallel, as
		// HalfCircleOuterActivity builds them.
		gas.setInnerTextArrayforOuterHalfCircle(new ArrayList<String>(Arrays.asList("Video", "Quiz", "Tutorial", "FlashCard").subList(0, count)));
		gas.setImagename(new ArrayList<String>(Arrays.asList("video", "quiz", "tutorial", "flashcard").subList(0, count)));
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(count);
		ScrollAdapter adapter = new ScrollAdapter(new ArrayList<MyBean>(Collections.nCopies(count, new MyBean())), activity);
		return (MyView) adapter.getView(pos, null, new FrameLayout(activity));
	}

	static int ring(MyView v) {
		// Takes the top-centre pixel, four rows down, as the ring colour; icon reads the exact
		// centre.
		return v.bt.getPixel(v.bt.getWidth() / 2, 4);
	}

	static int icon(MyView v) {
		return v.bt.getPixel(v.bt.getWidth() / 2, v.bt.getHeight() / 2);
	}

	void done(String key) {
		// commit writes at once, so the very next bind reads the flag.
		prefs.edit().putBoolean(key, true).commit();
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-xlarge")
	public void tabletHalfCircles() {
		// Tablet widths grow by 40 for each item fewer: 140, 180 and 220 for four, three and two
		// items.
		assertEquals(140, bind(4, 0).getLayoutParams().width);
		assertEquals(180, bind(3, 0).getLayoutParams().width);
		assertEquals(220, bind(2, 0).getLayoutParams().width);
		MyView quiz = bind(4, 1);
		assertEquals("Quiz", quiz.text);
		assertEquals(1, quiz.getId());
		assertEquals(Color.parseColor("#1976D2"), icon(quiz));
		assertEquals(GREY, ring(quiz));
		// Quiz at position 1 of module index 0 uses a key ending in "_1_2_", where both the module
		// and the position are counted from 1.
		done("InnerCircleQuizDoneOrNot__1_2_");
		assertEquals(GREEN, ring(bind(4, 1)));

		// one item: the module's sub_task icon, green only when video and quiz are both done
		MyView one = bind(1, 0);
		assertEquals(140, one.getLayoutParams().width);
		assertEquals("Video", one.text);
		assertEquals(Color.parseColor("#E57373"), icon(one));
		// A single item's ring needs both the video key and the quiz key; video alone leaves it
		// grey.
		done("InnerCircleVideoDoneOrNot_1_1_");
		assertEquals(GREY, ring(bind(1, 0)));
		done("InnerCircleQuizDoneOrNot_1_1_");
		assertEquals(GREEN, ring(bind(1, 0)));
	}

	@Test
	@Config(qualifiers = "large")
	public void smallTabletLayouts() {
		// Large screens get their own widths, which step by 30 instead of 40.
		assertEquals(110, bind(4, 0).getLayoutParams().width);
		assertEquals(140, bind(3, 0).getLayoutParams().width);
		assertEquals(170, bind(2, 0).getLayoutParams().width);
	}

	@Test
	public void phoneHalfCircles() {
		assertEquals(72, bind(4, 0).getLayoutParams().width);
		assertEquals(96, bind(3, 0).getLayoutParams().width);
		assertEquals(120, bind(2, 0).getLayoutParams().width);
		MyView one = bind(1, 0);
		// Phone widths step by 24, and a single item continues the pattern at 144.
		assertEquals(144, one.getLayoutParams().width);
		assertEquals("Video", one.text);
		assertEquals(Color.parseColor("#D32F2F"), icon(one));
		assertEquals(GREY, ring(one));
		// On a phone the single item's ring reads the KnowtoStandards key instead of the video and
		// quiz pair.
		done("InnerCircleKnowtoStandardsDoneOrNot__1_1_");
		assertEquals(GREEN, ring(bind(1, 0)));

		assertEquals(GREY, ring(bind(4, 2)));
		done("InnerCircleTutorialDoneOrNot__1_3_");
		assertEquals(GREEN, ring(bind(4, 2)));
		assertEquals(GREY, ring(bind(4, 3)));
		// FlashCard at position 3 also reads a KnowtoStandards key, with position 4.
		done("InnerCircleKnowtoStandardsDoneOrNot__1_4_");
		assertEquals(GREEN, ring(bind(4, 3)));
	}

	@Test
	public void gridRows() {
		Bitmap quiz = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		ArrayList<GridBean> items = new ArrayList<GridBean>(Arrays.asList(new GridBean(quiz, "Quiz", 1), new GridBean(quiz, "Video", 0)));
		CustomGridAdapter adapter = new CustomGridAdapter(activity, R.layout.grid_row, items);
		View row = adapter.getView(0, null, new FrameLayout(activity));
		assertEquals("Quiz", ((TextView) row.findViewById(R.id.grid_textId)).getText().toString());
		assertEquals(quiz, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.grid_imageId)).getDrawable()).getBitmap());
		assertEquals(View.VISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());

		// a recycled row takes the new position, text and tick
		assertEquals(row, adapter.getView(1, row, null));
		// Passing the old row back with a null parent must reuse it, resetting the id, text and
		// tick rather than only setting them.
		assertEquals(1, row.getId());
		assertEquals("Video", ((TextView) row.findViewById(R.id.grid_textId)).getText().toString());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
	}
}
