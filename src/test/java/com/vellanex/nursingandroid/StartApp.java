/*
 * Drives HalfCircleOuterActivity through its full Robolectric lifecycle, then reads the already
 * laid-out half-circle and module grids and renders the whole window, so every read depends on
 * setup() having finished first.
 */
package com.vellanex.nursingandroid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, prints what it shows and writes the drawn screen to
 * target/screen.png. Not part of the test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(org.robolectric.RuntimeEnvironment.getApplication(), HalfCircleOuterActivity.class);
		// setup() runs create, start, resume and visible, so the grids have child views and the
		// window has a size.
		Activity activity = Robolectric.buildActivity(HalfCircleOuterActivity.class, launcher).setup().get();
		GridView halfCircles = activity.findViewById(R.id.half_circles);
		for (int i = 0; i < halfCircles.getChildCount(); i++) {
			// Each half-circle child is cast to MyView; any other child type throws
			// ClassCastException.
			System.out.println("half circle: " + ((MyView) halfCircles.getChildAt(i)).text);
		}
		GridView grid = activity.findViewById(R.id.module_grid);
		for (int i = 0; i < grid.getChildCount(); i++) {
			View row = grid.getChildAt(i);
			// Rows whose tick image is visible get " (done)"; only child views the GridView has
			// created are listed.
			System.out.println("grid row: " + ((TextView) row.findViewById(R.id.grid_textId)).getText()
					+ (row.findViewById(R.id.green_tick_image).getVisibility() == View.VISIBLE ? " (done)" : ""));
		}
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws if the laid-out window has zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, so target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: target/screen.png");
	}
}
