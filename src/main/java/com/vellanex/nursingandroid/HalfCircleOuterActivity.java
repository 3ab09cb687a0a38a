/*
 * Reads the chapter selected by the application's module index and chapter number, turns its
 * content flags into an ordered list of items, and publishes that list to the application before
 * building the views. The same items feed two grids: ScrollAdapter draws the half circles and
 * handles their taps, and CustomGridAdapter draws one row per item with a done tick read from
 * SecurePreferences.
 */
package com.vellanex.nursingandroid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * Shows the items of the current chapter (module getTagIdModule(), chapter
 * getClickSubInnerCircleTagId()) as half circles and as a module grid. The adapters finish this
 * screen through the static activity field when they open an item.
 */
public class HalfCircleOuterActivity extends Activity {

	/**
	 * Holds the most recently created instance; it is set first in onCreate so the adapters built
	 * below can finish this screen.
	 */
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// The chapter number is 1-based, so module index 1 with chapter 2 selects
		// appobj[1].chepterlist[1] below.
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();

		// one item per content kind of the chapter
		ChapterBean chapter = Global.winobj.appobj.get(gas.getTagIdModule()).getChepterlist().get(gas.getClickSubInnerCircleTagId() - 1);
		ArrayList<String> texts = new ArrayList<String>();
		ArrayList<String> imagenames = new ArrayList<String>();
		// Items always come in the order Video, Quiz, Tutorial, FlashCard, whatever the catalogue
		// order; the positions used in the done keys depend on this order.
		if (chapter.isVideobool()) {
			texts.add("Video");
			imagenames.add("video");
		}
		if (chapter.isQuizbool()) {
			texts.add("Quiz");
			imagenames.add("quiz");
		}
		if (chapter.isTutorialbool()) {
			texts.add("Tutorial");
			imagenames.add("tutorial");
		}
		if (chapter.isCardbool()) {
			texts.add("FlashCard");
			imagenames.add("flashcard");
		}
		// These lists have to be on the application before ScrollAdapter is built, because the
		// adapter takes the item texts and images from there.
		gas.setInnerTextArrayforOuterHalfCircle(texts);
		gas.setImagename(imagenames);
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(texts.size());

		setContentView(R.layout.half_circle_outer);

		// one half circle and one grid row per item; the row's done key is the one ScrollAdapter's tap logs
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");
		ArrayList<MyBean> halfCircles = new ArrayList<MyBean>();
		ArrayList<GridBean> gridItems = new ArrayList<GridBean>();
		for (int i = 0; i < texts.size(); i++) {
			halfCircles.add(new MyBean());
			// Here the module is counted from 1 and the item position from 0: first module, second
			// item, user "u7" gives "ModuleDone_1_1_u7".
			boolean done = sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + i + "_" + userKey, false);
			gridItems.add(new GridBean(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(imagenames.get(i), "drawable", getPackageName())), texts.get(i), done ? 1 : 0));
		}
		ScrollAdapter scrollAdapter = new ScrollAdapter(halfCircles, this);
		GridView halfCircleView = findViewById(R.id.half_circles);
		// One column per item keeps all half circles on a single row.
		halfCircleView.setNumColumns(texts.size());
		halfCircleView.setAdapter(scrollAdapter);
		halfCircleView.setOnItemSelectedListener(scrollAdapter);
		halfCircleView.setOnItemClickListener(scrollAdapter);

		((GridView) findViewById(R.id.module_grid)).setAdapter(new CustomGridAdapter(this, R.layout.grid_row, gridItems));
	}
}
