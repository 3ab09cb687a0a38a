package com.vellanex.nursingandroid;

import android.graphics.Bitmap;

/** One module grid row: the item's image, its text and 1 when the item is done. */
public class GridBean {
	private Bitmap imageId;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap imageId, String imageText, int greenflag) {
		this.imageId = imageId;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImageId() {
		return imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
