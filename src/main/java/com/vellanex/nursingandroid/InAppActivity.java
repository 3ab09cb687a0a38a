/*
 * Sets no layout and calls finish() inside onCreate, so nothing is drawn; setResult comes first so
 * the caller receives the cancel.
 */
package com.vellanex.nursingandroid;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Amazon (kindle) purchase screen; billing is not rebuilt. It always answers
 * unpaid: it writes no purchase flag and finishes with RESULT_CANCELED.
 */
public class InAppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
