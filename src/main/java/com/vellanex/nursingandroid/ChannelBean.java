/*
 * Catalogue node for one channel, filled by Gson through its private fields: a title, an image
 * name and the channel's subjects.
 */
package com.vellanex.nursingandroid;

import java.util.ArrayList;

public class ChannelBean {
	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist = new ArrayList<SubjectBean>();

	public String getChannelTitle() {
		return channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
