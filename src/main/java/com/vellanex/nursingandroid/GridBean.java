/*
 * Immutable data for one module grid row, set once in the constructor; the tests show
 * CustomGridAdapter's tick visible for greenflag 1 and hidden for 0.
 */
package com.vellanex.nursingandroid;

import android.graphics.Bitmap;

/** One module grid row: the item's image, its text and 1 when the item is done. */
public class GridBean {
	private Bitmap image;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap image, String imageText, int greenflag) {
		this.image = image;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
