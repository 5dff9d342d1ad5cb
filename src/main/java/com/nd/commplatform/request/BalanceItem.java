/*
 * Gives a BalanceFrame three things: a text tag it can set and read, the cached token and default
 * channel from PlatformFacade, and a styled balance line built from the frame's current balance.
 */
package com.nd.commplatform.request;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormat;

final class BalanceItem extends StrangerInfoAdapter {

	final BalanceFrame owner;

	private String tag = null;

	BalanceItem(BalanceFrame frame) {
		owner = frame;
	}

	@Override
	public final String getText() {
		return tag;
	}

	@Override
	public final void setText(String str) {
		tag = str;
	}

	@Override
	public final String getToken() {
		PlatformFacade.getInstance();
		return PlatformFacade.getCachedToken();
	}

	@Override
	public final String getChannel() {
		PlatformFacade.getInstance();
		return PlatformFacade.getDefaultChannel();
	}

	@Override
	public final CharSequence buildBalanceText() {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(owner.getContext().getString(StringRes.balanceLabel));
		// start and end bracket only the formatted amount. The colour span set below therefore
		// covers the digits and not the label, currency name or unit.
		int start = spannableStringBuilder.length();
		// Pattern 0.00 always gives two decimals, so a balance of 12.5 reads 12.50. owner.balance
		// must be set before this method runs.
		String str = (new DecimalFormat("0.00")).format(owner.balance.getBalance());
		spannableStringBuilder.append(str);
		int end = spannableStringBuilder.length();
		spannableStringBuilder.append(owner.balance.getCurrency().getName());
		spannableStringBuilder.append(owner.balance.getCurrency().getUnit());
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(owner.getContext().getResources().getColor(ColorRes.highlightColor));
		spannableStringBuilder.setSpan(colorSpan,start,end,33);
		return spannableStringBuilder;
	}
}
