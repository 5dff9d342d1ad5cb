package com.nd.commplatform.entry;

/**
 * 陌生人信息：基本信息、性别、年龄、地区、积分与在线状态。
 */
public class NdStrangerUserInfo {

	private NdBaseUserInfo baseUserInfo;
	private NdSex sex;
	private int age;
	private String province;
	private String city;
	private int point;
	private int onlineStatus;

	public NdBaseUserInfo getUserInfo() {
		return baseUserInfo;
	}

	public void setBaseUserInfo(NdBaseUserInfo baseUserInfo) {
		this.baseUserInfo = baseUserInfo;
	}

	public NdSex getSex() {
		return sex;
	}

	public int getAge() {
		return age;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public void setSex(NdSex sex) {
		this.sex = sex;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setOnlineStatus(int onlineStatus) {
		this.onlineStatus = onlineStatus;
	}
}
