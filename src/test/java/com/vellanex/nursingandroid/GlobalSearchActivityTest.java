/*
 * Robolectric tests of the search screen in each scope: the ids, image tags, titles and target
 * actions that land in Global.GlobalSearchList, and what a tap sets up. Tests that swap
 * Global.winobj for the small SINGLE catalogue rely on the application reloading the shipped
 * catalogue at each test start. tapAndShow follows a tap into a real HalfCircleOuterActivity,
 * showing that the module and chapter stored on the application pick the chapter that is
 * displayed.
 */
package com.vellanex.nursingandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.GridView;

import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {
	/**
	 * One module with two chapters: Heart has only a video, Lungs has a video and a quiz, each
	 * with its own order, id and file fields.
	 */
	static final String SINGLE = "{appobj:[{apptitle:'Anatomy',chepterlist:["
			+ "{subtitle:'Heart',subimageview:'heart',videobool:true,videolist:[{orderno:1,taskid:7,streamingvideo:'s',hdvideo:'h',sdvideo:'heart_sd',mobilevideo:'m',httpvideo:'w'}]},"
			+ "{subtitle:'Lungs',subimageview:'lungs',videobool:true,videolist:[{orderno:1,taskid:8,streamingvideo:'s',hdvideo:'h',sdvideo:'lungs_sd',mobilevideo:'m',httpvideo:'w'}],"
			+ "quizbool:true,quizlist:[{orderno:2,taksid:9,quizhtmlview:'lungs.html'}]}]}]}";
	// the shipped catalogue's module scope, every chapter of each module
	static final String MODULE_IDS = "1,1&1,1&1&1&101&vitals_hd.m3u8,1&1&2&102&vitals_quiz.html,1&1&3&103&vitals_tutorial.html,"
			+ "1&1&4&104&vitals_cards.html,1&2,1&2&1&111&infection_sd.mp4,1&2&2&112&infection_quiz.html,"
			+ "2,2&1,2&1&1&201&dosage_hd.mp4,2&1&2&202&dosage_tutorial.html,2&1&3&203&dosage_cards.html,"
			+ "2&2,2&2&1&211&safety_quiz.html,2&2&2&212&safety_cards.html";
	ListActivity activity;

	@Before
	public void setUp() {
		// Statics outlive a test and the application start does not touch these two, so each test
		// resets them.
		Global.rootid = 0;
		Global.channelid = 0;
	}

	void launch(int scope) {
		// Robolectric builds the activity class directly and hands it this intent, so only the
		// scope extra matters, not the action.
		Intent intent = new Intent("com.vellanex.nursingandroid.GlobalSearchActivity").putExtra("searchflag", scope);
		activity = Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get();
	}

	static String column(Function<SearchBean, String> field) {
		ArrayList<String> values = new ArrayList<String>();
		for (SearchBean entry : Global.GlobalSearchList) {
			values.add(field.apply(entry).replace("com.vellanex.nursingandroid.", ""));
		}
		return String.join(",", values);
	}

	static void assertStarts(String expected, String actual) {
		// Compares only the leading part; callers append "," to the actual value so a prefix
		// always ends on a whole entry.
		assertEquals(expected, actual.substring(0, expected.length()));
	}

	String shownTitles() {
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < activity.getListAdapter().getCount(); i++) {
			titles.add((String) activity.getListAdapter().getItem(i));
		}
		return String.join(",", titles);
	}

	@Test
	public void moduleScope() {
		launch(3);
		// Ids run module, then module&chapter, then module&chapter&item number&id&file for each
		// item, all counted from 1; for example "1&1&2&102&vitals_quiz.html" is a quiz of module
		// 1, chapter 1.
		assertEquals(MODULE_IDS, column(SearchBean::getId));
		// Item rows carry a type tag in place of an image.
		assertEquals("fundamentals,vital_signs,video,quiz,tutorial,flashcard,infection_control,video,quiz,"
				+ "pharmacology,drug_calculations,video,tutorial,flashcard,medication_safety,quiz,flashcard", column(SearchBean::getImage));
		// Item rows repeat their chapter's title.
		assertEquals("Fundamentals of Nursing,Vital Signs,Vital Signs,Vital Signs,Vital Signs,Vital Signs,Infection Control,"
				+ "Infection Control,Infection Control,Pharmacology,Drug Calculations,Drug Calculations,Drug Calculations,"
				+ "Drug Calculations,Medication Safety,Medication Safety,Medication Safety", shownTitles());
		// On a phone the targets end in "_slab", and the module row opens the "first" variant of
		// the half-circle screen.
		assertStarts("halfCircleOuterActivityfirst_slab,halfCircleOuterActivity_slab,videoViewActivity_slab,newQuiz_slab,"
				+ "tutorialActivity_slab,flashcard_slab,", column(SearchBean::getTargetIntent) + ",");
	}

	@Test
	public void moduleScopeAfterSignIn() {
		GlobalApplicationClass gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName()).edit().putString("user_key", "u7").commit();
		launch(3);
		// A signed-in user key leaves the ids unchanged, because the stored chapter counts are
		// written and read under the same key.
		assertEquals(MODULE_IDS, column(SearchBean::getId));
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-xlarge")
	public void moduleScopeOnTablet() {
		launch(3);
		// On an xlarge screen the same targets come without the "_slab" suffix.
		assertStarts("halfCircleOuterActivityfirst,halfCircleOuterActivity,videoViewActivity,newQuiz,tutorialActivity,flashcard,",
				column(SearchBean::getTargetIntent) + ",");
	}

	@Test
	public void singleObjectScope() {
		Global.winobj = new Gson().fromJson(SINGLE, WinBean.class);
		launch(3);
		// With one module the module level disappears and ids start at the chapter:
		// "2&2&9&lungs.html" is chapter 2, order 2, taksid 9.
		assertEquals("1,1&1&7&heart_sd,2,2&1&8&lungs_sd,2&2&9&lungs.html", column(SearchBean::getId));
		assertEquals("Heart,Heart,Lungs,Lungs,Lungs", shownTitles());
		assertEquals("halfCircleOuterActivity_slab,videoViewActivity_slab,halfCircleOuterActivity_slab,videoViewActivity_slab,newQuiz_slab",
				column(SearchBean::getTargetIntent));
	}

	@Test
	public void channelAndSubjectScopes() {
		launch(1);
		assertEquals("Registered Nursing,Adult Health,Pediatrics,Practical Nursing,Patient Care,Mental Health", shownTitles());
		assertEquals("registered_nursing,adult_health,pediatrics,practical_nursing,patient_care,mental_health", column(SearchBean::getImage));
		// Channel ids are counted from 0: the channel, then channel&subject; channels open
		// goSalesTrainActivity_slab and subjects open module_slab.
		assertEquals("0,0&0,0&1,1,1&0,1&1", column(SearchBean::getId));
		assertEquals("goSalesTrainActivity_slab,module_slab,module_slab,goSalesTrainActivity_slab,module_slab,module_slab",
				column(SearchBean::getTargetIntent));

		Global.channelid = 1;
		launch(2);
		assertEquals("Patient Care,Mental Health", shownTitles());
		assertEquals("patient_care,mental_health", column(SearchBean::getImage));
		// Subject scope lists only Global.channelid's subjects, numbered from 0 within that
		// channel.
		assertEquals("0,1", column(SearchBean::getId));
		assertEquals("module_slab,module_slab", column(SearchBean::getTargetIntent));

		Global.channelid = 2;
		launch(2);
		// A channel id past the end gives an empty list, not an error.
		assertEquals(0, activity.getListAdapter().getCount());
	}

	/** Taps the entry at position and returns the items that the started screen shows. */
	String tapAndShow(int position) {
		// A click is performed at position; the helper then reads the next started intent from the
		// activity's shadow.
		activity.getListView().performItemClick(null, position, position);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.vellanex.nursingandroid.halfCircleOuterActivity_slab", next.getAction());
		// HalfCircleOuterActivity reads its chapter from the application, so the state set by the
		// tap decides what is shown, and the intent only names the action.
		GridView halfCircles = Robolectric.buildActivity(HalfCircleOuterActivity.class, next).setup().get().findViewById(R.id.half_circles);
		ArrayList<String> shown = new ArrayList<String>();
		for (int i = 0; i < halfCircles.getChildCount(); i++) {
			shown.add(((MyView) halfCircles.getChildAt(i)).text);
		}
		return String.join(",", shown);
	}

	@Test
	public void tapStartsTheEntry() {
		launch(3);
		activity.getListView().performItemClick(null, 3, 3);
		// Position 3 is the quiz row "1&1&2&102&vitals_quiz.html"; below, position 14 is "2&2",
		// which gives module index 1 and chapter 2.
		assertEquals("com.vellanex.nursingandroid.newQuiz_slab", shadowOf(activity).getNextStartedActivity().getAction());

		// the second module's second chapter
		assertEquals("Quiz,FlashCard", tapAndShow(14));

		// single object: the first field is the chapter, of module 0
		Global.winobj = new Gson().fromJson(SINGLE, WinBean.class);
		// Position 2 is id "2", so this is chapter 2 (Lungs) of module index 0.
		launch(3);
		assertEquals("Video,Quiz", tapAndShow(2));
	}
}
