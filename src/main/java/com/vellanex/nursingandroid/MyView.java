/*
 * Draws a bitmap scaled into a centred square above one line of centred text; each setter stores
 * its value and invalidates so the view is redrawn.
 */
package com.vellanex.nursingandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** One half circle: its ringed icon with the item's text below it. */
public class MyView extends View {
	String text = "";
	Bitmap bt;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(14 * getResources().getDisplayMetrics().density);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setBt(Bitmap bt) {
		this.bt = bt;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// the icon fills the square above the text line
		int textHeight = (int) (paint.getFontSpacing() + 0.5f);
		// The square is as wide as the view allows but no taller than the space above the text
		// line; with a height of 100 and a 16-pixel line it is at most 84.
		int side = Math.min(getWidth(), getHeight() - textHeight);
		if (bt != null) {
			int left = (getWidth() - side) / 2;
			canvas.drawBitmap(bt, null, new Rect(left, 0, left + side, side), paint);
		}
		// The baseline sits one descent above the bottom, so descenders stay inside the view.
		canvas.drawText(text, getWidth() / 2, getHeight() - paint.descent(), paint);
	}
}
