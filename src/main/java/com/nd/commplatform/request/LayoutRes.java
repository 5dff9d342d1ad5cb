package com.nd.commplatform.request;

import telvavel.ap91.R;

/**
 * Layouts the SDK inflates.
 * Each field holds the id of the resource of the same name in src/main/res.
 */
public final class LayoutRes {
	public static final int appServPanel = R.layout.app_serv_panel;
	public static final int appUpdatePanel = R.layout.app_update_panel;
	public static final int morePanel = R.layout.more_panel;
	public static final int aK = R.layout.a_k;
	public static final int accountRegisterLayout = R.layout.account_register_layout;
	public static final int account_bind = R.layout.account_bind;
	public static final int agreementLayout = R.layout.agreement_layout;
	public static final int bottomBar = R.layout.bottom_bar;
	public static final int buyConfirm = R.layout.buy_confirm;
	public static final int buy_confirm = R.layout.buy_confirm;
	public static final int changePasswordLayout = R.layout.change_password_layout;
	public static final int chat_frame = R.layout.chat_frame;
	public static final int description_edit = R.layout.description_edit;
	public static final int download_progress_dialog = R.layout.download_progress_dialog;
	public static final int exitView = R.layout.exit_view;
	public static final int faq_detail = R.layout.faq_detail;
	public static final int faq_list = R.layout.faq_list;
	public static final int faq_list_item = R.layout.faq_list_item;
	public static final int feedback_detail = R.layout.feedback_detail;
	public static final int feedback_input_footer = R.layout.feedback_input_footer;
	public static final int feedback_item_left = R.layout.feedback_item_left;
	public static final int feedback_item_right = R.layout.feedback_item_right;
	public static final int feedback_list = R.layout.feedback_list;
	public static final int feedback_list_item = R.layout.feedback_list_item;
	public static final int feedback_menu = R.layout.feedback_menu;
	public static final int feedback_menu_item = R.layout.feedback_menu_item;
	public static final int feedback_tab_bar = R.layout.feedback_tab_bar;
	public static final int feedback_tab_bar_land = R.layout.feedback_tab_bar_land;
	public static final int forumLayout = R.layout.forum_layout;
	public static final int forumProgressBar = R.layout.forum_progress_bar;
	public static final int friendSearch = R.layout.friend_search;
	public static final int friend_section_panel = R.layout.friend_section_panel;
	public static final int inputDialog = R.layout.input_dialog;
	public static final int input_dialog = R.layout.input_dialog;
	public static final int layoutCover = R.layout.layout_cover;
	public static final int layoutMixed = R.layout.layout_mixed;
	public static final int layoutText = R.layout.layout_text;
	public static final int listBlank = R.layout.list_blank;
	public static final int listFooter = R.layout.list_footer;
	public static final int list_blank = R.layout.list_blank;
	public static final int list_blank_view = R.layout.list_blank_view;
	public static final int list_footer = R.layout.list_footer;
	public static final int list_view = R.layout.list_view;
	public static final int list_view_footer = R.layout.list_view_footer;
	public static final int load_error = R.layout.load_error;
	public static final int message_list_item = R.layout.message_list_item;
	public static final int message_record_list_item = R.layout.message_record_list_item;
	public static final int message_tab_frame = R.layout.message_tab_frame;
	public static final int name_edit = R.layout.name_edit;
	public static final int new_message_popup = R.layout.new_message_popup;
	public static final int notificationLayout = R.layout.notification_layout;
	public static final int pageList = R.layout.page_list;
	public static final int pauseAdView = R.layout.pause_ad_view;
	public static final int paySuccess = R.layout.pay_success;
	public static final int pay_for_another = R.layout.pay_for_another;
	public static final int pay_friend_item = R.layout.pay_friend_item;
	public static final int pay_friend_list = R.layout.pay_friend_list;
	public static final int pay_prompt = R.layout.pay_prompt;
	public static final int phoneVerifyLayout = R.layout.phone_verify_layout;
	public static final int phone_bind = R.layout.phone_bind;
	public static final int phone_number = R.layout.phone_number;
	public static final int phone_unbind = R.layout.phone_unbind;
	public static final int phone_verify = R.layout.phone_verify;
	public static final int platformItem = R.layout.platform_item;
	public static final int platformPanel = R.layout.platform_panel;
	public static final int promotionItem = R.layout.promotion_item;
	public static final int quickRegister = R.layout.quick_register;
	public static final int searchCategory = R.layout.search_category;
	public static final int searchCondition = R.layout.search_condition;
	public static final int thirdAccountBind = R.layout.third_account_bind;
	public static final int thirdPlatformItem = R.layout.third_platform_item;
	public static final int tips = R.layout.tips;
	public static final int userListItem = R.layout.user_list_item;
	public static final int userProfile = R.layout.user_profile;
	public static final int user_info = R.layout.user_info;
	public static final int webError = R.layout.web_error;
	public static final int webPage = R.layout.web_page;
	public static final int webView = R.layout.web_view;
}
