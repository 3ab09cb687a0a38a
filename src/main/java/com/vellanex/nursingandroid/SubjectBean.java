/*
 * A channel's subject from the catalogue: its name and its image name.
 */
package com.vellanex.nursingandroid;

public class SubjectBean {
	private String subjectname;
	private String imagename;

	public String getSubjectname() {
		return subjectname;
	}

	public String getImagename() {
		return imagename;
	}
}
