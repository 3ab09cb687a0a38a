/*
 * One chapter of a module as read from the catalogue: a title, an image name, and for each content
 * kind (video, quiz, tutorial, flashcard) a show flag beside that kind's item list.
 */
package com.vellanex.nursingandroid;

import java.util.ArrayList;

public class ChapterBean {
	private String subtitle;
	private String subimageview;
	/**
	 * HalfCircleOuterActivity picks the chapter's items from these four flags alone, so a kind
	 * whose flag is false stays hidden even when its list has entries.
	 */
	private boolean videobool;
	private ArrayList<VideoBean> videolist = new ArrayList<VideoBean>();
	private boolean quizbool;
	private ArrayList<QuizBean> quizlist = new ArrayList<QuizBean>();
	private boolean tutorialbool;
	private ArrayList<TutorialBean> tutoriallist = new ArrayList<TutorialBean>();
	private boolean cardbool;
	private ArrayList<FlashcardBean> flashcardlist = new ArrayList<FlashcardBean>();

	public String getSubtitle() {
		return subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
