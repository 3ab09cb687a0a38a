/*
 * One catalogue video with five file names, one per rendition; its id field comes from the JSON
 * key "taskid", while quiz, tutorial and flashcard items use "taksid".
 */
package com.vellanex.nursingandroid;

public class VideoBean {
	private int orderno;
	private int taskid;
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}
}
