/*
 * Runs on the UI thread to parse the game's order JSON, limit the description length and build an
 * NdBuyInfo. It then starts the platform payment, whose outcome arrives later in
 * BuyProcessListener.
 */
package org.bravarix;

import android.widget.Toast;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdBuyInfo;

import org.cocos2dx.KaPaiXiYou.IBuy;
import org.json.JSONObject;
import org.json.JSONTokener;

final class BuyRunnable implements Runnable
{
	private final String json;
	private final IBuy buyCallback;
	private final int price;
	
	/**
	 * The whole-number price becomes both the price and the original price, as floats.
	 */
	BuyRunnable(final String mJson,final IBuy mBuyCallback,final int mPrice)
	{
		json = mJson;
		buyCallback = mBuyCallback;
		price = mPrice;
	}
	
	@Override
	public final void run()
	{
		JSONTokener json_parser = new JSONTokener(this.json);
		
		JSONObject json_temp;
		
		String cuuid = null;
		String prodName = null;
		String idx = null;
		String payDescription = null;
		
		try {
			// nextValue must yield a JSONObject, and each get throws if its key is absent. The
			// exception is only printed, and fields not yet read stay null.
			json_temp = (JSONObject) json_parser.nextValue();

			// 取出订单各字段
			idx = json_temp.get("idx").toString();
			cuuid = json_temp.get("cuuid").toString();
			// ybcount must be present for parsing to go on, but its value is discarded.
			json_temp.get("ybcount").toString();
			prodName = json_temp.get("prodName").toString();
			payDescription = json_temp.get("payDescription").toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		// A description longer than 20 characters stops the purchase before the SDK is called and
		// reports buyCancel(-90001).
		if(payDescription.length()>20)
		{
			buyCallback.buyCancel(-90001);
			return;
		}

		NdBuyInfo buyInfo = new NdBuyInfo();
		
		buyInfo.setSerial(cuuid);
		buyInfo.setProductId(idx);
		buyInfo.setProductName(prodName);
		buyInfo.setPrice(1f * price);
		buyInfo.setOriginalPrice(1f * price);
		// One unit per order, so the total charged equals price.
		buyInfo.setCount(1);
		buyInfo.setDescription(payDescription);

		// 调用购买接口
		NdCommplatform.getInstance();
		int ret = NdCommplatform.pay(buyInfo, SDKAPI.activity,new BuyProcessListener(this,buyCallback));
		// A nonzero return means pay refused the request at once. This path shows only a toast and
		// does not call buyCallback.
		if(ret!=0)
		{
			Toast.makeText(SDKAPI.activity, "您输入的商品信息格式不正确", Toast.LENGTH_SHORT).show();
		}
	
	}
}
