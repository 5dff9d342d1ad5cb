package com.nd.commplatform.entry;

/**
 * 用户详细信息。
 */
public class NdUserInfo extends NdBaseUserInfo {

	private String bornYear;
	private String bornMonth;
	private String bornDay;
	private NdSex sex;
	private String province;
	private String city;
	private String trueName;
	private String point;
	private String emotion;

	public String getBornYear() {
		return bornYear;
	}

	public void setBornYear(String bornYear) {
		this.bornYear = bornYear;
	}

	public String getBornMonth() {
		return bornMonth;
	}

	public void setBornMonth(String bornMonth) {
		this.bornMonth = bornMonth;
	}

	public String getBornDay() {
		return bornDay;
	}

	public void setBornDay(String bornDay) {
		this.bornDay = bornDay;
	}

	public NdSex getSex() {
		return sex;
	}

	public void setSex(NdSex sex) {
		this.sex = sex;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	/**
	 * @return 积分
	 */
	public String getExtraInfo() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	/**
	 * @return 心情（签名）
	 */
	public String getSignature() {
		return emotion;
	}

	public void setEmotion(String emotion) {
		this.emotion = emotion;
	}
}
