package com.nd.commplatform.request;

import telvavel.ap91.R;

/**
 * Dimensions and colours the SDK reads under its dimension holder.
 * Each field holds the id of the resource of the same name in src/main/res.
 */
public final class ResDimen {
	public static final int amountTextSize = R.dimen.amountTextSize;
	public static final int balanceColor = R.color.balanceColor;
	public static final int balance_color = R.color.balance_color;
	public static final int contentBackground = R.color.contentBackground;
	public static final int friend_section_background = R.color.friend_section_background;
	public static final int highlight_color = R.color.highlight_color;
	public static final int list_blank_image = R.drawable.list_blank_image;
	public static final int priceHighlightColor = R.color.priceHighlightColor;
	public static final int price_color = R.color.price_color;
	public static final int status_default = R.color.status_default;
	public static final int status_other = R.color.status_other;
	public static final int successHighlightColor = R.color.successHighlightColor;
}
