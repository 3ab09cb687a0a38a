/*
 * One catalogue flashcard: its order number, its taksid and the name of its HTML view.
 */
package com.vellanex.nursingandroid;

public class FlashcardBean {
	private int orderno;
	private int taksid;
	private String flashcardhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}
}
