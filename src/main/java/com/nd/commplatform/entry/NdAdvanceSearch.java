package com.nd.commplatform.entry;

/**
 * 陌生人高级搜索条件。年龄为 -1 表示不限。
 */
public class NdAdvanceSearch {

	private int minAge = -1;
	private int maxAge = -1;
	private NdSex sex;
	private String province;
	private String city;

	public int getMinAge() {
		return minAge;
	}

	public void setMinAge(int minAge) {
		this.minAge = minAge;
	}

	public int getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}

	public NdSex getSex() {
		return sex;
	}

	public void setSex(NdSex sex) {
		this.sex = sex;
	}

	/**
	 * @return 省份编码
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * 设置省份编码。
	 */
	public void setAreaCode(String areaCode) {
		this.province = areaCode;
	}

	/**
	 * @return 城市编码
	 */
	public String getCity() {
		return city;
	}

	/**
	 * 设置城市编码。
	 */
	public void setAreaName(String areaName) {
		this.city = areaName;
	}
}
