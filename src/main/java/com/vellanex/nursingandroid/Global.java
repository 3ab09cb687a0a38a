/*
 * Plain static fields that every screen reads and writes directly; nothing synchronises or resets
 * them, so each value lasts until the next assignment or a process restart.
 */
package com.vellanex.nursingandroid;

import java.util.ArrayList;

/**
 * Static state shared by the screens: the catalogue, the search list and the purchase switches.
 * The purchase checks are in force by default: the server side rules apply, the main subject is
 * not owned and the market is Google Play.
 */
public class Global {
	public static boolean serversideornot = true;
	/**
	 * Starts empty and is replaced by the catalogue's "winobj" when
	 * GlobalApplicationClass.onCreate loads it.
	 */
	public static WinBean winobj = new WinBean();
	public static String type = "";
	public static int flag;
	public static boolean mainsubject = false;
	public static String market = "google";
	// 1 channels, 2 subjects, 3 module content
	public static int searchflag;
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static String appid = "";
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	public static int rootid;
	public static int channelid;
}
