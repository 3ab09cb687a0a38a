/*
 * Binds each GridBean to a grid cell (icon, title in a bundled font, and a tick when its green
 * flag is 1) and decides on each tap whether the tapped module opens, a sign-in prompt appears, or
 * a purchase screen starts. Each cell's view id is set to its position, and the tap handler uses
 * that id two ways: as a one-based click tag stored in the application object, and as the index
 * into the application's image-name list that picks the Video, Quiz, Tutorial or FlashCard screen.
 * The access rules read login and purchase flags from encrypted preferences, the module and
 * sub-module tags held by the application object, and static flags in Global. Opening a module, or
 * choosing Sign In, finishes HalfCircleOuterActivity.activity, while the purchase path starts its
 * screen for a result with request code 1 and leaves the host running. The context passed in must
 * be an Activity, because inflation and the purchase path both cast it.
 */
package com.vellanex.nursingandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

//------------------------------ Discription -----------------------------//
// CustomGridAdapter is a custom Adapter for a module GridView.
// this class called to show the gridview based on whether the user is logged in as a guest or premium user.
// On GridView click it check to which kind of user is logged in and clicked module is required a login or not.
// If any module is locked than user will be asked for a login.
//---------------------------------------------------------------------------//

public class CustomGridAdapter extends ArrayAdapter<GridBean> {

	//Global class object to get access to its methods and variable 
	private GlobalApplicationClass gas;
	/**
	 * Layout inflated for every new cell; it is also passed to super.
	 */
	int layoutResourceId;
	/**
	 * Same list reference that is handed to super, so the position passed to getView indexes the
	 * items the adapter counts. The empty list created here is replaced in the constructor.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Must be an Activity: getView casts it to get a layout inflater, and the purchase path casts
	 * it to start a screen for a result.
	 */
	private Context context;
	/**
	 * Holds the sign-in dialog returned by show(); the Cancel button dismisses the dialog through
	 * this field.
	 */
	AlertDialog ob;

	/**
	 * Encrypted preferences that are read for GuestLogin, InappDoneornot and the per-subject Inapp
	 * flag, and written when a guest chooses Sign In.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * One editor shared by every click handler; each batch of puts is followed by commit() in the
	 * same handler.
	 */
	SharedPreferences.Editor editor;

	// ------------------------- Constructor of Clas -----------------//
	// layoutResourceId is the layout resource used for each grid item
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {
		// super receives the same layout and list, so the count the grid asks for matches the
		// items getView binds.
		super(context, layoutResourceId, data);
		
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;

		// get the global application class
		gas = (GlobalApplicationClass) context.getApplicationContext();

		// The file name is the package name with a prefix, so every instance of this adapter opens
		// the same preferences file.
		sharedPreferences = new SecurePreferences(context, "sharedPreferences_"+getContext().getPackageName());
		editor = sharedPreferences.edit();
	}

	// ------------------------- Pattern And View Holder helper Class to save the attributes of row-----------------//
	static class GridData {
		/**
		 * Child views found once when a row is inflated and reused whenever that row is recycled,
		 * so binding avoids findViewById.
		 */
		ImageView imageItem;
		TextView txtTitle;
		/**
		 * Tick badge that is shown or hidden for each item from its green flag.
		 */
		ImageView green_tick_image;
	}

	// ------------------------- getView of GridView-----------------//
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is non-null when the grid recycles a row that already has its holder, font
		// and click listener.
		View row = convertView;
		final GridData holder;
		
