package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

/**
 * Receives the user lookup that OAuthWebViewClient starts with the callback query.
 */
final class OAuthLoginCallback extends NdCallbackListener {
	final OAuthWebViewClient client;

	OAuthLoginCallback(OAuthWebViewClient client) {
		this.client = client;
	}

	@Override
	public final void onResult(int code, Object content) {
		NdThirdAccountTypeInfo accountTypeInfo = (NdThirdAccountTypeInfo) content;
		this.client.owner.setLoading(false);
		LoginFlow.clearSessionFlag();
		if (code == 0) {
			String channelID = PlatformFacade.getInstance().getDefaultChannel();
			// With a null or empty default channel, success only clears busy and the session flag.
			if (channelID != null && channelID.length() > 0) {
				ErrorCodeStore.record(1, 0);
				new AccountStore(this.client.owner.getContext())
						.saveAccount(this.client.owner.getContext(),
								String.valueOf(accountTypeInfo.getAccountType()));
				AccountManager.getInstance().save(accountTypeInfo);
				EventDispatcher.closeAll();
			}
		} else {
			EventDispatcher.dispatch((DataBundle) null);
			ToastUtil.showError(this, this.client.owner.getContext(), code);
		}
	}
}
