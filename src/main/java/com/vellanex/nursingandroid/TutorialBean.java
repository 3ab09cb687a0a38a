/*
 * One catalogue tutorial: its order number, its taksid and the name of its HTML view.
 */
package com.vellanex.nursingandroid;

public class TutorialBean {
	private int orderno;
	private int taksid;
	private String tutorialhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}
}
