/*
 * Builds Global.GlobalSearchList for one scope through GlobalSearchData and shows the titles in
 * list order. On a tap it turns a module-content entry's id into the module index and chapter
 * number, stores them on the application for HalfCircleOuterActivity to read, and then starts the
 * entry's action.
 */
package com.vellanex.nursingandroid;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The global search screen: builds the scope its intent asks for (extra "searchflag": 1 channels,
 * 2 subjects, module content otherwise), lists the entries' titles and opens the tapped entry, at
 * its module and chapter for module content.
 */
public class GlobalSearchActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list is static and outlives this screen, so it is emptied before a new scope fills
		// it.
		Global.GlobalSearchList.clear();
		GlobalSearchData searchData = new GlobalSearchData(this);
		int scope = getIntent().getIntExtra("searchflag", 3);
		if (scope == 1) {
			searchData.getDataForGlobalSearchchannel();
		} else if (scope == 2) {
			searchData.getDataForGlobalSearchSubject();
		} else {
			((GlobalApplicationClass) getApplication()).storeModuleCounts();
			// Reads the chapter counts written by the storeModuleCounts call just above, which is
			// why that call has to come first.
			searchData.getDataForGlobalSearch();
		}
		// Titles are added in list order, so a list position indexes Global.GlobalSearchList
		// directly when the entry is tapped.
		ArrayList<String> titles = new ArrayList<String>();
		for (SearchBean entry : Global.GlobalSearchList) {
			titles.add(entry.getTitle());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		SearchBean entry = Global.GlobalSearchList.get(position);
		// The id is decoded only when Global.searchflag is 3; the intent's scope is not consulted
		// here, so that static has to match the list built in onCreate.
		if (Global.searchflag == 3) {
			// the id's leading fields, 1-based: module&chapter with several modules, else chapter
			GlobalApplicationClass gas = (GlobalApplicationClass) getApplication();
			String[] at = entry.getId().split("&");
			boolean severalModules = Global.winobj.appobj.size() > 1;
			// Example: id "2&2" with several modules sets module index 1 and chapter 2; a bare
			// module id "2" sets only the module and leaves the chapter as it was.
			gas.setTagIdModule(severalModules ? Integer.parseInt(at[0]) - 1 : 0);
			if (!severalModules || at.length > 1) {
				gas.setClickSubInnerCircleTagId(Integer.parseInt(at[severalModules ? 1 : 0]));
			}
		}
		startActivity(new Intent(entry.getTargetIntent()));
	}
}
