/*
 * Feeds the circle items of the current module to a list, taking the item count, labels and image
 * names from the GlobalApplicationClass rather than from the MyBean list, which only sets the row
 * count. getView inflates one of several layouts, chosen by device type, screen size and that
 * count. It draws each item's image as a circular icon whose ring is green when a per-user done
 * flag is stored and grey otherwise, and attaches a click handler. The handler checks connectivity
 * and lets position 0 of module 0 through freely. Any other item goes to MasterInAppClass unless
 * the subscription flag is set; otherwise the handler starts the activity for the item's type or
 * the congratulation screen, then finishes HalfCircleOuterActivity.activity. Progress values are
 * read from a SecurePreferences file under keys built from module, position and the stored user
 * key, while the subscription flag sits in a separate plain preferences file.
 */
package com.vellanex.nursingandroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Both listener interfaces are implemented with empty bodies; every action comes from the listener
 * that getView sets on each circle view.
 */
public class ScrollAdapter extends BaseAdapter implements
		AdapterView.OnItemSelectedListener,
		AdapterView.OnItemClickListener {

	private static final String TAG = ScrollAdapter.class.getSimpleName();

	/**
	 * Backing list; only its size and its items are used, through getCount and getItem.
	 */
	private List<MyBean> scrollViews;
	Context cont;
	private GlobalApplicationClass gas;
	int imageId;
	int requestCode = 1001;
	/**
	 * Static, so it is shared by all adapters and read by the static getRoundedCornerBitmap; it
	 * holds the value set by the most recently built adapter and stays false until one is built.
	 */
	private static boolean istablet;
	/**
	 * Taken from gas once at construction; the label at a position is both the displayed text and
	 * the key for Quiz, Tutorial and FlashCard routing.
	 */
	private ArrayList<String> TextArrayforOuterHalfCircleLocal;
	private ArrayList<String> imagenamelocal;
	/**
	 * Encrypted preferences holding done flags, module percentages and per-module lengths.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Suffix on every per-user progress key, so each stored user key sees its own progress; empty
	 * string when none is stored.
	 */
	private String userKey;
	SharedPreferences.Editor editor;
	/**
	 * Plain "subscription" preferences; in this class only the goslaes_subcription flag decides
	 * access.
	 */
	private SharedPreferences sp;
	SharedPreferences.Editor subscriptionEditor;

	/**
	 * Must run before getRoundedCornerBitmap is used, since it sets the static istablet; the
	 * application context must be a GlobalApplicationClass or the cast throws ClassCastException.
	 */
	public ScrollAdapter(List<MyBean> scrollViews, Context ctx) {
		this.scrollViews = scrollViews;
		cont = ctx;

		gas = (GlobalApplicationClass) cont.getApplicationContext();

		istablet = gas.isTablet();

		Log.e("Tag..",
				"gas.getInnerlengthOfTextArrayforOuterHalfCircle() "
						+ "scrollViews "
						+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()
						+ " " + scrollViews.size());
		TextArrayforOuterHalfCircleLocal = gas
				.getInnerTextArrayforOuterHalfCircle();
		imagenamelocal = gas.getImagename();

		sharedPreferences = new SecurePreferences(cont, "sharedPreferences_"
				+ cont.getPackageName());
		editor = sharedPreferences.edit();

		// Read once here, so a user key stored later is not seen until a new adapter is built.
		userKey = sharedPreferences.getString("user_key", "");

		sp = cont.getSharedPreferences("subscription", Context.MODE_PRIVATE);
		this.subscriptionEditor = sp.edit();
	}

	/**
	 * The count follows the bean list, but getView only binds positions below gas's inner count,
	 * so any extra rows show the layout with no text or icon.
	 */
	public int getCount() {
		return scrollViews.size();
	}

	public MyBean getItem(int pos) {
		return scrollViews.get(pos);
	}

	/**
	 * Position doubles as id; the click handler likewise treats view ids as positions.
	 */
	public long getItemId(int pos) {
		return pos;
	}

	/**
	 * A new layout is inflated on every call, and the convertView parameter is overwritten rather
	 * than reused; the view returned is the circle view found inside that layout.
	 */
	public View getView(int pos, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) cont
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// inner half circles
		final MyView currentView;

		// Tablets with getScreenInches below 9 use the _smalltab layouts, larger tablets the plain
		// ones, phones the _slab ones; a count above 3 or any count not listed falls back to the
		// general layout with view myv, 3 uses myv3 and 2 uses myv2.
		if (gas.isTablet()) {

			if (gas.getScreenInches() < 9) {

				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {

					convertView = inflater.inflate(R.layout.custom_smalltab,
							parent, false);
					currentView = convertView.findViewById(R.id.myv);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {

					convertView = inflater.inflate(
							R.layout.customforthree_smalltab, parent, false);

					currentView = convertView.findViewById(R.id.myv3);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
					convertView = inflater.inflate(
							R.layout.customfortwo_smalltab, parent, false);

					currentView = convertView.findViewById(R.id.myv2);

				} else {
					convertView = inflater.inflate(R.layout.custom_smalltab,
							parent, false);
					currentView = convertView.findViewById(R.id.myv);
				}

			} else {

				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {

					convertView = inflater.inflate(R.layout.custom,
							parent, false);

					currentView = convertView.findViewById(R.id.myv);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {

					convertView = inflater.inflate(R.layout.customforthree,
							parent, false);

					currentView = convertView.findViewById(R.id.myv3);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

					convertView = inflater.inflate(R.layout.customfortwo,
							parent, false);

					currentView = convertView.findViewById(R.id.myv2);
				} else {

					convertView = inflater.inflate(R.layout.custom,
							parent, false);
					currentView = convertView.findViewById(R.id.myv);
				}
			}

		} else {

			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {

				convertView = inflater.inflate(R.layout.custom_slab,
						parent, false);

				currentView = convertView.findViewById(R.id.myv);

			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {

				convertView = inflater.inflate(R.layout.customforthree_slab,
						parent, false);

				currentView = convertView.findViewById(R.id.myv3);

			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

				convertView = inflater.inflate(R.layout.customfortwo_slab,
						parent, false);

				currentView = convertView.findViewById(R.id.myv2);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

				convertView = inflater.inflate(R.layout.customforone_slab,
						parent, false);

				currentView = convertView.findViewById(R.id.myv2);
			} else {

				convertView = inflater.inflate(R.layout.custom_slab,
						parent, false);
				currentView = convertView.findViewById(R.id.myv);
			}

		}
		// Logs only whether a user key is present, never its value.
		Log.e("jordan", "userKey " + (userKey != null && !userKey.isEmpty() ? "present" : "missing"));
		currentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The return value is ignored; the check below reads the status string from gas
				// after this call, and only the text "Not connected to Internet", in any case,
				// blocks navigation.
				NetworkStatus networkStatus=new NetworkStatus();
				networkStatus.getConnectivityStatusString(cont);

				if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")){

					// View ids are positions (set in getView), so the stored tag id is one-based:
					// tapping position 2 stores 3.
					gas.setClickInnerCircleTagId(v.getId() + 1);
					int TagId = 0;
					Log.e("gas.getTagIdModule() ", "currentView "
							+ gas.getTagIdModule()
							+ " "
							+ v.getId()
							+ " "
							+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()
							+ " "
							+ sharedPreferences.getBoolean(
							"ModuleDone_" + (gas.getTagIdModule() + 1)
									+ "_" + v.getId() + "_"+userKey,
							false) + "Per "
							+ sharedPreferences.getFloat(
							"modulePercentage_" + (gas.getTagIdModule() + 1) +"_"+userKey,
							0.0f));


					// TagId is a running index across modules and is only logged. Example: module
					// index 2 with stored lengths 4, 3 and 5 for modules 0, 1 and 2 and a tap on
					// id 1 gives 4+3+5+1 = 13; the loop includes the current module's own length.
					if (gas.getTagIdModule() != 0) {

						// sum the lengths of all modules up to the current one
						for (int i = 0; i <= gas.getTagIdModule(); i++) {
							Log.e("",
									"Each module has : "
											+ sharedPreferences
											.getInt("TextArrayforOuterHalfCircleLength_"
															+ i,
													0));
							TagId = TagId
									+ sharedPreferences
									.getInt("TextArrayforOuterHalfCircleLength_"
													+ i,
											0);
						}
						TagId = TagId + v.getId();

						Log.e("", "currentTagId has : " + TagId);
					} else {
						Log.e("", "v.getId() : " + v.getId());
					}

					// Only position 0 of module 0 skips the subscription check; every other item
					// needs the goslaes_subcription flag.
					if (v.getId() != 0 || gas.getTagIdModule() != 0) {

						sp.getString("status", "");

						// A missing flag reads as false and sends the user to MasterInAppClass.
						if (sp.getBoolean("goslaes_subcription", false) == true ) {


							if(v.getId() != 0){
								// An id one past the item count stands for the module's end point;
								// it opens the congratulation screen only when the stored module
								// percentage is at least 99, otherwise a toast asks for all
								// levels.
								if (v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {
									Log.e("", "if");


									if (sharedPreferences.getFloat("modulePercentage_"
													+ (gas.getTagIdModule() + 1) + "_" + userKey,
											0.0f) >= 99) {

										// Tablets and phones use separate intent actions; the
										// phone ones end in _slab.
										if(gas.isTablet()){
											cont.startActivity(new Intent(
													"com.vellanex.nursingandroid.congratulation"));
										}else{
											cont.startActivity(new Intent(
													"com.vellanex.nursingandroid.congratulation_slab"));
										}

										// The half-circle screen is finished only after the
										// launch; the toast branch leaves it open.
										HalfCircleOuterActivity.activity.finish();
									} else {
										Toast.makeText(cont,
												"Please complete all the levels",
												Toast.LENGTH_LONG).show();
									}
								} else {
									Log.e("", "else ");

									// With a single item, tapping id 1 is treated like the end
									// point and gets the same 99 percent gate.
									if(v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1){

										if (sharedPreferences.getFloat("modulePercentage_"
														+ (gas.getTagIdModule() + 1) + "_"+ userKey,
												0.0f) >= 99) {
											Log.e("", "else 99");

											if(gas.isTablet()){
												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.congratulation"));
											}else{
												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.congratulation_slab"));
											}

											HalfCircleOuterActivity.activity.finish();
										} else {
											Log.e("", "else else");
											Toast.makeText(cont,
													"Please complete all the levels",
													Toast.LENGTH_LONG).show();
										}

									}else{
										Log.e("", "else else else");

										// Order matters: Video and knowstatnder are matched on the
										// image name, Quiz, Tutorial and FlashCard on the label,
										// and the first match wins, so an item whose image name is
										// Video opens the video screen whatever its label.
										if(gas.isTablet()){
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {

												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.videoViewActivity"));

											} else if (TextArrayforOuterHalfCircleLocal
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {

												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.newQuiz"));

											}else if (TextArrayforOuterHalfCircleLocal
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												// Tutorial and know-standards items launch the same
												// tutorialActivity action and are told apart here
												// only by Global.type, so it is set before the
												// launch.
												Global.type="tutorial";

												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.tutorialActivity"));
											}else if (TextArrayforOuterHalfCircleLocal
													.get(v.getId())
													.equalsIgnoreCase("FlashCard")) {

												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.flashcard"));
											}else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("knowstatnder")) {
												Global.type="knowstanderd";
												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.tutorialActivity"));
											}
										}else{
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {

												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.videoViewActivity_slab"));

											}else if(TextArrayforOuterHalfCircleLocal
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {

												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.newQuiz_slab"));

											}else if (TextArrayforOuterHalfCircleLocal
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type="tutorial";
												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.tutorialActivity_slab"));
											}else if (TextArrayforOuterHalfCircleLocal
													.get(v.getId())
													.equalsIgnoreCase("FlashCard")) {

												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.flashcard_slab"));
											}else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("knowstatnder")) {
												Global.type="knowstanderd";
												cont.startActivity(new Intent(
														"com.vellanex.nursingandroid.tutorialActivity_slab"));
											}

										}

										// Each launch in this branch is followed by finishing the
										// half-circle screen.
										HalfCircleOuterActivity.activity
												.finish();
									}
								}
							}else{
								// Id 0 in a module other than the first, after the subscription
								// flag passed: routed like any item, with no end-point check.
								if(gas.isTablet()){
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {

										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.videoViewActivity"));

									}else if (TextArrayforOuterHalfCircleLocal
											.get(v.getId())
											.equalsIgnoreCase("Quiz")) {

										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.newQuiz"));

									}else if (TextArrayforOuterHalfCircleLocal
											.get(v.getId())
											.equalsIgnoreCase("Tutorial")) {
										Global.type="tutorial";
										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.tutorialActivity"));
									}else if (TextArrayforOuterHalfCircleLocal
											.get(v.getId())
											.equalsIgnoreCase("FlashCard")) {

										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.flashcard"));
									}else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("knowstatnder")) {
										Global.type="knowstanderd";
										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.tutorialActivity"));
									}
								}else{
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {

										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.videoViewActivity_slab"));

									}else if(TextArrayforOuterHalfCircleLocal
											.get(v.getId())
											.equalsIgnoreCase("Quiz")) {

										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.newQuiz_slab"));

									}else if (TextArrayforOuterHalfCircleLocal
											.get(v.getId())
											.equalsIgnoreCase("Tutorial")) {
										Global.type="tutorial";
										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.tutorialActivity_slab"));
									}else if (TextArrayforOuterHalfCircleLocal
											.get(v.getId())
											.equalsIgnoreCase("FlashCard")) {

										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.flashcard_slab"));
									}else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("knowstatnder")) {
										Global.type="knowstanderd";
										cont.startActivity(new Intent(
												"com.vellanex.nursingandroid.tutorialActivity_slab"));
									}

								}

								HalfCircleOuterActivity.activity
										.finish();
							}

						}else{
							// Records where the purchase flow was entered from before
							// MasterInAppClass starts and this screen closes.
							gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");

							cont.startActivity(new Intent(cont, MasterInAppClass.class));
							HalfCircleOuterActivity.activity
									.finish();
						}
					} else {

						// Position 0 of module 0 is routed with no subscription check.
						if(gas.isTablet()){
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {

								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.videoViewActivity"));

							}else if (TextArrayforOuterHalfCircleLocal
									.get(v.getId())
									.equalsIgnoreCase("Quiz")) {

								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.newQuiz"));

							}else if (TextArrayforOuterHalfCircleLocal
									.get(v.getId())
									.equalsIgnoreCase("Tutorial")) {
								Global.type="tutorial";
								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.tutorialActivity"));
							}else if (TextArrayforOuterHalfCircleLocal
									.get(v.getId())
									.equalsIgnoreCase("FlashCard")) {

								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.flashcard"));
							}else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("knowstatnder")) {
								Global.type="knowstanderd";
								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.tutorialActivity"));
							}
						}else{
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {

								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.videoViewActivity_slab"));

							}else if(TextArrayforOuterHalfCircleLocal
									.get(v.getId())
									.equalsIgnoreCase("Quiz")) {

								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.newQuiz_slab"));

							}else if (TextArrayforOuterHalfCircleLocal
									.get(v.getId())
									.equalsIgnoreCase("Tutorial")) {
								Global.type="tutorial";
								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.tutorialActivity_slab"));
							}else if (TextArrayforOuterHalfCircleLocal
									.get(v.getId())
									.equalsIgnoreCase("FlashCard")) {

								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.flashcard_slab"));
							}else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("knowstatnder")) {
								Global.type="knowstanderd";
								cont.startActivity(new Intent(
										"com.vellanex.nursingandroid.tutorialActivity_slab"));
							}
						}


						HalfCircleOuterActivity.activity.finish();
					}

				}else{
					// Shown instead of any navigation; the outer screen stays open.
					Toast.makeText(cont, cont.getString(R.string.network_error), Toast.LENGTH_LONG).show();
				}



			}

		});
		Log.e("Tag",
				pos + " " + gas.getTagIdModule() + "  "
						+ TextArrayforOuterHalfCircleLocal + " "
						+ sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"
						+ (gas.getTagIdModule() + 1) +"_"+userKey, false));


		// Binding runs only for positions below gas's inner count, and the id set here is the
		// position that the click handler reads back.
		if (gas.isTablet()) {

			// Tablet with a single item: the label is always strVideo and the image is looked up
			// as sub_task_<pos+1>_<module+1>, e.g. position 0 in module index 2 gives
			// sub_task_1_3.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

				if (pos < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

					currentView.setText(cont.getResources().getString(R.string.strVideo));
					currentView.setId(pos);

					int imageId = cont
							.getResources()
							.getIdentifier(
									"sub_task_"
											+ (pos+1)+"_"+(gas.getTagIdModule() + 1),
											"drawable", cont.getPackageName());

					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);


					// Here green needs both the video and the quiz flag, and these keys carry no
					// Global.appid segment:
					// InnerCircleVideoDoneOrNot_<module+1>_<pos+1>_<userKey>.
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+(gas.getTagIdModule() + 1)+"_"+(pos + 1)+"_"+userKey,
							false)) {

						if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule() + 1)+"_"+(pos + 1)+"_"+userKey,
								false)){
							icon = getRoundedCornerBitmap(icon,
									Color.parseColor("#008000"));
						}else{
							icon = getRoundedCornerBitmap(icon,
									Color.parseColor("#787374"));
						}

					} else {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}

					currentView.setBt(icon);

				}

			} else {

				if (pos < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

					currentView.setText(TextArrayforOuterHalfCircleLocal.get(pos));
					currentView.setId(pos);
					// The image resource is named by imagenamelocal at pos; getIdentifier yields 0
					// when no drawable has that name.
					imageId = cont
							.getResources()
							.getIdentifier(
									imagenamelocal.get(pos),
									"drawable", cont.getPackageName());

					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);

					// Any one of the five done flags turns the ring green (#008000), and with none
					// it is grey (#787374). Keys follow
					// <prefix><appid>_<module+1>_<pos+1>_<userKey>, so position 0 of module index
					// 1 reads suffix _2_1_<userKey>.
					if (sharedPreferences.getBoolean(
							"InnerCircleVideoDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean(
							"InnerCircleQuizDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}
					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}


					else {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}

					currentView.setBt(icon);

				}

			}

		}

		else {

			// Phone with a single item: the label is strVideo as on tablets, but the image comes
			// from imagenamelocal and the five-flag rule applies.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

				if (pos < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

					currentView.setText(cont.getResources().getString(R.string.strVideo));
					currentView.setId(pos);
					int imageId = cont
							.getResources()
							.getIdentifier(
									imagenamelocal.get(pos),
									"drawable", cont.getPackageName());

					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);

					if (sharedPreferences.getBoolean(
							"InnerCircleVideoDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean(
							"InnerCircleQuizDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}
					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}

					else {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}

					currentView.setBt(icon);

				}

			}
			else {
				// Same binding as the tablet multi-item branch.
				if (pos < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {

					currentView.setText(TextArrayforOuterHalfCircleLocal.get(pos));
					currentView.setId(pos);

					int imageId = cont
							.getResources()
							.getIdentifier(
									imagenamelocal.get(pos),
									"drawable", cont.getPackageName());

					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);



					if (sharedPreferences.getBoolean(
							"InnerCircleVideoDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean(
							"InnerCircleQuizDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}
					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_"+Global.appid
									+ "_"
									+ (gas.getTagIdModule() + 1)+"_"
									+ (pos + 1)+"_"+userKey, false)) {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}

					else {

						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}

					currentView.setBt(icon);

				}
			}

		}


		// Returns the circle view rather than the root of the inflated layout.
		return currentView;
	}

	/**
	 * Clips a bitmap to a circle and rings it with a colour, in a new ARGB_8888 bitmap 8 px wider
	 * and taller. Example: a 100x80 input gives a 108x88 output with centre (54, 44) and radius
	 * min(40, 50) = 40. The 4 px margin leaves room for the stroke, which is centred on the circle
	 * edge.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int radius = Math.min(height / 2, width / 2);

		Bitmap output = Bitmap.createBitmap(width + 8, height + 8,
				Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Canvas canvas = new Canvas(output);
		// Clears the canvas to fully transparent so the area outside the circle stays see-through.
		canvas.drawARGB(0, 0, 0, 0);

		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(width / 2 + 4, height / 2 + 4, radius, paint);

		// SRC_IN keeps the bitmap only where the filled circle was drawn, dropping its pixels
		// outside the circle; the bitmap is drawn at (4, 4) to match the circle's offset.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 4, 4, paint);

		// Clearing the transfer mode lets the ring draw over the image normally.
		paint.setXfermode(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(color);
		// Reads the static flag set by the last constructor: 3 px on tablets, 6 px otherwise.
		if (istablet) {
			paint.setStrokeWidth(3);// circle thickness
		} else {
			paint.setStrokeWidth(6);// circle thickness
		}
		canvas.drawCircle(width / 2 + 4, height / 2 + 4, radius, paint);
		return output;
	}

	/**
	 * Left empty; navigation comes from the click listener that getView attaches to each circle
	 * view.
	 */
	public void onItemSelected(AdapterView<?> parent, View v, int position,
							   long id) {

	}

	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * Left empty for the same reason: taps are handled by each circle view's own listener.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

	}
}
