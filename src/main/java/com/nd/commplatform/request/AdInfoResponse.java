package com.nd.commplatform.request;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the start (loading page) configuration request, type 1:
 * {"AdLastModified", "ActivityAdLastModified",
 *  "AdList":[{"ConfigId","BelongAppId","PrimaryImageUrl","BackgroundImageUrl","BeginTime","EndTime"}],
 *  "ActivityList":[{"ActivityId","BelongAppId","ImageUrl","Text","TextColor","Link","BeginTime","EndTime"}]}.
 * Times are milliseconds; TextColor is hex digits without '#'. Missing keys give empty values.
 */
public class AdInfoResponse {
	private String adLastModified;
	private String activityLastModified;
	private List<ImagePair> ads = new ArrayList<ImagePair>();
	private List<ActivityInfo> activities = new ArrayList<ActivityInfo>();

	public AdInfoResponse(JSONObject json) {
		if (json == null) {
			return;
		}
		adLastModified = json.optString("AdLastModified", "");
		activityLastModified = json.optString("ActivityAdLastModified", "");
		JSONArray adArray = json.optJSONArray("AdList");
		if (adArray != null) {
			for (int i = 0; i < adArray.length(); i++) {
				JSONObject item = adArray.optJSONObject(i);
				if (item == null) {
					continue;
				}
				ImagePair pair = new ImagePair();
				pair.setConfigId(item.optInt("ConfigId"));
				pair.setBelongAppId(item.optInt("BelongAppId"));
				pair.setPrimaryImageUrl(item.optString("PrimaryImageUrl", null));
				pair.setBackgroundImageUrl(item.optString("BackgroundImageUrl", null));
				pair.setBeginTime(item.optLong("BeginTime"));
				pair.setEndTime(item.optLong("EndTime"));
				ads.add(pair);
			}
		}
		JSONArray activityArray = json.optJSONArray("ActivityList");
		if (activityArray != null) {
			for (int i = 0; i < activityArray.length(); i++) {
				JSONObject item = activityArray.optJSONObject(i);
				if (item == null) {
					continue;
				}
				ActivityInfo activity = new ActivityInfo();
				activity.setActivityId(item.optInt("ActivityId"));
				activity.setBelongAppId(item.optInt("BelongAppId"));
				activity.setImageUrl(item.optString("ImageUrl", null));
				activity.setText(item.optString("Text", null));
				String textColor = item.optString("TextColor", "");
				activity.setTextColor(textColor);
				activity.setTextColorInt(parseColor(textColor, Color.BLACK));
				activity.setLink(item.optString("Link", null));
				activity.setBeginTime(item.optLong("BeginTime"));
				activity.setEndTime(item.optLong("EndTime"));
				activities.add(activity);
			}
		}
	}

	/**
	 * Hex digits without '#' to a colour; a blank or bad value gives the default.
	 */
	static int parseColor(String hex, int defaultColor) {
		if (hex == null || hex.trim().length() == 0) {
			return defaultColor;
		}
		try {
			return Color.parseColor("#" + hex.trim());
		} catch (IllegalArgumentException e) {
			return defaultColor;
		}
	}

	public final String getAdLastModified() {
		return adLastModified;
	}

	public final String getActivityLastModified() {
		return activityLastModified;
	}

	public final List<ImagePair> getAds() {
		return ads;
	}

	public final List<ActivityInfo> getActivities() {
		return activities;
	}
}
