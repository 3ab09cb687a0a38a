/*
 * Gson fills appobj from the catalogue's "winobj"; appobj stays empty if loading fails.
 */
package com.vellanex.nursingandroid;

import java.util.ArrayList;

/** The catalogue's app object: its modules. */
public class WinBean {
	public ArrayList<ModuleBean> appobj = new ArrayList<ModuleBean>();
}
