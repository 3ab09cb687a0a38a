/*
 * Catalogue root entry read from "rootarray"; it holds channels, and each ChannelBean lists its
 * subjects.
 */
package com.vellanex.nursingandroid;

import java.util.ArrayList;

public class RootBean {
	private ArrayList<ChannelBean> rootchannelBeans = new ArrayList<ChannelBean>();

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
