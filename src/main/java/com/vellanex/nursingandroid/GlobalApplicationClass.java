/*
 * Reads the bundled catalogue.json once at start into Global.winobj and Global.rootarray, then
 * acts as a shared store that screens pass state through: module index, chapter number, the
 * current chapter's item texts and image names, the network status and where a purchase was
 * started. storeModuleCounts derives each module's chapter count from the loaded catalogue and
 * writes it to SecurePreferences ahead of a module-scope search. Every getter returns the stored
 * object itself, so changing a returned list changes what the next reader sees.
 */
package com.vellanex.nursingandroid;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.securepreferences.SecurePreferences;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The application: loads the catalogue at start and holds the state that screens hand on to each
 * other. The device facts (tablet or not, screen size) come from the configuration and display.
 */
public class GlobalApplicationClass extends Application {

	private String subjectkey = "";
	private String networkStatus = "";
	private int clickInnerCircleTagId;
	// module index, 0-based
	private int tagIdModule;
	// chapter number, 1-based
	private int clickSubInnerCircleTagId = 1;
	private ArrayList<String> imagename = new ArrayList<String>();
	private int statemanage;
	private int totalModule;
	private int innerlengthOfTextArrayforOuterHalfCircle;
	private ArrayList<String> innerTextArrayforOuterHalfCircle = new ArrayList<String>();
	private String fromWhereSubscriptionCall;

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			// Gson maps the two top-level members by field name; if the asset cannot be opened,
			// Global keeps its empty defaults and the screens see no modules.
			JsonObject catalogue = JsonParser.parseReader(new InputStreamReader(getAssets().open("catalogue.json"), "UTF-8")).getAsJsonObject();
			Gson gson = new Gson();
			Global.winobj = gson.fromJson(catalogue.get("winobj"), WinBean.class);
			Global.rootarray = gson.fromJson(catalogue.get("rootarray"), new TypeToken<ArrayList<RootBean>>() {}.getType());
		} catch (IOException e) {
			Log.e("GlobalApplicationClass", "catalogue not loaded", e);
		}
	}

	/**
	 * Sets the total module count (the chapters of the single app object when there is only one)
	 * and stores each module's chapter count under the key GlobalSearchData reads.
	 */
	void storeModuleCounts() {
		ArrayList<ModuleBean> modules = Global.winobj.appobj;
		// With several modules the total is the module count; with one module it is that module's
		// chapter count, so the two-chapter single-module catalogue in the tests gives 2.
		setTotalModule(modules.size() > 1 ? modules.size() : modules.get(0).getChepterlist().size());
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// j runs from 1, so the first module's key has "_1_"; with subject key "s" and user "u7",
		// a module of two chapters stores 2 under "totalsubmodule_s_1_u7_".
		for (int j = 1; j <= modules.size(); j++) {
			editor.putInt("totalsubmodule_" + getSubjectkey() + "_" + j + "_" + userKey + "_", modules.get(j - 1).getChepterlist().size());
		}
		// commit() writes synchronously, so the counts are in place before the search code reads
		// them right after this call.
		editor.commit();
	}

	public boolean isTablet() {
		// Compares only the size bits of screenLayout, so both large and xlarge screens count as
		// tablets.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public double getScreenInches() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Diagonal in inches from pixels divided by dots per inch on each axis; for example, 1280
		// by 800 pixels at 160 dpi gives hypot(8, 5), about 9.43.
		return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setInnerlengthOfTextArrayforOuterHalfCircle(int innerlengthOfTextArrayforOuterHalfCircle) {
		this.innerlengthOfTextArrayforOuterHalfCircle = innerlengthOfTextArrayforOuterHalfCircle;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public String getFromWhereSubscriptionCall() {
		return fromWhereSubscriptionCall;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}
}
