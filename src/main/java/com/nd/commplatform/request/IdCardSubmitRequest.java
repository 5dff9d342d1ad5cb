package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Submits the real name and the two identity card numbers or images of the logged-in user. The
 * listener gets the result code only.
 */
public class IdCardSubmitRequest extends BaseRequest2 {

	private String trueName;
	private String frontCard;
	private String backCard;

	public final void request(String trueName, String frontCard, String backCard, Context context,
			NdCallbackListener listener) {
		this.trueName = trueName;
		this.frontCard = frontCard;
		this.backCard = backCard;
		version = 64;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("TrueName", trueName);
		map.put("FrontCard", frontCard);
		map.put("BackCard", backCard);
	}
}
