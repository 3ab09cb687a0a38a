/*
 * Maps the active network to one of three status strings and also stores the result in the
 * application, so the caller's context has to belong to GlobalApplicationClass.
 */
package com.vellanex.nursingandroid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the active network and hands its status to GlobalApplicationClass. */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status;
		if (activeNetwork == null || !activeNetwork.isConnected()) {
			status = "Not connected to Internet";
		} else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
			status = "Wifi enabled";
		} else {
			// Any connected network other than Wi-Fi lands here, not only cellular.
			status = "Mobile data enabled";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
