/*
 * One module of the catalogue: a title, an image name and its chapters, which Gson reads from the
 * JSON key "chepterlist", the field's name.
 */
package com.vellanex.nursingandroid;

import java.util.ArrayList;

public class ModuleBean {
	private String apptitle;
	private String appimagename;
	private ArrayList<ChapterBean> chepterlist = new ArrayList<ChapterBean>();

	public String getApptitle() {
		return apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public ArrayList<ChapterBean> getChepterlist() {
		return chepterlist;
	}
}
