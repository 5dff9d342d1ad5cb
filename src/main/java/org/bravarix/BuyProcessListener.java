/*
 * Turns the platform's pay result code into a toast and a call on the game's IBuy: either
 * buySucess with an empty JSON object, or buyCancel.
 */
package org.bravarix;

import android.widget.Toast;

import com.nd.commplatform.NdMiscCallbackListener;

import org.cocos2dx.KaPaiXiYou.IBuy;

final class BuyProcessListener implements NdMiscCallbackListener.OnPayProcessListener
{
	private final IBuy buyCallback;
	
	/**
	 * The BuyRunnable argument is not stored; only the callback is kept.
	 */
	BuyProcessListener(final BuyRunnable buyRunnable,final IBuy mBuyCallback)
    {
        buyCallback = mBuyCallback;
    }
    @Override
    public final void onPayResult(final int result)
    {
    	// Codes 0, -6004 and -4004 count as success, so an order that is only submitted is
    	// reported as a success. -18003 and -18004 end in buyCancel(result).
    	boolean buySuccess = false;
    	if (0 == result) {
    		Toast.makeText(SDKAPI.activity, "购买成功",Toast.LENGTH_SHORT).show();
    		buySuccess = true;
    	} else if (-18003 == result) {
    		Toast.makeText(SDKAPI.activity, "购买失败", Toast.LENGTH_SHORT).show();
    		buySuccess = false;
    	} else if (-18004 == result) {
    		Toast.makeText(SDKAPI.activity, "取消购买", Toast.LENGTH_SHORT).show();
    		buySuccess = false;
    	} else if (-6004 == result) {
    		Toast.makeText(SDKAPI.activity, "订单已提交，充值短信已发送",Toast.LENGTH_SHORT).show();
    		buySuccess = true;
    	} else if (-4004 == result) {
    		Toast.makeText(SDKAPI.activity, "订单已提交",Toast.LENGTH_SHORT).show();
    		buySuccess = true;
    	} else{
    		// Unlisted codes put the raw number in the toast, so -7 shows as 购买失败-7.
    		Toast.makeText(SDKAPI.activity, "购买失败" + result,Toast.LENGTH_SHORT).show();
    		buyCallback.buyCancel(-2);
    		buySuccess = false;
    	}
    	
    	if(buySuccess)
    	{
		    // The success payload is always the literal "{}". No order data from the platform is
		    // passed back.
		    buyCallback.buySucess("{}");
    	}
    	else
    	{
    		buyCallback.buyCancel(result);
    	}
    }
}
