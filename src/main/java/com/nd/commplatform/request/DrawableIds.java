package com.nd.commplatform.request;

import telvavel.ap91.R;

/**
 * Images the SDK shows.
 * Each field holds the id of the resource of the same name in src/main/res.
 */
public final class DrawableIds {
	public static final int leaderboardIcon = R.drawable.leaderboard_icon;
	public static final int achievementIcon = R.drawable.achievement_icon;
	public static final int action_button_bg = R.drawable.action_button_bg;
	public static final int action_button_bg_new = R.drawable.action_button_bg_new;
	public static final int badgeBackground = R.drawable.badge_background;
	public static final int checkedMark = R.drawable.checked_mark;
	public static final int defaultAppIcon = R.drawable.default_app_icon;
	public static final int defaultAvatar = R.drawable.default_avatar;
	public static final int defaultIcon = R.drawable.default_icon;
	public static final int list_blank_image = R.drawable.list_blank_image;
	public static final int defaultRankIcon = R.drawable.default_rank_icon;
	public static final int default_icon = R.drawable.default_icon;
	public static final int default_portrait_large = R.drawable.default_portrait_large;
	public static final int default_portrait_small = R.drawable.default_portrait_small;
	public static final int dialogIcon = R.drawable.dialog_icon;
	public static final int dotActive = R.drawable.dot_active;
	public static final int dotNormal = R.drawable.dot_normal;
	public static final int exitAdDefault = R.drawable.exit_ad_default;
	public static final int exitAdFallback = R.drawable.exit_ad_fallback;
	public static final int fallbackBitmap = R.drawable.fallback_bitmap;
	public static final int fifthTabNormal = R.drawable.fifth_tab_normal;
	public static final int fifthTabSelected = R.drawable.fifth_tab_selected;
	public static final int firstTabNormal = R.drawable.first_tab_normal;
	public static final int firstTabSelected = R.drawable.first_tab_selected;
	public static final int floatButtonBackOff = R.drawable.float_button_back_off;
	public static final int floatButtonBackOn = R.drawable.float_button_back_on;
	public static final int floatButtonNormal = R.drawable.float_button_normal;
	public static final int floatButtonTipOff = R.drawable.float_button_tip_off;
	public static final int floatButtonTipOn = R.drawable.float_button_tip_on;
	public static final int floatButtonWelt = R.drawable.float_button_welt;
	public static final int inviteButtonBackground = R.drawable.invite_button_background;
	public static final int listItemBackgroundEven = R.drawable.list_item_background_even;
	public static final int listItemBackgroundOdd = R.drawable.list_item_background_odd;
	public static final int messageTabNormal = R.drawable.message_tab_normal;
	public static final int messageTabSelected = R.drawable.message_tab_selected;
	public static final int noticeTabNormal = R.drawable.notice_tab_normal;
	public static final int noticeTabSelected = R.drawable.notice_tab_selected;
	public static final int okButtonBackground = R.drawable.ok_button_background;
	public static final int pauseAdIcon = R.drawable.pause_ad_icon;
	public static final int pauseAdIconAlt = R.drawable.pause_ad_icon_alt;
	public static final int pauseAdIconFallback = R.drawable.pause_ad_icon_fallback;
	public static final int placeholderImage = R.drawable.placeholder_image;
	public static final int prompt_button_bg = R.drawable.prompt_button_bg;
	public static final int rankFirst = R.drawable.rank_first;
	public static final int rankSecond = R.drawable.rank_second;
	public static final int rankThird = R.drawable.rank_third;
	public static final int reply_icon = R.drawable.reply_icon;
	public static final int secondTabNormal = R.drawable.second_tab_normal;
	public static final int secondTabSelected = R.drawable.second_tab_selected;
	public static final int toolbarBack = R.drawable.toolbar_back;
	public static final int toolbarBackground = R.drawable.toolbar_background;
	public static final int toolbarBgLeft = R.drawable.toolbar_bg_left;
	public static final int toolbarBgRight = R.drawable.toolbar_bg_right;
	public static final int toolbarDivider = R.drawable.toolbar_divider;
	public static final int toolbarExtraIcon = R.drawable.toolbar_extra_icon;
	public static final int toolbarFirstIcon = R.drawable.toolbar_first_icon;
	public static final int toolbarForward = R.drawable.toolbar_forward;
	public static final int toolbarFourthIcon = R.drawable.toolbar_fourth_icon;
	public static final int toolbarHome = R.drawable.toolbar_home;
	public static final int toolbarRefresh = R.drawable.toolbar_refresh;
	public static final int toolbarSecondIcon = R.drawable.toolbar_second_icon;
	public static final int toolbarThirdIcon = R.drawable.toolbar_third_icon;
	public static final int userListItemBackground = R.drawable.user_list_item_background;
}
