/*
 * Robolectric tests of the chapter screen and of the tap rules behind its half circles and grid
 * rows: the network check, free items, guest limits, purchase routing by market and subscription,
 * and the login dialog. Taps run through real views and are judged by the next started intent, by
 * whether the screen finishes and by the preferences written. setUp restores the purchase statics,
 * because tests change them and statics outlive each test.
 */
package com.vellanex.nursingandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HalfCircleOuterActivityTest {
	static final String APP = "com.vellanex.nursingandroid.";
	HalfCircleOuterActivity activity;
	GlobalApplicationClass gas;
	SharedPreferences prefs;

	@Before
	public void setUp() {
		Global.serversideornot = true;
		Global.mainsubject = false;
		Global.market = "google";
		Global.type = "";
		Global.flag = 0;
		gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		prefs = new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName());
	}

	void launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(gas, HalfCircleOuterActivity.class);
		// The launcher intent carries no extras; the screen takes the module and chapter from the
		// application, which starts at module index 0, chapter 1.
		activity = Robolectric.buildActivity(HalfCircleOuterActivity.class, launcher).setup().get();
	}

	MyView circle(int i) {
		return (MyView) ((GridView) activity.findViewById(R.id.half_circles)).getChildAt(i);
	}

	View row(int i) {
		return ((GridView) activity.findViewById(R.id.module_grid)).getChildAt(i);
	}

	/** The action, or else the class, of the next started screen; null when none started. */
	String started() {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The purchase screens can be started by class, so the class name is returned when the
		// intent has no action.
		return next == null ? null : next.getAction() != null ? next.getAction() : next.getComponent().getClassName();
	}

	void set(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	void assertOpened(String action) {
		assertEquals(APP + action, started());
		// Opening an item also finishes the chapter screen.
		assertTrue(activity.isFinishing());
	}

	/** Taps view while offline, then brings the network back. */
	void assertOfflineTapStartsNothing(View view) {
		ConnectivityManager cm = (ConnectivityManager) gas.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// A null active network makes the status check report no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		view.performClick();
		assertEquals(gas.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(started());
		// Restored so that later taps in the same test are online.
		shadowOf(cm).setActiveNetworkInfo(online);
	}

	void assertLoginDialog() {
		assertEquals("You need to login for further access!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(started());
		// Clears the dialog record so the next check sees only a new dialog.
		ShadowAlertDialog.reset();
	}

	@Test
	public void launchShowsTheChapterItems() {
		set("ModuleDone_1_1_", true);
		launch();
		// The key set above marks module 1, item position 1 with no user key, which is the Quiz
		// row's tick.
		assertEquals(View.INVISIBLE, row(0).findViewById(R.id.green_tick_image).getVisibility());
		assertEquals(View.VISIBLE, row(1).findViewById(R.id.green_tick_image).getVisibility());
		ArrayList<String> shown = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			assertEquals(circle(i).text, ((TextView) row(i).findViewById(R.id.grid_textId)).getText().toString());
			shown.add(circle(i).text);
		}
		assertEquals("[Video, Quiz, Tutorial, FlashCard]", shown.toString());

		gas.setTagIdModule(1);
		gas.setClickSubInnerCircleTagId(2);
		launch();
		assertEquals("Quiz", circle(0).text);
		assertEquals("FlashCard", circle(1).text);
		// Module index 1, chapter 2 has two items, so there is no third child.
		assertNull(circle(2));
	}

	@Test
	public void halfCircleTap() {
		launch();
		assertOfflineTapStartsNothing(circle(0));

		// the first item of the first module is free
		circle(0).performClick();
		assertOpened("videoViewActivity_slab");
		launch();
		// Changing the application's lists in place after launch changes what the tap opens, so
		// the tap reads those lists when it happens.
		gas.getInnerTextArrayforOuterHalfCircle().set(0, "Tutorial");
		gas.getImagename().set(0, "tutorial");
		circle(0).performClick();
		assertOpened("tutorialActivity_slab");
		assertEquals("tutorial", Global.type);

		launch();
		circle(1).performClick();
		// A locked half circle records the calling screen, starts the purchase screen by class and
		// finishes.
		assertEquals("HalfCircleOuterActivity", gas.getFromWhereSubscriptionCall());
		assertEquals(MasterInAppClass.class.getName(), started());
		assertTrue(activity.isFinishing());

		gas.setTagIdModule(1);
		launch();
		circle(0).performClick();
		assertEquals(MasterInAppClass.class.getName(), started());

		gas.setTagIdModule(0);
		// This flag lives in the plain "subscription" preferences, not in the SecurePreferences
		// file; once it is set, locked items open.
		gas.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit().putBoolean("goslaes_subcription", true).commit();
		launch();
		circle(1).performClick();
		assertOpened("newQuiz_slab");
		launch();
		circle(2).performClick();
		assertOpened("tutorialActivity_slab");
		assertEquals("tutorial", Global.type);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-xlarge")
	public void halfCircleTapOnTablet() {
		gas.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit().putBoolean("goslaes_subcription", true).commit();
		launch();
		circle(1).performClick();
		// On xlarge the action has no "_slab" suffix.
		assertOpened("newQuiz");
	}

	@Test
	public void gridTapWithoutServerSideOpensDirectly() {
		Global.serversideornot = false;
		set("GuestLogin", true);
		gas.setTagIdModule(1);
		launch();
		// The second module's chapter 1 holds Video, Tutorial and FlashCard, so row 1 is the
		// tutorial; without the server-side rules even a guest gets it.
		row(1).performClick();
		assertOpened("tutorialActivity_slab");
		assertEquals("tutorial", Global.type);
	}

	@Test
	public void gridTapGuest() {
		set("GuestLogin", true);
		launch();
		assertOfflineTapStartsNothing(row(0));

		// The chapter is changed after launch, so the rows stay those of chapter 1 while the tap
		// checks chapter 3.
		gas.setClickSubInnerCircleTagId(3);
		row(0).performClick();
		assertLoginDialog();
		gas.setClickSubInnerCircleTagId(2);
		row(0).performClick();
		assertOpened("videoViewActivity_slab");

		gas.setTagIdModule(1);
		gas.setClickSubInnerCircleTagId(1);
		launch();
		// Guests get no item of the second module.
		row(0).performClick();
		assertLoginDialog();
	}

	@Test
	public void gridTapPurchaseRules() {
		gas.setTagIdModule(1);
		launch();
		// Row 2 of the second module's first chapter is its flashcard, which opens for a signed-in
		// user.
		row(2).performClick();
		assertOpened("flashcard_slab");

		// past the free trial
		launch();
		gas.setClickSubInnerCircleTagId(3);
		row(0).performClick();
		// From a grid row the purchase screen is started by action, and the chapter screen stays
		// open.
		assertEquals(APP + "MasterInAppClass", started());
		assertFalse(activity.isFinishing());
		Global.market = "kindle";
		row(0).performClick();
		assertEquals(InAppActivity.class.getName(), started());
		Global.mainsubject = true;
		// Owning the main subject skips the purchase screen whatever the market.
		row(0).performClick();
		assertOpened("videoViewActivity_slab");

		Global.mainsubject = false;
		gas.setClickSubInnerCircleTagId(1);
		launch();
		gas.setClickSubInnerCircleTagId(3);
		set("InappDoneornot", true);
		// A recorded in-app purchase also opens chapter 3.
		row(1).performClick();
		assertOpened("tutorialActivity_slab");
	}

	@Test
	public void gridTapSingleObjectCatalogue() {
		// Single-module catalogue: a guest may open chapter 1 but not chapter 2, while a signed-in
		// user opens chapter 2 and is sent to purchase at chapter 3.
		Global.winobj = new Gson().fromJson(GlobalSearchActivityTest.SINGLE, WinBean.class);
		set("GuestLogin", true);
		launch();
		gas.setClickSubInnerCircleTagId(2);
		row(0).performClick();
		assertLoginDialog();
		gas.setClickSubInnerCircleTagId(1);
		row(0).performClick();
		assertOpened("videoViewActivity_slab");

		set("GuestLogin", false);
		launch();
		gas.setClickSubInnerCircleTagId(2);
		row(0).performClick();
		assertOpened("videoViewActivity_slab");
		launch();
		gas.setClickSubInnerCircleTagId(3);
		row(0).performClick();
		assertEquals(APP + "MasterInAppClass", started());
	}

	@Test
	public void loginDialog() {
		set("GuestLogin", true);
		set("GooglePlusLogin", true);
		prefs.edit().putString("user_key", "u7").commit();
		gas.setTagIdModule(1);
		launch();
		row(0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the dialog; idling the main looper lets the dismissal
		// run.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertNull(started());
		assertTrue(prefs.getBoolean("GuestLogin", false));

		row(0).performClick();
		// The positive button signs out by clearing both login flags and the user key, sets
		// Global.flag to 1 and opens account creation.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(prefs.getBoolean("GuestLogin", true));
		assertFalse(prefs.getBoolean("GooglePlusLogin", true));
		assertEquals("", prefs.getString("user_key", null));
		assertEquals(1, Global.flag);
		assertOpened("createAccountAndSignInActivity_slab");
	}
}
