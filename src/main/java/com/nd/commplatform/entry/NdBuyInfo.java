package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购买信息：订单号、商品、单价、原价、数量与支付描述。可放入 Intent 传递。
 */
public class NdBuyInfo extends NdBaseProductInfo implements Parcelable {

	private String serial;
	private String productName;
	private double price;
	private double originalPrice;
	private int count;

	public NdBuyInfo() {
	}

	/**
	 * @return 订单号
	 */
	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * @return 单价
	 */
	public double getProductPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * @return 原价
	 */
	public double getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}

	/**
	 * @return 购买数量
	 */
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(serial);
		dest.writeString(getProductId());
		dest.writeString(productName);
		dest.writeDouble(price);
		dest.writeDouble(originalPrice);
		dest.writeInt(count);
		dest.writeString(getPayDescription());
	}

	public static final Parcelable.Creator<NdBuyInfo> CREATOR = new Parcelable.Creator<NdBuyInfo>() {
		@Override
		public NdBuyInfo createFromParcel(Parcel source) {
			NdBuyInfo info = new NdBuyInfo();
			info.serial = source.readString();
			info.setProductId(source.readString());
			info.productName = source.readString();
			info.price = source.readDouble();
			info.originalPrice = source.readDouble();
			info.count = source.readInt();
			info.setDescription(source.readString());
			return info;
		}

		@Override
		public NdBuyInfo[] newArray(int size) {
			return new NdBuyInfo[size];
		}
	};
}
