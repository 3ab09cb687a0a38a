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
 * 2 subjects, module content otherwise), lists the entries' titles and opens the tapped entry.
 */
public class GlobalSearchActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.GlobalSearchList.clear();
		GlobalSearchData searchData = new GlobalSearchData(this);
		int scope = getIntent().getIntExtra("searchflag", 3);
		if (scope == 1) {
			searchData.getDataForGlobalSearchchannel();
		} else if (scope == 2) {
			searchData.getDataForGlobalSearchSubject();
		} else {
			searchData.getDataForGlobalSearch();
		}
		ArrayList<String> titles = new ArrayList<String>();
		for (SearchBean entry : Global.GlobalSearchList) {
			titles.add(entry.getTitle());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(Global.GlobalSearchList.get(position).getTargetIntent()));
	}
}
