package com.nd.commplatform.entry;

/**
 * 应用成就：名称、描述、是否解锁、显示文字与进度。
 */
public class NdAppAchieveInfo {

	private String achievementId;
	private String title;
	private String description;
	private boolean unlocked;
	private String displayText;
	private String updateTime;
	private String checkSum;
	private String currentValue;
	private String completeValue;

	public void setAchievementId(String achievementId) {
		this.achievementId = achievementId;
	}

	/**
	 * @return 成就名称
	 */
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setUnlocked(boolean unlocked) {
		this.unlocked = unlocked;
	}

	/**
	 * @return 显示文字
	 */
	public String getSubtitle() {
		return displayText;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	public void setCompleteValue(String completeValue) {
		this.completeValue = completeValue;
	}

	/**
	 * @return 进度，如 "3/10"；没有完成值时为空串
	 */
	public CharSequence getSummary() {
		if (completeValue == null || completeValue.length() == 0) {
			return "";
		}
		return (currentValue == null ? "0" : currentValue) + "/" + completeValue;
	}
}