		// Only newly inflated rows get a holder, a typeface and a click listener; recycled rows
		// keep all three from their first inflation.
		if (row == null) {
			// The cast throws ClassCastException if the adapter was built with a context that is
			// not an Activity.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// attachToRoot is false, so the grid adds the row itself while parent still supplies
			// the layout parameters.
			row = inflater.inflate(layoutResourceId, parent, false);
			
			holder = new GridData();
			//get the imageview object of grid view from respective layout xml.
			holder.imageItem = row.findViewById(R.id.grid_imageId);
			//get the textview object of grid view from respective layout xml.
			holder.txtTitle = row.findViewById(R.id.grid_textId);
			//get the green_tick image view object of grid view from respective layout xml.
			holder.green_tick_image = row.findViewById(R.id.green_tick_image);
			
			// The font is loaded from assets once for each new row; recycled rows keep the
			// typeface already set on their title.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));
			// Stored so that the recycled-row branch can get back the cached views.
			row.setTag(holder);
			// The view id carries the position. The click handler reads it back with v.getId();
			// for example, position 2 becomes click tag 3 and index 2 into the image-name list.
			row.setId(position);

			// One listener per inflated row. It reads every flag and tag at tap time, so a
			// recycled row only needs its id updated.
			row.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// Once InappDoneornot is set, the current subject is marked purchased before
					// any access check. For example, a subject key of 7 writes Inapp7, which the
					// purchase tests below then read as true.
					if (sharedPreferences.getBoolean("InappDoneornot", false)) {
						editor.putBoolean("Inapp" + gas.getSubjectkey(), true);
						// Committed here so that the getBoolean reads further down in the same tap
						// see the new value.
						editor.commit();
					}
					// Server site condition is true than it handles the user on respective module according to user status(Guest or Premium)
					if (Global.serversideornot) {
						 
						// With server-side rules on, every access path first requires a
						// connection; when there is none, only a toast is shown.
						NetworkStatus ns = new NetworkStatus();
						// Its return value is not kept; the test below reads the status string
						// held by the application object.
						ns.getConnectivityStatusString(context);
							// Any status other than this exact phrase, compared without regard to
							// case, counts as connected.
							if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {
								
								// Stored one-based, so position 0 becomes tag 1.
								gas.setClickInnerCircleTagId(v.getId() + 1);
								Log.d("id", "id" + v.getId());
								
								// more than one app object is available
								if(Global.winobj.appobj.size() > 1){
									// when user is guest
									if(sharedPreferences.getBoolean("GuestLogin", false)){
										// A guest with more than one app object may open only
										// modules whose module tag is 0; any other module tag
										// shows the sign-in prompt.
										if (gas.getTagIdModule() == 0){
											// if the clicked module of guest is from free trial module there for activity open otherwise directed to signIn Screen page
										 	if (gas.getClickSubInnerCircleTagId() < 3) {

												// Tablets use the plain actions and other devices
												// use the _slab actions. The name at this cell's
												// position picks the screen, compared without regard
												// to case, and a name that matches none of the four
												// starts nothing.
												if (gas.isTablet()) {
													// getImagename() is indexed by grid position, so it
													// must hold an entry for every cell the grid shows.
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														// These are implicit intents resolved by action
														// string; if no activity declares the action,
														// startActivity throws ActivityNotFoundException.
														context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
														// Global.type is set only on the Tutorial path, and
														// before the screen starts; the other three paths
														// leave it unchanged.
														Global.type = "tutorial";
														context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
													}
												} else {
													// Non-tablet devices start the _slab variant of each
													// of the same four actions.
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
														context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
													}
												}
												// Runs whether or not a name matched, and after
												// startActivity has been called.
												HalfCircleOuterActivity.activity.finish();

											} else {

												// Alert Dialog Box for direct the guest user must login
												ob = new AlertDialog.Builder(context).setMessage("You need to login for further access!").setCancelable(false)
															.setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
															// Sign In leaves guest mode: it clears GuestLogin,
															// GooglePlusLogin and user_key in one commit, then
															// sets the state flags before opening the sign-in
															// screen.
															public void onClick(DialogInterface dialog, int id) {
																
																editor.putBoolean("GuestLogin", false);
																// An empty string overwrites the stored key; the key
																// is not removed.
																editor.putString("user_key", "");
																editor.putBoolean("GooglePlusLogin", false);
																editor.commit();
								
																// Statemanage and Global.flag are both set to 1
																// before the sign-in screen starts.
																gas.setStatemanage(1);
																Global.flag = 1;
																// Uses the same tablet versus _slab split as the
																// module screens.
																if (gas.isTablet()) {
																	context.startActivity(new Intent("com.vellanex.nursingandroid.createAccountAndSignInActivity"));
																} else {
																	context.startActivity(new Intent("com.vellanex.nursingandroid.createAccountAndSignInActivity_slab"));
																}
																// The outer screen is finished only after the
																// sign-in screen has been started.
																HalfCircleOuterActivity.activity.finish();
															}
														}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															// Cancel only dismisses the prompt; preferences and
															// state stay as they were.
															ob.cancel();
														}
													}).show();

											}
										}else{
											
												// Reached for a guest whenever the module tag is not
												// 0, whatever the sub-module tag is. It shows the
												// same prompt with the same actions as the one
												// above.
												ob = new AlertDialog.Builder(context).setMessage("You need to login for further access!").setCancelable(false)
															.setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog, int id) {
																
																// Once GuestLogin is cleared, later taps take the
																// signed-in branches instead of the guest ones.
																editor.putBoolean("GuestLogin", false);
																editor.putString("user_key", "");
																editor.putBoolean("GooglePlusLogin", false);
																editor.commit();
								
																gas.setStatemanage(1);
																Global.flag = 1;
																if (gas.isTablet()) {
																	context.startActivity(new Intent("com.vellanex.nursingandroid.createAccountAndSignInActivity"));
																} else {
																	context.startActivity(new Intent("com.vellanex.nursingandroid.createAccountAndSignInActivity_slab"));
																}
																HalfCircleOuterActivity.activity.finish();
															}
														}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															ob.cancel();
														}
													}).show();
										 }
										}else{//when logged in user is a premium user (free trial only) if module is free trial module than open the desired module
										    // For signed-in users with several apps, module tags 0
										    // and 1 open sub-module tags below 3 without a
										    // purchase. For example, module 1 with sub-module 2
										    // opens directly, while module 1 with sub-module 3
										    // falls through to the purchase checks.
										    if (gas.getTagIdModule() < 2){
												    if (gas.getClickSubInnerCircleTagId() < 3) {

													   if (gas.isTablet()) {
														
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
														}
													} else {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
														}
													}
													// This ends the free sub-module path for module tags
													// 0 and 1.
													HalfCircleOuterActivity.activity.finish();

												 } else if ((sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(),false))) {// if user is buy the in-app on android or kindle than directly open the desired module
													 
													// The per-subject purchase flag is set, so the
													// module opens whatever its sub-module tag is.
													if (gas.isTablet()) {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
														}
													} else {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
														}
													}
													HalfCircleOuterActivity.activity.finish();

												} else if (Global.mainsubject) {// if the main product is in the list of product open the desired module
											
													// Global.mainsubject being true also unlocks every
													// sub-module without a per-subject purchase.
													if (gas.isTablet()) {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
														}
													} else {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
														}
													}
													HalfCircleOuterActivity.activity.finish();

												} else {// open the in-app page of android or amazon marketplace according to marketplace
													// The kindle market starts InAppActivity by class;
													// any other value starts the MasterInAppClass
													// action. Both use request code 1, so the result
													// returns to the hosting Activity, which is not
													// finished on this path. Global.market must be
													// non-null here.
													if (Global.market.equalsIgnoreCase("kindle")) {
							
														((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
														
													} else {
														((Activity) context).startActivityForResult(new Intent("com.vellanex.nursingandroid.MasterInAppClass"), 1);
													}
                                                
												}
											  
										  }else{// if user is buy the in-app on android or kindle than directly open the desired module
							 				   // Module tags of 2 and above have no free
							 				   // sub-modules: only the purchase flag or
							 				   // Global.mainsubject opens them, and otherwise the
							 				   // purchase screen starts.
							 				   if (sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(),false)) {
												 	if (gas.isTablet()) {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
														}
													} else {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
														}
													}
													HalfCircleOuterActivity.activity.finish();

												} else if (Global.mainsubject) { // if the main product is in the list of product open the desired module
													if (gas.isTablet()) {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
														}
													} else {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
															context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
														}
													}
													HalfCircleOuterActivity.activity.finish();

												} else {// open the in-app page of android or amazon marketplace according to marketplace
													// Uses the same market split and request code as the
													// purchase path above.
													if (Global.market.equalsIgnoreCase("kindle")) {
														((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
													} else {
														((Activity) context).startActivityForResult(new Intent("com.vellanex.nursingandroid.MasterInAppClass"), 1);
													}
												  }
											 }
										}
								} else {
								// at most one app object: guests may only open the first module, others follow the in-app rules
									if (sharedPreferences.getBoolean("GuestLogin", false)) {// when user is guest
										// Only a sub-module tag of exactly 1 passes here. A tag of
										// 2 already shows the prompt, unlike the several-app guest
										// rule above, which allows tags below 3 when the module
										// tag is 0.
										if (gas.getClickSubInnerCircleTagId() == 1) {
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
												}
											}
											// The outer screen is finished here only after a
											// permitted open; on the prompt path it is finished
											// only if Sign In is chosen.
											HalfCircleOuterActivity.activity.finish();

										} else {
											// Alert Dialog Box for direct the guest user must login
											ob = new AlertDialog.Builder(context).setMessage("You need to login for further access!").setCancelable(false)
													.setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog,int id) {

															editor.putBoolean("GuestLogin", false);
															editor.putString("user_key", "");
															editor.putBoolean("GooglePlusLogin", false);
															editor.commit();

															gas.setStatemanage(1);
															Global.flag = 1;
															if (gas.isTablet()) {
																context.startActivity(new Intent("com.vellanex.nursingandroid.createAccountAndSignInActivity"));
															} else {
																context.startActivity(new Intent("com.vellanex.nursingandroid.createAccountAndSignInActivity_slab"));
															}
															
															HalfCircleOuterActivity.activity.finish();
														}
													}).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog,int which) {
															ob.cancel();
														}
													}).show();

										}
									} else {
										
										// The module tag is not checked in this branch, so
										// sub-module tags below 3 open for every module.
										if (gas.getClickSubInnerCircleTagId() < 3) {// if the clicked module of premium user is from free trial module there for activity open otherwise directed to in-app page

											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
												}
											}
											HalfCircleOuterActivity.activity.finish();

										} else if (sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(), false)) {// if user is buy the in-app on android or kindle than directly open the desired module
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
												}
											}
											HalfCircleOuterActivity.activity.finish();

										} else if (Global.mainsubject) {// if the main product is in the list of product open the desired module
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
												}
											}
											HalfCircleOuterActivity.activity.finish();

										} else {// open the in-app page of android or amazon marketplace according to marketplace
											// The comparison ignores case, so Kindle and KINDLE
											// also select InAppActivity.
											if (Global.market.equalsIgnoreCase("kindle")) {
												((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
											} else {
												((Activity) context).startActivityForResult(new Intent("com.vellanex.nursingandroid.MasterInAppClass"), 1);
											}
										}
									}
								}
							} else {
								// no internet connection
							Toast.makeText(context,context.getString(R.string.network_error),Toast.LENGTH_LONG).show();
						}
					} else {
						// if Server site condition is false than no need to handle the user cases for accessing module directly open the module
						gas.setClickInnerCircleTagId(v.getId() + 1);
						Log.d("id", "id" + v.getId());
						// Without server-side rules, no login, purchase or network check applies;
						// the cell opens its screen directly once the click tag is stored.
						if (gas.isTablet()) {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard"));
							}
						} else {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent("com.vellanex.nursingandroid.videoViewActivity_slab"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent("com.vellanex.nursingandroid.newQuiz_slab"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent("com.vellanex.nursingandroid.tutorialActivity_slab"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent("com.vellanex.nursingandroid.flashcard_slab"));
							}
						}
						// As in the guarded paths, the outer screen finishes even if the name
						// matched none of the four.
						HalfCircleOuterActivity.activity.finish();
					}
				}
			});
			} else {

			// Recycled row: reuse the views cached when it was first inflated.
			holder = (GridData) row.getTag();
			// recycled rows must carry the current position, the click handler uses it as index
			row.setId(position);
		}

		// Binding runs for new and recycled rows alike, so every cell shows the item at its
		// current position.
		GridBean item = data.get(position);
		// Any flag value other than 1 hides the tick. INVISIBLE still reserves the tick's space in
		// the layout, unlike GONE.
		if (item.getGreenflag() == 1) {
			holder.green_tick_image.setVisibility(View.VISIBLE);
		} else {
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		}

		// The bitmap is overwritten on every bind, so a recycled row never keeps the previous
		// item's image.
		holder.imageItem.setImageBitmap(item.getImage());
		holder.txtTitle.setText(item.getImageText());
		// Logs each bound title under a fixed tag.
		Log.d("111111111", "" + item.getImageText());

		// The returned row carries the id, holder tag and listener that the click handling relies
		// on.
		return row;

	}
}
