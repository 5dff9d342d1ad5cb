package com.nd.commplatform.request;

import org.json.JSONObject;

/**
 * One question of a menu's FAQ: the title shown in the list, the question and its answer.
 */
public class FaqItem {

	private final String title;
	private final String question;
	private final String answer;

	/**
	 * Reads Title, Question and Answer; a missing title falls back to the question.
	 */
	public FaqItem(JSONObject json) {
		question = json.optString("Question", "");
		answer = json.optString("Answer", "");
		title = json.optString("Title", question);
	}

	public CharSequence getTitle() {
		return title;
	}

	public CharSequence getQuestion() {
		return question;
	}

	public CharSequence getAnswer() {
		return answer;
	}
}
