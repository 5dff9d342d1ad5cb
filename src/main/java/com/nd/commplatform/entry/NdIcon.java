package com.nd.commplatform.entry;

import android.graphics.Bitmap;

/**
 * 图标（头像、应用图标等）：所属ID、类型、尺寸、校验值与图片。
 */
public class NdIcon {

	private String id;
	private int type;
	private int size;
	private boolean isDefault;
	private String checkSum;
	private Bitmap bitmap;

	/**
	 * @param id 图标所属的用户uin或应用ID
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * @param isDefault 是否为默认图标
	 */
	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * @return 图标的校验值，即图标的缓存键
	 */
	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
