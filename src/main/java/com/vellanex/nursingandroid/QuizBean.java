/*
 * One catalogue quiz: its order number, its taksid and the name of its HTML view.
 */
package com.vellanex.nursingandroid;

public class QuizBean {
	private int orderno;
	private int taksid;
	private String quizhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}
}
