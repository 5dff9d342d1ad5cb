package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Uploads the identity card pictures of the logged-in user; frontToBack tells the order of the two
 * pictures. The listener gets the result code only.
 */
public class IdCardUploadRequest extends BaseRequest2 {

	private boolean resubmit;
	private String trueName;
	private String frontCard;
	private String backCard;
	private boolean frontToBack;

	/**
	 * @param resubmit whether the pictures replace ones sent before
	 */
	public IdCardUploadRequest(boolean resubmit) {
		this.resubmit = resubmit;
	}

	public final void request(String trueName, String frontCard, String backCard, boolean frontToBack, Context context,
			NdCallbackListener listener) {
		this.trueName = trueName;
		this.frontCard = frontCard;
		this.backCard = backCard;
		this.frontToBack = frontToBack;
		version = 65;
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
		map.put("FrontToBack", frontToBack ? "1" : "0");
		map.put("Resubmit", resubmit ? "1" : "0");
	}
}
