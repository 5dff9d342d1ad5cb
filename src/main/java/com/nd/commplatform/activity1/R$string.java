/*
 * Gives each of several hundred names a fixed integer identifier through public static final int
 * fields of a single final class that has no methods and keeps no state, so there is no call order
 * to respect. Each initializer is a literal, so every field is a compile-time constant: the Java
 * compiler copies the number into any class that reads it, and editing a value here changes
 * nothing in already compiled readers until they are rebuilt. Fields are grouped loosely by name
 * prefix (nd3_, nd_, alipay_), not by numeric value. Members of one name family are often split
 * across distant blocks, so reading order says little about numeric order.
 */
package com.nd.commplatform.activity1;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one; an
 * instance holds nothing, because every member is static and every value is fixed when the class
 * is compiled. Code refers to the values as R$string.name, with the name written exactly as
 * declared.
 */
public final class R$string {

	/**
	 * Declared order is not numeric order. This field is 2131361999, one above
	 * nd3_account_login_title (2131361998), which is declared much further down. Most
	 * nd3_account_login_ names sit between 2131361998 and 2131362013.
	 * nd3_account_login_tip_forget_password is the exception at 2131362405, so a range test over
	 * the login family would miss it.
	 */
	public static final int nd3_account_login_title_land = 2131361999;
	/**
	 * The _1 and _2 variants here are 2131361996 and 2131361997, so the suffix number tracks the
	 * value. In other families this does not hold; for example, nd3_version_force_normal_2 is one
	 * below nd3_version_force_normal.
	 */
	public static final int nd3_activity_action_btn_txt_1 = 2131361996;
	public static final int nd3_activity_action_btn_txt_2 = 2131361997;
	/**
	 * 2131361924 follows the five nd3_category_ values, which run from nd3_category_home
	 * 2131361919 to nd3_category_more 2131361923. It is followed by nd3_delete 2131361925 and
	 * nd3_cancel 2131361926, so nearby values do not share a prefix.
	 */
	public static final int nd3_activity_dispose = 2131361924;

	/**
	 * The search-title names run 2131361947 (nd3_normal_search_friend_title), 2131361948 (_1),
	 * 2131361949 (_2) and then this advance title at 2131361950, with nd3_age_unit next at
	 * 2131361951. The normal titles are declared far below this line.
	 */
	public static final int nd3_advance_search_friend_title = 2131361950;
	public static final int nd3_age_unit = 2131361951;

	public static final int nd3_apksize_tip = 2131362464;
	public static final int nd3_app_download_confirm = 2131362339;

	/**
	 * The download-tip names fill 2131362338 to 2131362342: this title tip, confirm at 2131362339,
	 * nd3_downapp_failure at 2131362340, too_big_tip at 2131362341 and too_big_tip_1 at
	 * 2131362342. Here the _1 variant is exactly one above its base name.
	 */
	public static final int nd3_app_download_title_tip = 2131362338;
	public static final int nd3_app_download_too_big_tip = 2131362341;

	public static final int nd3_app_feedback_input_hide = 2131362345;
	public static final int nd3_app_feedback_input_tip = 2131362346;
	public static final int nd3_app_feedback_service_app = 2131362348;

	/**
	 * Three distinct service-phone constants exist and are not interchangeable: this one is
	 * 2131362350, nd_feedback_service_phone is 2131362580 and nd_service_phone is 2131362490. The
	 * caller has to pick the exact name it needs.
	 */
	public static final int nd3_app_feedback_service_phone = 2131362350;

	public static final int nd3_app_feedback_success_tip = 2131362351;
	public static final int nd3_app_feedback_title = 2131362347;

	/**
	 * Several cancel constants exist, each with its own number: this one is 2131361926,
	 * nd3_account_login_cancel is 2131362010, nd3_more_info_portrait_cancel is 2131362116,
	 * nd3_more_recharges_month_cancel is 2131362197, nd3_pay_cancel is 2131362246 and
	 * nd3_sdk_error_cancel is 2131361867.
	 */
	public static final int nd3_cancel = 2131361926;

	public static final int nd3_category_game = 2131361922;
	public static final int nd3_category_more = 2131361923;
	/**
	 * This is a separate identifier from nd3_change_account_tis (2131362466). The two differ by
	 * 83, so one cannot be derived from the other by any fixed offset.
	 */
	public static final int nd3_change_account_tis_no_exit = 2131362549;

	/**
	 * The remark names sit together at edit_remark 2131362317, edit_remark_hint 2131362318 and
	 * this field at 2131362319, in a different order from their declaration. nd3_remarks is
	 * unrelated numerically at 2131362228.
	 */
	public static final int nd3_check_remark = 2131362319;
	/**
	 * nd3_sdkname 2131362412, nd3_version 2131362413, this field 2131362414, nd3_company_title
	 * 2131362415 and nd3_sdkcompany 2131362416 form one consecutive run, declared in three
	 * separate places.
	 */
	public static final int nd3_company = 2131362414;
	public static final int nd3_company_title = 2131362415;

	public static final int nd3_complete = 2131361967;
	/**
	 * nd3_confrim_pay (2131362535) and nd3_confim_pay (2131362243) are two different fields with
	 * different values. Referencing one name instead of the other compiles without error but
	 * yields the other number.
	 */
	public static final int nd3_confrim_pay = 2131362535;

	/**
	 * nd3_year 2131362377, nd3_month 2131362378 and this field 2131362379 run consecutively in
	 * year-month-date order, while the declarations appear date, month, year.
	 */
	public static final int nd3_date = 2131362379;

	public static final int nd3_default_my_emotion = 2131362331;

	/**
	 * The install-related download names are interleaved with version-update names:
	 * nd3_downapp_finish_instant 2131362365, this field 2131362366, nd3_instant 2131362367,
	 * nd3_version_update_loaded 2131362368 and nd3_version_update_loading 2131362369.
	 */
	public static final int nd3_downapp_install_confirm_title = 2131362366;

	public static final int nd3_edit_remark = 2131362317;

	public static final int nd3_edit_remark_hint = 2131362318;

	/**
	 * The nd3_error_ password names run oldpsw_empty 2131362158, oldpsw_invalid 2131362159, this
	 * field 2131362160 and newpsw_invalid 2131362161, then error_code_5000 2131362162. The
	 * no_password variants follow at 2131362167 to 2131362169, after the four
	 * nd3_more_no_password_ names at 2131362163 to 2131362166.
	 */
	public static final int nd3_error_newpsw_empty = 2131362160;

	public static final int nd3_error_no_password_code_5000 = 2131362169;

	public static final int nd3_error_oldpsw_empty = 2131362158;

	/**
	 * The send-message names run backwards against declaration: nd3_send_message_sendhint_str
	 * 2131362238, nd_send_message_exceed_len 2131362239, nd3_new_message 2131362240 and this field
	 * 2131362241. The nd_ and nd3_ prefixes mix inside this one run.
	 */
	public static final int nd3_error_send_message_content_invalid = 2131362241;
	public static final int nd3_feedback_tel_tip = 2131362404;

	public static final int nd3_friend_count = 2131361934;

	/**
	 * friend_resources 2131362313 and its _ext variant 2131362314 are followed by
	 * nd3_view_resources 2131362315 and nd3_invite_thirdplatform_friend 2131362316.
	 */
	public static final int nd3_friend_resources = 2131362313;
	public static final int nd3_friend_resources_ext = 2131362314;
	public static final int nd3_game = 2131361933;

	public static final int nd3_importance_tis = 2131362465;

	/**
	 * The invite and third-party account names run 2131362229 to 2131362232: invite_91friend,
	 * invite_sinafriend, nd3_sina_account and nd3_sina_password. The no_invite tips for the same
	 * lists live far lower, at 2131361956 and 2131361957.
	 */
	public static final int nd3_invite_91friend = 2131362229;

	/**
	 * invite_flag 2131361989 and invite_flag_1 2131361990 are followed by nd3_invite_all
	 * 2131361991 and nd3_invite_sina_microblog_friend_title 2131361992.
	 */
	public static final int nd3_invite_flag = 2131361989;
	public static final int nd3_invite_flag_1 = 2131361990;

	public static final int nd3_invite_sinafriend = 2131362230;

	public static final int nd3_invite_thirdplatform_friend = 2131362316;
	/**
	 * 2131362127 sits between nd3_more_info_error_code_12000 (2131362126) and nd3_pz (2131362128),
	 * with nd3_return_str at 2131362129. The name prefix does not predict its neighbours.
	 */
	public static final int nd3_local_album = 2131362127;

	public static final int nd3_may_know_person = 2131361938;
	public static final int nd3_message_refresh = 2131361935;

	public static final int nd3_month = 2131362378;

	/**
	 * The consume-detail run is 2131362216 to 2131362224: title 216, button_left 217, button_right
	 * 218, item_order 219, item_date 220, item_app 221, item_product 222, item_number 223,
	 * item_money 224. The item fields are declared alphabetically, so item_order appears last here
	 * even though its value is the lowest of the six.
	 */
	public static final int nd3_more_consume_detail_button_right = 2131362218;

	public static final int nd3_more_consume_detail_item_app = 2131362221;
	public static final int nd3_more_consume_detail_item_date = 2131362220;
	public static final int nd3_more_consume_detail_item_money = 2131362224;
	public static final int nd3_more_consume_detail_item_number = 2131362223;
	public static final int nd3_more_consume_detail_item_order = 2131362219;
	public static final int nd3_more_consume_detail_item_product = 2131362222;
	public static final int nd3_more_consume_detail_title = 2131362216;

	/**
	 * The consumes list occupies 2131362209 to 2131362215 (title, button_left, button_right,
	 * item_title, item_number, no_consume_tip, more). With records (186 to 190), recharges (191 to
	 * 201), recharge detail (202 to 208) and consume detail (216 to 224), the span 2131362186 to
	 * 2131362224 holds only these names.
	 */
	public static final int nd3_more_consumes_more = 2131362215;
	public static final int nd3_more_consumes_no_consume_tip = 2131362214;
	public static final int nd3_more_consumes_title = 2131362209;

	/**
	 * In the nd3_more_info_ fields, each tip name is one below its hint partner: real_name
	 * 2131362104 and 2131362105, nickname 106 and 107, sex 108 and 109, date 110 and 111, address
	 * 112 and 113. The account-register fields do not follow this pattern.
	 */
	public static final int nd3_more_info_edit_portrait = 2131362103;
	public static final int nd3_more_info_hint_address = 2131362113;
	public static final int nd3_more_info_hint_sex = 2131362109;

	/**
	 * portrait_add (2131362124) and portrait_edit (2131362125) are distinct from add_portrait
	 * (2131362102) and edit_portrait (2131362103). The word order in the name selects which pair
	 * of numbers is used. nd3_more_info_photo_add is separate again at 2131362403.
	 */
	public static final int nd3_more_info_portrait_add = 2131362124;
	public static final int nd3_more_info_portrait_edit = 2131362125;
	public static final int nd3_more_info_tip_address = 2131362112;

	public static final int nd3_more_info_tip_sex = 2131362108;

	/**
	 * nd3_more_more_about is 2131362411, while the other nd3_more_more_ names run consecutively
	 * from title 2131362092 through info 093, account 094, permission 095, recharge 096 and
	 * records 097 to logout 098.
	 */
	public static final int nd3_more_more_about = 2131362411;
	public static final int nd3_more_more_account = 2131362094;
	public static final int nd3_more_more_info = 2131362093;
	public static final int nd3_more_more_permission = 2131362095;
	public static final int nd3_more_more_title = 2131362092;

	public static final int nd3_my_friend_title = 2131361973;
	/**
	 * The message names run 2131361982 (my_message_title), 983 (sys_message_title), 984 (this
	 * field), 985 (no_my_message_tip), 986 (no_sys_message_tip) and 987
	 * (nd3_friend_message_receiver_title).
	 */
	public static final int nd3_my_message_send = 2131361984;
	public static final int nd3_my_message_title = 2131361982;
	public static final int nd3_neet_91beans = 2131362251;
	public static final int nd3_network_setting = 2131362327;

	public static final int nd3_new_message_tip = 2131362407;

	/**
	 * The nd3_no_ names are scattered: may_known_person 2131361941, who_play 942, myfriend 943,
	 * fangle 953, constrait 954, my_friend 955, message 959, friend 993. nd3_no_myfriend_tip (943)
	 * and nd3_no_my_friend (955) are different fields.
	 */
	public static final int nd3_no_constrait_tip = 2131361954;
	public static final int nd3_no_fangle_tip = 2131361953;
	public static final int nd3_no_friend_tip = 2131361993;
	public static final int nd3_no_invite_91_friend = 2131361956;
	public static final int nd3_no_invite_sina_friend = 2131361957;
	public static final int nd3_no_leaderboard_tip = 2131361981;
	public static final int nd3_no_may_known_person_tip = 2131361941;
	public static final int nd3_no_message_tip = 2131361959;
	public static final int nd3_no_my_friend = 2131361955;
	public static final int nd3_no_my_message_tip = 2131361985;
	public static final int nd3_no_myfriend_tip = 2131361943;

	public static final int nd3_no_ta_app_tip = 2131361995;
	public static final int nd3_no_ta_friend_tip = 2131361994;

	/**
	 * The pay tip names are consecutive: nd3_pay_product_count 2131362263, reguid_tips 2131362264,
	 * this field 2131362265 and nd3_pay_timeout_tips 2131362266.
	 */
	public static final int nd3_pay_failure_tips = 2131362265;

	public static final int nd3_pay_friend_empty = 2131362298;
	/**
	 * The pay-for-another hints run base 2131362277, success 2131362278 and fail 2131362279. The
	 * fail field is declared before the success field, so source order here is the reverse of
	 * value order. The matching title nd3_pay_title_pay_for_another is 2131362270.
	 */
	public static final int nd3_pay_hint_pay_for_another = 2131362277;
	public static final int nd3_pay_hint_pay_for_another_fail = 2131362279;
	public static final int nd3_pay_hint_pay_for_another_success = 2131362278;

	/**
	 * Most nd3_pay_label_ names lie in 2131362280 to 2131362297, with nd3_pay_value_money_format
	 * at 2131362287 inside that run between label_money 286 and label_auto_buy 288. A prefix-based
	 * range check over these values would therefore also catch that value-format field.
	 */
	public static final int nd3_pay_label_app = 2131362283;
	public static final int nd3_pay_label_auto_buy = 2131362288;
	public static final int nd3_pay_label_count = 2131362285;
	public static final int nd3_pay_label_product = 2131362284;

	/**
	 * Three pay-by-friend constants differ: nd3_pay_cannot_pay_by_friend 2131362281, this field
	 * 2131362282 and nd3_pay_label_pay_by_friend 2131362289.
	 */
	public static final int nd3_pay_pay_by_friend = 2131362282;
	public static final int nd3_pay_reguid_tips = 2131362264;

	/**
	 * The pay result names run nd3_blance_not_enough 2131362242, nd3_confim_pay 243, this field
	 * 244, nd3_pay_fail 245 and nd3_pay_cancel 246. The _desc and _desc_1 variants follow at 247
	 * and 248.
	 */
	public static final int nd3_pay_success = 2131362244;

	/**
	 * From 2131362249 to 2131362262 the names are mixed: app_name 249, this field 250,
	 * neet_91beans 251, pay_recharge 252, pay_after_recharged 253, 91dou_recharge 254,
	 * products_list 255, set_91beans_passw 256, passw_desc 257, shopping 258, customer_service
	 * 259, success_shopping 260, show_consum_records 261, yes 262.
	 */
	public static final int nd3_product_name = 2131362250;
	public static final int nd3_products_list = 2131362255;
	public static final int nd3_pz = 2131362128;

	public static final int nd3_ranking = 2131361928;
	
	/**
	 * Every nd3_sdk_error_ value lies between 2131361792 (not_found) and 2131361889
	 * (third_bind_91acc_exception). The nd_sdk_error_ values continue directly from 2131361890 to
	 * 2131361918. Ten nd3_sdk_error_ fields are declared here and the rest far below, so both
	 * blocks must be checked when looking one up by number.
	 */
	public static final int nd3_sdk_error_account_has_exist = 2131361811;
	public static final int nd3_sdk_error_account_invalid = 2131361804;
	public static final int nd3_sdk_error_account_not_exist = 2131361807;
	public static final int nd3_sdk_error_account_password_error = 2131361808;
	public static final int nd3_sdk_error_can_not_send_msg_to_self = 2131361856;
	public static final int nd3_sdk_error_has_set_phone_num = 2131361817;
	public static final int nd3_sdk_error_no_phone_num = 2131361841;
	public static final int nd3_sdk_error_phone_has_registed = 2131361818;
	public static final int nd3_sdk_error_phone_verify_code_invalid = 2131361820;
	public static final int nd3_sdk_error_regist_fail = 2131361810;

	/**
	 * This run is share_success 2131362320, share_failure 321, null_account 322, null_password
	 * 323, nd3_sina 324, network_error_title 325, network_error_content 326 and network_setting
	 * 327.
	 */
	public static final int nd3_share_success = 2131362320;
	public static final int nd3_share_to = 2131362352;
	public static final int nd3_shopping = 2131362258;
	public static final int nd3_show_bbs_detail = 2131361929;
	public static final int nd3_show_player = 2131361930;
	/**
	 * In value order this is complete 2131361967, submit_success 2131361968 and submit 2131361969,
	 * so the success field comes before the action field.
	 */
	public static final int nd3_submit = 2131361969;
	public static final int nd3_submit_success = 2131361968;
	public static final int nd3_sys_message_title = 2131361983;
	/**
	 * For each ta_ title pair, the _1 field is one above its base: friend 2131361945 and 946, app
	 * 2131361962 and 963, activity 2131361970 and 971.
	 */
	public static final int nd3_ta_activity_title = 2131361970;
	public static final int nd3_ta_activity_title_1 = 2131361971;
	public static final int nd3_ta_app_title = 2131361962;
	public static final int nd3_ta_app_title_1 = 2131361963;
	public static final int nd3_ta_friend_title = 2131361945;
	public static final int nd3_ta_friend_title_1 = 2131361946;
	public static final int nd3_tips = 2131362375;
	public static final int nd3_topbar_ret = 2131361937;
	public static final int nd3_unbind_account_tip = 2131362410;
	public static final int nd3_unmounted_sdcard = 2131362337;
	/**
	 * In the version force and intro pairs, the _2 field is one below its unsuffixed partner:
	 * force_91helper_2 2131362353 and force_91helper 354, force_normal_2 355 and 356,
	 * intro_91helper_2 357 and 358, intro_normal_2 359 and 360.
	 */
	public static final int nd3_version_force_91helper = 2131362354;
	public static final int nd3_version_force_normal = 2131362356;
	/**
	 * nd3_app_download_progress_1 to _3 are 2131362361 to 2131362363, and this percent field
	 * follows at 2131362364. The version download progress fields are 2131362370 and its _2 at
	 * 2131362371.
	 */
	public static final int nd3_version_update_download_percent = 2131362364;
	public static final int nd3_version_update_loaded = 2131362368;
	public static final int nd3_version_update_loading = 2131362369;
	public static final int nd3_wait_check = 2131362334;
	public static final int nd3_who_play_title = 2131361972;

	/**
	 * nd_account_bind_tips (2131362489) is unrelated by value to the nd3_account_bind_ family,
	 * which fills 2131362065 to 2131362090. It sits between nd_bind_phone_reason2 (488) and
	 * nd_service_phone (490).
	 */
	public static final int nd_account_bind_tips = 2131362489;
	public static final int nd_account_manage_title = 2131362554;
	public static final int nd_balance_pre = 2131362439;
	public static final int nd_bankunion_request = 2131362552;
	public static final int nd_bankunion_request_fail = 2131362553;
	public static final int nd_bind_phone_account_tips = 2131362551;
	/**
	 * The bind-phone title starts a run of nd_bind_phone_ names at 2131362471: title 471,
	 * unactivity_tip 472, unactivity_desc 473, desc_title 474, then number fields from
	 * enter_number_tip 475 to leave 485 and reason to reason2 at 486 to 488. nd_account_bind_tips,
	 * nd_service_phone and nd_sms_had_send_tip are interleaved at 489 to 491, and the result
	 * fields run to 2131362500.
	 */
	public static final int nd_bind_phone_desc_title = 2131362474;
	public static final int nd_bind_phone_failure = 2131362492;
	public static final int nd_bind_phone_lottery = 2131362494;

	public static final int nd_bind_phone_title = 2131362471;

	/**
	 * The five nd_btn_ fields are declared alphabetically but valued back 2131362555, edit 556,
	 * complete 557, login 558, delete 559. Code must not assume that adjacent declarations hold
	 * adjacent numbers.
	 */
	public static final int nd_btn_back = 2131362555;
	public static final int nd_btn_complete = 2131362557;
	public static final int nd_btn_delete = 2131362559;
	public static final int nd_btn_edit = 2131362556;
	public static final int nd_btn_login = 2131362558;
	/**
	 * The update names run nd_checkupdate 2131362418, nd_update 419, nd_curren_version 420,
	 * nd_laster_version 421, nd_version_size 422 and nd_version_update_tips 423.
	 */
	public static final int nd_checkupdate = 2131362418;
	
	public static final int nd_clear = 2131362550;
	
	/**
	 * In both install pairs the hint is one below the main field: nd_confirm_install_hint
	 * 2131362604 with nd_confirm_install 605, and alipay_confirm_install_hint 2131362627 with
	 * alipay_confirm_install 628.
	 */
	public static final int nd_confirm_install = 2131362605;
	public static final int nd_confirm_install_hint = 2131362604;
	public static final int nd_curren_version = 2131362420;
	public static final int nd_exit_program = 2131362548;
	public static final int nd_gcsdk_enter_sdk_gamecenter_download = 2131362617;
	public static final int nd_gcsdk_exitpage_exit_btn = 2131362612;
	public static final int nd_gcsdk_exitpage_exit_title = 2131362609;
	public static final int nd_gcsdk_exitpage_project_btn = 2131362611;
	public static final int nd_gcsdk_exitpage_project_title = 2131362610;
	public static final int nd_gcsdk_exitpage_recently_play = 2131362608;
	public static final int nd_gcsdk_floating_view_feedback = 2131362620;
	public static final int nd_gcsdk_floating_view_forum = 2131362619;
	public static final int nd_gcsdk_floating_view_gamecenter = 2131362621;
	public static final int nd_gcsdk_floating_view_more = 2131362622;
	public static final int nd_gcsdk_floating_view_msg = 2131362618;
	public static final int nd_gcsdk_floating_view_no_login = 2131362623;
	public static final int nd_gcsdk_pausepage_title = 2131362606;
	public static final int nd_gcsdk_version_check_fail_message = 2131362615;
	public static final int nd_gcsdk_version_check_fail_ok = 2131362616;
	public static final int nd_gcsdk_version_check_fail_title = 2131362614;
	public static final int nd_gcsdk_version_update_tips = 2131362613;
	public static final int nd_gcsdk_web_title = 2131362624;

	/**
	 * The twenty nd_goods_ fields fill 2131362380 to 2131362399 with no other names mixed in, from
	 * list_title 380 through buy_now 387 to count_limit_min_fmt 399.
	 */
	public static final int nd_goods_buy_now = 2131362387;

	/**
	 * The panel title fields are consecutive from nd_goods_desc_panel_title 2131362388 to title5
	 * 2131362393, so titleN equals 2131362388 plus N. For title3 that gives 2131362391.
	 */
	public static final int nd_goods_desc_panel_title5 = 2131362393;
	public static final int nd_goods_desc_use_limit_fmt = 2131362395;
	public static final int nd_goods_desc_use_no_limit = 2131362396;
	/**
	 * The guest and account-switch names run guest_official_tips 2131362541, tips0 542, tips1 543,
	 * guest_regist 544, nd_has_account 545, guest_regist_tips 546, nd_switch_account 547 and
	 * nd_exit_program 548.
	 */
	public static final int nd_guest_official_tips = 2131362541;
	public static final int nd_guest_official_tips0 = 2131362542;
	public static final int nd_guest_official_tips1 = 2131362543;
	public static final int nd_guest_regist = 2131362544;
	public static final int nd_guest_regist_tips = 2131362546;
	public static final int nd_has_account = 2131362545;
	public static final int nd_is_new_desc = 2131362437;
	public static final int nd_laster_version = 2131362421;
	/**
	 * The leaderboard names fill 2131362424 to 2131362434. The self format fields are not
	 * adjacent: self_fmt 427, self_fmt1 431, self_fmt2 432, with self 428, other 429 and you 430
	 * between them.
	 */
	public static final int nd_leaderboard_other = 2131362429;
	public static final int nd_leaderboard_scope_time_all = 2131362426;
	public static final int nd_leaderboard_scope_time_today = 2131362424;
	public static final int nd_leaderboard_scope_time_week = 2131362425;
	public static final int nd_leaderboard_self = 2131362428;
	public static final int nd_leaderboard_self_fmt1 = 2131362431;
	public static final int nd_leaderboard_self_fmt2 = 2131362432;
	/**
	 * The permission names interleave prefixes within 2131362172 to 2131362185: nd3_ title 172,
	 * buttons 173 and 174, this nd_ field 175, nd3_ check, yes, no at 176 to 178,
	 * nd3_error_code_10000 at 179, then nd_ pay_pwd fields 180 to 182 and verify_password fields
	 * 183 to 185.
	 */
	public static final int nd_more_permission_friend = 2131362175;
	public static final int nd_more_permission_pay_pwd = 2131362180;
	public static final int nd_more_permission_pay_pwd_content = 2131362182;
	public static final int nd_more_permission_pay_pwd_tip = 2131362181;
	public static final int nd_more_permission_verify_password_empty = 2131362184;
	public static final int nd_more_permission_verify_password_error = 2131362185;
	public static final int nd_newapp_desc = 2131362436;

	public static final int nd_sdk_error_can_not_unbind = 2131361893;
	public static final int nd_sdk_error_contloginbyguest = 2131361914;
	public static final int nd_sdk_error_has_bind = 2131361903;
	public static final int nd_sdk_error_info_unexists = 2131361892;
	public static final int nd_sdk_error_mPhoto_too_large = 2131361900;
	public static final int nd_sdk_error_not_match_account = 2131361894;
	public static final int nd_sdk_error_not_verified = 2131361908;
	public static final int nd_sdk_error_phoneno_before = 2131361913;
	public static final int nd_sdk_error_rebind = 2131361902;
	public static final int nd_sdk_error_resend = 2131361895;
	public static final int nd_sdk_error_smscode_error = 2131361905;
	public static final int nd_sdk_error_smscode_expired = 2131361906;
	public static final int nd_sdk_error_time_out = 2131361896;
	public static final int nd_sdk_error_uin_token_unvalid = 2131361918;
	public static final int nd_sdk_error_vip_cant_find = 2131361912;
	public static final int nd_service_phone = 2131362490;

	/**
	 * The set-password fields run title 2131362529, password 530, password_hint 531,
	 * password_again 532 and submit 533. The hint lies between the two password fields by value.
	 */
	public static final int nd_set_password_title = 2131362529;
	/**
	 * The micro-blog share names are tips 2131362538, this field 539 and success 540. Their
	 * declaration order does not match their numbers.
	 */
	public static final int nd_share_concernedmicblog = 2131362539;
	public static final int nd_share_concernedmicblog_success = 2131362540;
	public static final int nd_share_concernedmicblog_tips = 2131362538;

	public static final int nd_softpromotion_download_fail = 2131362566;
	public static final int nd_softpromotion_download_finish = 2131362569;
	public static final int nd_softpromotion_download_now = 2131362567;
	public static final int nd_softpromotion_download_start = 2131362568;
	public static final int nd_softpromotion_download_url_fail = 2131362565;
	public static final int nd_softpromotion_download_url_start = 2131362564;
	public static final int nd_softpromotion_fail = 2131362563;
	public static final int nd_softpromotion_none = 2131362562;
	public static final int nd_softpromotion_title = 2131362560;
	/**
	 * 2131362575 lies inside the nd_feedback_ run, between nd_feedback_choose_problem_type 574 and
	 * nd_feedback_problem 576. A numeric span over the feedback names would include this field.
	 */
	public static final int nd_star = 2131362575;
	public static final int nd_switch_account = 2131362547;
	public static final int nd_update = 2131362419;

	/**
	 * nd_debug_model is 2131362435 and this field 2131362438; nd_newapp_desc 436 and
	 * nd_is_new_desc 437 sit between them.
	 */
	public static final int nd_update_debug_model = 2131362438;
	public static final int nd_version_size = 2131362422;
	public static final int nd_version_update_tips = 2131362423;

	/**
	 * The seven alipay_ fields take 2131362625 to 2131362631, directly above the last nd_gcsdk_
	 * value. In value order they are is_checking, is_paying, confirm_install_hint,
	 * confirm_install, tip_title, not_install and check_sign_failed.
	 */
	public static final int alipay_check_sign_failed = 2131362631;
	public static final int alipay_confirm_install = 2131362628;
	public static final int alipay_confirm_install_hint = 2131362627;
	public static final int alipay_is_checking = 2131362625;
	public static final int alipay_is_paying = 2131362626;
	public static final int alipay_not_install = 2131362630;
	public static final int alipay_tip_title = 2131362629;

	public static final int nd3_account_bind_bind_already_bind = 2131362088;
	public static final int nd3_account_bind_bind_complete = 2131362090;
	public static final int nd3_account_bind_bind_content = 2131362087 ;
	public static final int nd3_account_bind_bind_hint_password = 2131362085 ;
	public static final int nd3_account_bind_bind_skip = 2131362089 ;
	public static final int nd3_account_bind_bind_tip_password = 2131362084 ;
	public static final int nd3_account_bind_register_already_bind = 2131362078 ;
	public static final int nd3_account_bind_register_hint_password = 2131362076 ;
	public static final int nd3_account_bind_register_tip_password = 2131362075 ;

	public static final int nd3_ack_app_fail = 2131362469;

	/**
	 * The six default-request fields run consecutively from 2131362302 to 2131362307, so request_N
	 * equals 2131362301 plus N. For request_4 that gives 2131362305. nd3_addfriend_hint sits just
	 * before them at 2131362301. Any arithmetic over these values depends on the literals staying
	 * consecutive; nothing in the code enforces that.
	 */
	public static final int nd3_add_friend_default_request_1 = 2131362302;
	public static final int nd3_add_friend_default_request_2 = 2131362303;
	public static final int nd3_add_friend_default_request_3 = 2131362304;
	public static final int nd3_add_friend_default_request_4 = 2131362305;

	public static final int nd3_add_friend_default_request_5 = 2131362306;
	public static final int nd3_add_friend_default_request_6 = 2131362307;


	public static final int nd3_add_success = 2131362333;
	public static final int nd3_addfriend_hint = 2131362301;
	public static final int nd3_app_download_progress_1 = 2131362361;
	public static final int nd3_app_download_progress_2 = 2131362362;
	public static final int nd3_app_download_progress_3 = 2131362363;
	public static final int nd3_app_download_too_big_tip_1 = 2131362342;
	public static final int nd3_app_feedback_service_app_1 = 2131362349;


	public static final int nd3_app_feedback_sub_type_1 = 2131362343;
	public static final int nd3_app_feedback_sub_type_2 = 2131362344;
	public static final int nd3_auto_login_tip = 2131362470;
	/**
	 * The balance and pay-check names run title 2131362450, this field 451,
	 * nd3_request_serial_fail 452, pay_check_set_password 453, _empty 454,
	 * pay_check_check_password_fail 455, then beyond_pay_max money 456, count 457 and stock 458.
	 */
	public static final int nd3_balance_not_enough_recharge = 2131362451;
	public static final int nd3_balance_not_enough_recharge_title = 2131362450;
	public static final int nd3_banner_title_format = 2131362372;
	/**
	 * nd_balance_pre 2131362439, this field 440 and bean91_unit 441 are followed by the balance
	 * formats: current_balance_format 442, nd3_pay_button_recharge 443, virtual_format 444 and
	 * 91_format 445.
	 */
	public static final int nd3_bean91 = 2131362440;
	public static final int nd3_bean91_unit = 2131362441;
	public static final int nd3_beyond_pay_max_count = 2131362457;
	public static final int nd3_beyond_pay_max_money = 2131362456;
	public static final int nd3_beyond_pay_max_stock = 2131362458;
	public static final int nd3_bind_account_timeout_tip = 2131362417;
	public static final int nd3_bind_third_account_tip = 2131362408;
	public static final int nd3_bizarre_friend = 2131361932;
	/**
	 * nd3_blance_not_enough (2131362242) is a different field from nd3_balance_not_enough_recharge
	 * (2131362451) and from nd3_sdk_error_balance_not_enough (2131361836). The spelling of the
	 * name decides which number is used.
	 */
	public static final int nd3_blance_not_enough = 2131362242;
	public static final int nd3_blance_not_enough_desc = 2131362247;
	public static final int nd3_blance_not_enough_desc_1 = 2131362248;
	public static final int nd3_cancel_friend_request = 2131362330;
	public static final int nd3_cancel_share_photo = 2131362402;
	public static final int nd3_category_friend = 2131361920;
	public static final int nd3_category_home = 2131361919;
	public static final int nd3_category_message = 2131361921;
	public static final int nd3_confim_pay = 2131362243;
	public static final int nd3_curren_account = 2131362534;
	public static final int nd3_edit_mood = 2131361966;
	public static final int nd3_error_newpsw_invalid = 2131362161;
	public static final int nd3_error_no_password_newpsw_invalid = 2131362168;
	public static final int nd3_error_no_password_no_equal = 2131362167;
	public static final int nd3_error_oldpsw_invalid = 2131362159;
	public static final int nd3_invite_null_tisp = 2131362401;
	public static final int nd3_invite_success = 2131362468;
	/**
	 * The list fields are loading 2131361939 and loading_fail 940, with nd3_list_view_more_record
	 * at 944. nd3_no_myfriend_tip (943) sits just below the last of these.
	 */
	public static final int nd3_list_item_loading = 2131361939;
	public static final int nd3_list_item_loading_fail = 2131361940;

	public static final int nd3_list_view_more_record = 2131361944;
	public static final int nd3_more_info_hint_date = 2131362111;
	public static final int nd3_more_info_tip_date = 2131362110;
	public static final int nd3_my_msge = 2131362233;
	public static final int nd3_new_message = 2131362240;
	public static final int nd3_normal_search_friend_btn_txt = 2131361960;

	public static final int nd3_normal_search_friend_title_1 = 2131361948;
	public static final int nd3_normal_search_friend_title_2 = 2131361949;
	public static final int nd3_null_account = 2131362322;
	public static final int nd3_null_msg = 2131362236;
	public static final int nd3_null_password = 2131362323;

	/**
	 * The rank format pair is self 2131361979 and other 2131361980, so self comes first by value
	 * even though other is declared first.
	 */
	public static final int nd3_other_rank_content_fmt = 2131361980;
	/**
	 * The pay buttons run back 2131362271, buy 272, next 273, send 274, view_consumes 275 and
	 * bean_recharge 276. nd3_pay_button_recharge is separate at 2131362443.
	 */
	public static final int nd3_pay_button_back = 2131362271;
	public static final int nd3_pay_button_buy = 2131362272;
	public static final int nd3_pay_button_next = 2131362273;
	public static final int nd3_pay_button_send = 2131362274;
	public static final int nd3_pay_button_view_consumes = 2131362275;
	public static final int nd3_pay_check_check_password_fail = 2131362455;
	public static final int nd3_pay_check_set_password = 2131362453;
	public static final int nd3_pay_check_set_password_empty = 2131362454;
	public static final int nd3_pay_fail = 2131362245;
	public static final int nd3_pay_label_buy_success = 2131362292;
	public static final int nd3_pay_label_check_pay_password = 2131362294;
	public static final int nd3_pay_label_pay_title = 2131362296;
	public static final int nd3_pay_label_service_format_2 = 2131362291;
	public static final int nd3_pay_label_view_consumes = 2131362293;


	public static final int nd3_pay_product_count = 2131362263;
	public static final int nd3_pay_recharge = 2131362252;
	public static final int nd3_pay_timeout_tips = 2131362266;
	/**
	 * The pay titles are buy 2131362267, buy_success 268, this field 269 and pay_for_another 270,
	 * immediately before the pay buttons.
	 */
	public static final int nd3_pay_title_balance_not_enough = 2131362269;
	public static final int nd3_pay_title_pay_for_another = 2131362270;
	public static final int nd3_person_info = 2131362227;
	public static final int nd3_request_serial_fail = 2131362452;
	public static final int nd3_search_friend_no_data_txt = 2131361961;
	public static final int nd3_search_input_tips = 2131362376;
	public static final int nd3_searchfriend_item2_str = 2131362299;
	public static final int nd3_searchfriend_item3_str = 2131362300;
	public static final int nd3_secret = 2131362332;
	public static final int nd3_self_rank_content_fmt = 2131361979;
	public static final int nd3_send = 2131362234;
	public static final int nd3_send_message_sendhint_str = 2131362238;

	public static final int nd3_send_success = 2131362235;

	public static final int nd3_sina_password = 2131362232;

	public static final int nd_goods_buy_count_invalid = 2131362383;
	
	public static final int nd_goods_count_limit_min_fmt = 2131362399;
	
	public static final int nd_goods_desc_buy_limit_fmt = 2131362394;
	public static final int nd_goods_desc_panel_title2 = 2131362390;
	public static final int nd_goods_desc_panel_title3 = 2131362391;
	public static final int nd_goods_desc_panel_title4 = 2131362392;

	/**
	 * The values 2131362014 to 2131362017 hold use_other_account, this field, password_null and
	 * pay_password_null. They lie between the login names (up to 2013) and the register names
	 * (from 2018).
	 */
	public static final int nd3_91acount_check = 2131362015;
	public static final int nd3_91dou_recharge = 2131362254;
	public static final int nd3_account_bind_account = 2131362068;
	public static final int nd3_account_bind_bind_button_left = 2131362080;
	public static final int nd3_account_bind_bind_button_right = 2131362081;
	public static final int nd3_account_bind_bind_content_format = 2131362086;
	public static final int nd3_account_bind_bind_hint_account = 2131362083;
	public static final int nd3_account_bind_bind_tip_account = 2131362082;
	public static final int nd3_account_bind_bind_title = 2131362079;
	public static final int nd3_account_bind_button_left = 2131362066;
	public static final int nd3_account_bind_button_right = 2131362067;
	public static final int nd3_account_bind_register = 2131362069;
	public static final int nd3_account_bind_register_agreement = 2131362077;
	public static final int nd3_account_bind_register_button_left = 2131362071;
	public static final int nd3_account_bind_register_button_right = 2131362072;
	public static final int nd3_account_bind_register_hint_account = 2131362074;
	public static final int nd3_account_bind_register_tip_account = 2131362073;
	public static final int nd3_account_bind_register_title = 2131362070;
	public static final int nd3_account_bind_title = 2131362065;
	public static final int nd3_account_login_button_left = 2131362000;
	public static final int nd3_account_login_button_right = 2131362001;
	public static final int nd3_account_login_cancel = 2131362010;
	public static final int nd3_account_login_click_to_find = 2131362011;
	public static final int nd3_account_login_hint_account = 2131362003;
	public static final int nd3_account_login_hint_password = 2131362005;
	public static final int nd3_account_login_no_account = 2131362012;
	public static final int nd3_account_login_no_account_reg = 2131362013;
	public static final int nd3_account_login_tip_account = 2131362002;
	public static final int nd3_account_login_tip_auto_login = 2131362006;
	public static final int nd3_account_login_tip_forget_password = 2131362405;
	public static final int nd3_account_login_tip_other_login = 2131362008;
	public static final int nd3_account_login_tip_other_platform = 2131362009;
	public static final int nd3_account_login_tip_password = 2131362004;
	public static final int nd3_account_login_tip_use_other_login = 2131362007;
	public static final int nd3_account_login_title = 2131361998;
	public static final int nd3_account_other_login_button_left = 2131362053;
	public static final int nd3_account_other_login_button_right = 2131362054;
	public static final int nd3_account_other_login_other_format = 2131362056;
	public static final int nd3_account_other_login_sina = 2131362055;
	public static final int nd3_account_other_login_title = 2131362052;
	/**
	 * The register run spans 2131362018 to 2131362051. The nd3_password_check, nickname_null and
	 * nd3_phone_ validation names take 040 to 048 inside it, between agreement fields at 037 to
	 * 039 and 049 to 051.
	 */
	public static final int nd3_account_register_agreement = 2131362037;
	public static final int nd3_account_register_agreement_button_left = 2131362050;
	public static final int nd3_account_register_agreement_button_right = 2131362051;
	public static final int nd3_account_register_agreement_law = 2131362038;
	public static final int nd3_account_register_agreement_title = 2131362049;
	public static final int nd3_account_register_button_gain_code = 2131362021;
	public static final int nd3_account_register_button_left = 2131362019;
	public static final int nd3_account_register_button_right = 2131362020;
	public static final int nd3_account_register_button_wait_format = 2131362022;
	/**
	 * Register tip and hint fields are not paired by plus one: tip_phone is 2131362028 but
	 * hint_phone is 2131362033, and tip_code 029 pairs with hint_code 034. Only the account,
	 * nickname and password pairs differ by exactly one.
	 */
	public static final int nd3_account_register_hint_account = 2131362030;
	public static final int nd3_account_register_hint_code = 2131362034;
	public static final int nd3_account_register_hint_nickname = 2131362032;
	public static final int nd3_account_register_hint_password = 2131362036;
	public static final int nd3_account_register_hint_phone = 2131362033;
	public static final int nd3_account_register_initial_register = 2131362039;
	public static final int nd3_account_register_phone = 2131362023;
	public static final int nd3_account_register_phone_tip = 2131362024;
	public static final int nd3_account_register_quick = 2131362025;
	public static final int nd3_account_register_quick_tip = 2131362026;
	public static final int nd3_account_register_tip_account = 2131362027;
	public static final int nd3_account_register_tip_code = 2131362029;
	public static final int nd3_account_register_tip_nickname = 2131362031;
	public static final int nd3_account_register_tip_password = 2131362035;
	public static final int nd3_account_register_tip_phone = 2131362028;
	public static final int nd3_account_register_title = 2131362018;
	/**
	 * The sina account names fill 2131362057 to 2131362064: title, buttons, title_format at 060,
	 * then the tip and hint pairs for account (061, 062) and password (063, 064).
	 */
	public static final int nd3_account_sina_button_left = 2131362058;
	public static final int nd3_account_sina_button_right = 2131362059;
	public static final int nd3_account_sina_hint_account = 2131362062;
	public static final int nd3_account_sina_hint_password = 2131362064;
	public static final int nd3_account_sina_tip_account = 2131362061;
	public static final int nd3_account_sina_tip_password = 2131362063;
	public static final int nd3_account_sina_title = 2131362057;
	public static final int nd3_account_sina_title_format = 2131362060;
	public static final int nd3_achieve_rank = 2131361927;
	public static final int nd3_achievement_title = 2131361974;
	public static final int nd3_age = 2131361964;
	public static final int nd3_agree_friend_request = 2131362328;
	public static final int nd3_app_name = 2131362249;
	public static final int nd3_call = 2131362374;
	public static final int nd3_call_phone = 2131362373;
	public static final int nd3_change_account_tis = 2131362466;
	public static final int nd3_customer_service = 2131362259;
	public static final int nd3_delete = 2131361925;
	public static final int nd3_delete_friend = 2131362308;
	public static final int nd3_delete_friend_tips = 2131362309;
	public static final int nd3_down_lastversion = 2131362461;
	public static final int nd3_downapp_failure = 2131362340;
	public static final int nd3_downapp_finish_instant = 2131362365;
	/**
	 * The two error-code fields are 2131362179 for 10000 and 2131362162 for 5000. The digits in
	 * the names have no numeric relation to the values, and nd3_error_no_password_code_5000 is yet
	 * another value, 2131362169.
	 */
	public static final int nd3_error_code_10000 = 2131362179;
	public static final int nd3_error_code_5000 = 2131362162;
	public static final int nd3_friend_main_title = 2131361936;
	public static final int nd3_friend_message_receiver_title = 2131361987;
	public static final int nd3_important_update = 2131362449;
	public static final int nd3_instant = 2131362367;
	public static final int nd3_invite91_desc = 2131362336;
	public static final int nd3_invite_all = 2131361991;
	public static final int nd3_invite_friend = 2131361931;
	public static final int nd3_invite_friend_choice_beyond_max_tip = 2131362460;
	public static final int nd3_invite_friend_choice_tip = 2131362459;
	public static final int nd3_invite_sina_microblog_friend_title = 2131361992;
	public static final int nd3_invite_sina_tisp = 2131362400;
	public static final int nd3_is_update_now = 2131362462;
	public static final int nd3_loaddown = 2131362463;
	public static final int nd3_mood_hint = 2131361965;
	/**
	 * Every value from 2131362130 to 2131362150 is an nd3_more_account_ field.
	 * nd3_more_account_secret_set is outside that run at 2131362406.
	 */
	public static final int nd3_more_account_account_format = 2131362133;
	public static final int nd3_more_account_autologin = 2131362134;
	public static final int nd3_more_account_bind = 2131362150;
	public static final int nd3_more_account_bind_hasactivity_label = 2131362139;
	public static final int nd3_more_account_bind_label = 2131362140;
	public static final int nd3_more_account_button_left = 2131362131;
	public static final int nd3_more_account_button_right = 2131362132;
	public static final int nd3_more_account_cannot_bind = 2131362147;
	public static final int nd3_more_account_has_bind = 2131362148;
	public static final int nd3_more_account_no_set_password = 2131362136;
	public static final int nd3_more_account_not_bind = 2131362149;
	public static final int nd3_more_account_other_login = 2131362137;
	public static final int nd3_more_account_other_login_account_format = 2131362145;
	public static final int nd3_more_account_other_login_account_format_2 = 2131362146;
	public static final int nd3_more_account_other_login_format = 2131362138;
	public static final int nd3_more_account_password = 2131362135;
	public static final int nd3_more_account_secret_set = 2131362406;
	public static final int nd3_more_account_set_other_login = 2131362141;
	public static final int nd3_more_account_set_other_login_binded = 2131362144;
	public static final int nd3_more_account_set_other_login_sina = 2131362142;
	public static final int nd3_more_account_set_other_login_success = 2131362143;
	public static final int nd3_more_account_title = 2131362130;
	public static final int nd3_more_bind_check_button_right = 2131362170;
	public static final int nd3_more_bind_other_platform_fail = 2131362171;
	public static final int nd3_more_consume_detail_button_left = 2131362217;
	public static final int nd3_more_consumes_button_left = 2131362210;
	public static final int nd3_more_consumes_button_right = 2131362211;
	public static final int nd3_more_consumes_item_number = 2131362213;
	public static final int nd3_more_consumes_item_title = 2131362212;
	public static final int nd3_more_info_add_portrait = 2131362102;
	public static final int nd3_more_info_button_left = 2131362100;
	public static final int nd3_more_info_button_right = 2131362101;
	public static final int nd3_more_info_error_code_12000 = 2131362126;
	public static final int nd3_more_info_error_code_8000 = 2131362123;
	public static final int nd3_more_info_error_nickname_empty = 2131362120;
	public static final int nd3_more_info_error_realname_empty = 2131362121;
	public static final int nd3_more_info_error_realname_invalid = 2131362122;
	public static final int nd3_more_info_hint_nickname = 2131362107;
	public static final int nd3_more_info_hint_real_name = 2131362105;
	public static final int nd3_more_info_photo_add = 2131362403;
	public static final int nd3_more_info_portrait_cancel = 2131362116;
	public static final int nd3_more_info_portrait_capture = 2131362114;
	public static final int nd3_more_info_portrait_gallery = 2131362115;
	public static final int nd3_more_info_sex_female = 2131362118;
	public static final int nd3_more_info_sex_male = 2131362117;
	public static final int nd3_more_info_sex_secret = 2131362119;
	public static final int nd3_more_info_tip_nickname = 2131362106;
	public static final int nd3_more_info_tip_real_name = 2131362104;
	public static final int nd3_more_info_title = 2131362099;
	public static final int nd3_more_more_logout = 2131362098;
	public static final int nd3_more_more_recharge = 2131362096;
	public static final int nd3_more_more_records = 2131362097;
	public static final int nd3_more_no_password_password = 2131362164;
	public static final int nd3_more_no_password_password_again = 2131362165;
	public static final int nd3_more_no_password_password_content = 2131362166;
	public static final int nd3_more_no_password_title = 2131362163;
	public static final int nd3_more_password_button_left = 2131362152;
	public static final int nd3_more_password_button_right = 2131362153;
	public static final int nd3_more_password_hint_new = 2131362157;
	public static final int nd3_more_password_hint_old = 2131362155;
	public static final int nd3_more_password_tip_new = 2131362156;
	public static final int nd3_more_password_tip_old = 2131362154;
	public static final int nd3_more_password_title = 2131362151;
	public static final int nd3_more_permission_button_left = 2131362173;
	public static final int nd3_more_permission_button_right = 2131362174;
	public static final int nd3_more_permission_check = 2131362176;
	public static final int nd3_more_permission_no = 2131362178;
	public static final int nd3_more_permission_title = 2131362172;
	public static final int nd3_more_permission_yes = 2131362177;
	/**
	 * Recharge detail items run order 2131362205, date 206, type 207 and money 208. In the consume
	 * detail items, order, date and money are 219, 220 and 224, so matching item names across the
	 * two screens do not differ by a single offset.
	 */
	public static final int nd3_more_recharge_detail_button_left = 2131362203;
	public static final int nd3_more_recharge_detail_button_right = 2131362204;
	public static final int nd3_more_recharge_detail_item_date = 2131362206;
	public static final int nd3_more_recharge_detail_item_money = 2131362208;
	public static final int nd3_more_recharge_detail_item_order = 2131362205;
	public static final int nd3_more_recharge_detail_item_type = 2131362207;
	public static final int nd3_more_recharge_detail_title = 2131362202;
	public static final int nd3_more_recharges_button_left = 2131362192;
	public static final int nd3_more_recharges_button_right = 2131362193;
	public static final int nd3_more_recharges_item_number = 2131362195;
	public static final int nd3_more_recharges_item_title = 2131362194;
	public static final int nd3_more_recharges_item_unit = 2131362196;
	public static final int nd3_more_recharges_month_cancel = 2131362197;
	public static final int nd3_more_recharges_month_complete = 2131362198;
	public static final int nd3_more_recharges_month_records_view_by_format = 2131362199;
	public static final int nd3_more_recharges_more = 2131362201;
	public static final int nd3_more_recharges_no_recharge_tip = 2131362200;
	public static final int nd3_more_recharges_title = 2131362191;
	public static final int nd3_more_records_button_left = 2131362187;
	public static final int nd3_more_records_button_right = 2131362188;
	public static final int nd3_more_records_consumes = 2131362190;
	public static final int nd3_more_records_recharges = 2131362189;
	public static final int nd3_more_records_title = 2131362186;
	public static final int nd3_network_error_content = 2131362326;
	public static final int nd3_network_error_title = 2131362325;
	public static final int nd3_nickname_null = 2131362041;
	public static final int nd3_no_achievement_tip = 2131361975;
	public static final int nd3_no_rank_category_tip = 2131361977;
	public static final int nd3_no_rank_current = 2131361952;
	public static final int nd3_no_sys_message_tip = 2131361986;
	public static final int nd3_no_user_info_tip = 2131361958;
	public static final int nd3_no_who_play_tip = 2131361942;
	public static final int nd3_normal_search_friend_title = 2131361947;
	/**
	 * The update prompt names are consecutive: nd3_notify 2131362446, update_tip 447, update_now
	 * 448 and important_update 449.
	 */
	public static final int nd3_notify = 2131362446;
	public static final int nd3_passw_desc = 2131362257;
	public static final int nd3_password_check = 2131362040;
	public static final int nd3_password_null = 2131362016;
	public static final int nd3_pay_after_recharged = 2131362253;
	public static final int nd3_pay_button_bean_recharge = 2131362276;
	public static final int nd3_pay_button_recharge = 2131362443;
	public static final int nd3_pay_cancel = 2131362246;
	public static final int nd3_pay_cannot_pay_by_friend = 2131362281;
	public static final int nd3_pay_label_check_pay_no_password = 2131362295;
	public static final int nd3_pay_label_current_balance = 2131362280;
	public static final int nd3_pay_label_money = 2131362286;
	public static final int nd3_pay_label_pay_by_friend = 2131362289;
	public static final int nd3_pay_label_pay_content = 2131362297;
	public static final int nd3_pay_label_service_format = 2131362290;
	public static final int nd3_pay_pass_exit = 2131362536;
	public static final int nd3_pay_password_null = 2131362017;
	public static final int nd3_pay_title_buy = 2131362267;
	public static final int nd3_pay_title_buy_success = 2131362268;
	public static final int nd3_pay_value_current_balance_91_format = 2131362445;
	public static final int nd3_pay_value_current_balance_format = 2131362442;
	public static final int nd3_pay_value_current_balance_virtual_format = 2131362444;
	public static final int nd3_pay_value_money_format = 2131362287;
	/**
	 * The phone validation fields run phone_empty 2131362042, phone_invalid 043, pwd_empty 044,
	 * pwd_invalid 045, code_empty 046, code_error 047 and code_timeout 048.
	 */
	public static final int nd3_phone_code_empty = 2131362046;
	public static final int nd3_phone_code_error = 2131362047;
	public static final int nd3_phone_code_timeout = 2131362048;
	public static final int nd3_phone_phone_empty = 2131362042;
	public static final int nd3_phone_phone_invalid = 2131362043;
	public static final int nd3_phone_pwd_empty = 2131362044;
	public static final int nd3_phone_pwd_invalid = 2131362045;
	public static final int nd3_rank_category_title = 2131361976;
	public static final int nd3_rank_share_btn_txt = 2131361978;
	public static final int nd3_receiver = 2131362237;
	public static final int nd3_receiver_null = 2131362312;
	public static final int nd3_refuse = 2131362335;
	public static final int nd3_refuse_friend_request = 2131362329;
	public static final int nd3_remarks = 2131362228;
	public static final int nd3_restart = 2131362467;
	public static final int nd3_return_str = 2131362129;
	public static final int nd3_sdk_error_achive_unexist = 2131361877;
	public static final int nd3_sdk_error_act_unpermisstion_access = 2131361865;
	public static final int nd3_sdk_error_activity_type_invalid = 2131361852;
	public static final int nd3_sdk_error_already_be_your_friend = 2131361848;
	public static final int nd3_sdk_error_app_id_invalid = 2131361851;
	public static final int nd3_sdk_error_app_key_invalid = 2131361800;
	public static final int nd3_sdk_error_app_not_exist = 2131361829;
	public static final int nd3_sdk_error_app_unpass_checked = 2131361864;
	public static final int nd3_sdk_error_arrive_max_friend_num = 2131361850;
	public static final int nd3_sdk_error_balance_not_enough = 2131361836;
	public static final int nd3_sdk_error_binded_91account = 2131361886;
	public static final int nd3_sdk_error_binded_other_91account = 2131361885;
	public static final int nd3_sdk_error_binded_thirdplatform = 2131361884;
	public static final int nd3_sdk_error_cancel = 2131361867;
	public static final int nd3_sdk_error_cancel_pay = 2131361873;
	public static final int nd3_sdk_error_client_app_id_invalid = 2131361798;
	public static final int nd3_sdk_error_client_tag = 2131361857;
	public static final int nd3_sdk_error_content_length_invalid = 2131361854;
	public static final int nd3_sdk_error_custom_tag_arg_not_enough = 2131361860;
	public static final int nd3_sdk_error_custom_tag_arg_not_invalid = 2131361861;
	public static final int nd3_sdk_error_emotion_content_invalid = 2131361823;
	public static final int nd3_sdk_error_emotion_length_too_long = 2131361822;
	public static final int nd3_sdk_error_feedback_id_invalid = 2131361862;
	public static final int nd3_sdk_error_friend_not_exist = 2131361846;
	public static final int nd3_sdk_error_has_not_login = 2131361803;
	public static final int nd3_sdk_error_icon_not_changed = 2131361830;
	public static final int nd3_sdk_error_icon_unexist = 2131361869;
	public static final int nd3_sdk_error_ignore_upload = 2131361866;
	public static final int nd3_sdk_error_image_data_invalid = 2131361826;
	public static final int nd3_sdk_error_image_size_too_large = 2131361825;
	public static final int nd3_sdk_error_invalid_command_tag = 2131361858;
	public static final int nd3_sdk_error_invalid_content_tag = 2131361859;
	public static final int nd3_sdk_error_leadbroad_list_unexist = 2131361875;
	public static final int nd3_sdk_error_leadbroad_unexist = 2131361874;
	public static final int nd3_sdk_error_login_fail = 2131361806;
	public static final int nd3_sdk_error_miss_third_login_info = 2131361887;
	public static final int nd3_sdk_error_mode_param_invalid = 2131361871;
	public static final int nd3_sdk_error_modeid_invalid = 2131361870;
	public static final int nd3_sdk_error_msg_not_exist = 2131361853;
	public static final int nd3_sdk_error_network_error = 2131361799;
	public static final int nd3_sdk_error_network_fail = 2131361794;
	public static final int nd3_sdk_error_new_password_invalid = 2131361814;
	public static final int nd3_sdk_error_nickname_invalid = 2131361813;
	public static final int nd3_sdk_error_no_custom_app_icon = 2131361831;
	public static final int nd3_sdk_error_no_custom_photo = 2131361828;
	public static final int nd3_sdk_error_no_sim = 2131361801;
	public static final int nd3_sdk_error_nonfriend = 2131361882;
	public static final int nd3_sdk_error_nonfriend_thirdaccount = 2131361883;
	public static final int nd3_sdk_error_not_allowed_to_be_added = 2131361847;
	public static final int nd3_sdk_error_not_allowed_to_send_msg = 2131361855;
	public static final int nd3_sdk_error_not_found = 2131361792;
	public static final int nd3_sdk_error_note_length_invalid = 2131361849;
	public static final int nd3_sdk_error_old_password_error = 2131361816;
	public static final int nd3_sdk_error_old_password_invalid = 2131361815;
	public static final int nd3_sdk_error_order_serial_duplicate = 2131361837;
	public static final int nd3_sdk_error_package_invalid = 2131361795;
	public static final int nd3_sdk_error_page_required_not_valid = 2131361838;
	public static final int nd3_sdk_error_param = 2131361797;
	public static final int nd3_sdk_error_param_invalid = 2131361868;
	public static final int nd3_sdk_error_password_invalid = 2131361805;
	public static final int nd3_sdk_error_pay_account_not_actived = 2131361833;
	public static final int nd3_sdk_error_pay_failure = 2131361872;
	public static final int nd3_sdk_error_pay_password_error = 2131361832;
	public static final int nd3_sdk_error_pay_password_not_set = 2131361834;
	public static final int nd3_sdk_error_pay_password_not_verify = 2131361835;
	public static final int nd3_sdk_error_permission_not_enough = 2131361824;
	public static final int nd3_sdk_error_phone_send_repeated = 2131361819;
	public static final int nd3_sdk_error_photo_not_changed = 2131361827;
	public static final int nd3_sdk_error_recharge_card_number_error = 2131361842;
	public static final int nd3_sdk_error_recharge_card_password_error = 2131361843;
	public static final int nd3_sdk_error_recharge_card_type_not_support = 2131361844;
	public static final int nd3_sdk_error_recharge_money_invalid = 2131361839;
	public static final int nd3_sdk_error_repeat_share_content = 2131361879;
	public static final int nd3_sdk_error_server_return_error = 2131361802;
	public static final int nd3_sdk_error_sessionid_invalid = 2131361796;
	public static final int nd3_sdk_error_sms_recharge_account_invalid = 2131361840;
	public static final int nd3_sdk_error_substitue_uncurrent_user = 2131361881;
	public static final int nd3_sdk_error_third_bind_91acc_exception = 2131361889;
	public static final int nd3_sdk_error_too_much_account_logined = 2131361863;
	public static final int nd3_sdk_error_too_much_account_registed = 2131361809;
	public static final int nd3_sdk_error_true_name_invalid = 2131361821;
	public static final int nd3_sdk_error_unabled_check_thirdacc_password = 2131361888;
	public static final int nd3_sdk_error_unbind_thirdaccount = 2131361878;
	public static final int nd3_sdk_error_unexist_order = 2131361880;
	public static final int nd3_sdk_error_unknown = 2131361793;
	public static final int nd3_sdk_error_unplay_friend = 2131361876;
	public static final int nd3_sdk_error_user_not_exist = 2131361845;
	public static final int nd3_sdk_error_verify_account_fail = 2131361812;
	public static final int nd3_sdkcompany = 2131362416;
	public static final int nd3_sdkname = 2131362412;
	public static final int nd3_send_sms_failure = 2131362225;
	public static final int nd3_send_sms_success = 2131362226;
	public static final int nd3_sendmsge = 2131362310;
	public static final int nd3_sendmsge_tisp = 2131362311;
	public static final int nd3_set_91beans_passw = 2131362256;
	public static final int nd3_share_failure = 2131362321;
	public static final int nd3_share_item_name = 2131362409;
	public static final int nd3_share_my_achieve = 2131362091;
	public static final int nd3_show_consum_records = 2131362261;
	public static final int nd3_sina = 2131362324;
	public static final int nd3_sina_account = 2131362231;
	public static final int nd3_stranger_add_friend = 2131361988;
	public static final int nd3_success_shopping = 2131362260;
	public static final int nd3_update_now = 2131362448;
	public static final int nd3_update_tip = 2131362447;
	public static final int nd3_use_other_account = 2131362014;
	public static final int nd3_version = 2131362413;
	public static final int nd3_version_download_progress = 2131362370;
	public static final int nd3_version_download_progress_2 = 2131362371;
	public static final int nd3_version_force_91helper_2 = 2131362353;
	public static final int nd3_version_force_normal_2 = 2131362355;
	public static final int nd3_version_intro_91helper = 2131362358;
	public static final int nd3_version_intro_91helper_2 = 2131362357;
	public static final int nd3_version_intro_normal = 2131362360;
	public static final int nd3_version_intro_normal_2 = 2131362359;
	public static final int nd3_view_resources = 2131362315;
	public static final int nd3_year = 2131362377;
	public static final int nd3_yes = 2131362262;
	/**
	 * The number-bind fields run enter_number_tip 2131362475, enter_code_tip 476, gain_code 477,
	 * wait_format 478, this field 479, errors 480 to 482, success 483, join 484 and leave 485.
	 */
	public static final int nd_bind_phone_number_bind = 2131362479;
	public static final int nd_bind_phone_number_enter_code_tip = 2131362476;
	public static final int nd_bind_phone_number_enter_number_tip = 2131362475;
	public static final int nd_bind_phone_number_error_empty_code = 2131362482;
	public static final int nd_bind_phone_number_error_empty_number = 2131362480;
	public static final int nd_bind_phone_number_error_invalid_number = 2131362481;
	public static final int nd_bind_phone_number_gain_code = 2131362477;
	public static final int nd_bind_phone_number_join = 2131362484;
	public static final int nd_bind_phone_number_leave = 2131362485;
	public static final int nd_bind_phone_number_success = 2131362483;
	/**
	 * Four wait-format fields are distinct: nd3_account_register_button_wait_format 2131362022,
	 * this field 2131362478, nd_unbind_phone_number_wait_format 2131362502 and
	 * nd_find_password_wait_format 2131362518.
	 */
	public static final int nd_bind_phone_number_wait_format = 2131362478;
	public static final int nd_bind_phone_reason = 2131362486;
	public static final int nd_bind_phone_reason1 = 2131362487;
	public static final int nd_bind_phone_reason2 = 2131362488;
	public static final int nd_bind_phone_result_confirm = 2131362499;
	public static final int nd_bind_phone_result_format_2 = 2131362500;
	public static final int nd_bind_phone_result_success_format = 2131362493;
	public static final int nd_bind_phone_result_tips = 2131362495;
	public static final int nd_bind_phone_result_tips1 = 2131362496;
	public static final int nd_bind_phone_result_tips2 = 2131362497;
	public static final int nd_bind_phone_result_tips3 = 2131362498;
	public static final int nd_bind_phone_unactivity_desc = 2131362473;
	public static final int nd_bind_phone_unactivity_tip = 2131362472;
	public static final int nd_debug_model = 2131362435;
	public static final int nd_detail = 2131362603;
	/**
	 * The nd_feedback_ values span 2131362570 (title) to 2131362602 (tips6), with nd_star at 575
	 * inside the span. reply 571 and reply_0 572 come before the numbered replies.
	 */
	public static final int nd_feedback_choose_problem_type = 2131362574;
	public static final int nd_feedback_faq = 2131362591;
	public static final int nd_feedback_i_fb = 2131362573;
	public static final int nd_feedback_input_count = 2131362578;
	public static final int nd_feedback_input_tip = 2131362577;
	public static final int nd_feedback_my_fb = 2131362592;
	public static final int nd_feedback_phoneno = 2131362579;
	public static final int nd_feedback_phoneno1 = 2131362590;
	public static final int nd_feedback_problem = 2131362576;
	public static final int nd_feedback_reply = 2131362571;
	/**
	 * reply1 to reply8 run 2131362582 to 2131362589, so replyN equals 2131362581 plus N; reply5 is
	 * 2131362586. reply_0 at 572 does not follow that formula.
	 */
	public static final int nd_feedback_reply1 = 2131362582;
	public static final int nd_feedback_reply2 = 2131362583;
	public static final int nd_feedback_reply3 = 2131362584;
	public static final int nd_feedback_reply4 = 2131362585;
	public static final int nd_feedback_reply5 = 2131362586;
	public static final int nd_feedback_reply6 = 2131362587;
	public static final int nd_feedback_reply7 = 2131362588;
	public static final int nd_feedback_reply8 = 2131362589;
	public static final int nd_feedback_reply_0 = 2131362572;
	public static final int nd_feedback_service_phone = 2131362580;
	public static final int nd_feedback_service_time = 2131362581;
	/**
	 * status0 to status2 are 2131362593 to 595 and tips0 to tips6 are 596 to 602. So statusN
	 * equals 2131362593 plus N and tipsN equals 2131362596 plus N.
	 */
	public static final int nd_feedback_status0 = 2131362593;
	public static final int nd_feedback_status1 = 2131362594;
	public static final int nd_feedback_status2 = 2131362595;
	public static final int nd_feedback_tips0 = 2131362596;
	public static final int nd_feedback_tips1 = 2131362597;
	public static final int nd_feedback_tips2 = 2131362598;
	public static final int nd_feedback_tips3 = 2131362599;
	public static final int nd_feedback_tips4 = 2131362600;
	public static final int nd_feedback_tips5 = 2131362601;
	public static final int nd_feedback_tips6 = 2131362602;
	public static final int nd_feedback_title = 2131362570;
	/**
	 * The nineteen nd_find_password_ fields take each value from 2131362510 (tips) to 2131362528
	 * (botton_tips). The error fields sit at 520 to 526 in the order empty_account, empty_number,
	 * invalid_number, empty_code, invalid_code, timeout_code, not_match.
	 */
	public static final int nd_find_password_botton_tips = 2131362528;
	public static final int nd_find_password_confirm = 2131362519;
	public static final int nd_find_password_enter_account_tip = 2131362513;
	public static final int nd_find_password_enter_code_tip = 2131362515;
	public static final int nd_find_password_enter_number_tip = 2131362514;
	public static final int nd_find_password_error_empty_account = 2131362520;
	public static final int nd_find_password_error_empty_code = 2131362523;
	public static final int nd_find_password_error_empty_number = 2131362521;
	public static final int nd_find_password_error_invalid_code = 2131362524;
	public static final int nd_find_password_error_invalid_number = 2131362522;
	public static final int nd_find_password_error_not_match = 2131362526;
	public static final int nd_find_password_error_timeout_code = 2131362525;
	public static final int nd_find_password_gain_code = 2131362516;
	public static final int nd_find_password_later = 2131362517;
	public static final int nd_find_password_no_bind_tips = 2131362511;
	public static final int nd_find_password_reset_success = 2131362527;
	public static final int nd_find_password_tips = 2131362510;
	public static final int nd_find_password_title = 2131362512;
	public static final int nd_find_password_wait_format = 2131362518;
	public static final int nd_gcsdk_pausepage_default_text = 2131362607;
	public static final int nd_goods_count_limit_fmt = 2131362398;
	public static final int nd_goods_desc_panel_title = 2131362388;
	public static final int nd_goods_desc_panel_title1 = 2131362389;
	public static final int nd_goods_desc_valid_limit_fmt = 2131362397;
	public static final int nd_goods_list_title = 2131362380;
	public static final int nd_goods_no_record = 2131362381;
	public static final int nd_goods_price_fmt = 2131362384;
	public static final int nd_goods_price_invalid = 2131362382;
	public static final int nd_goods_price_org = 2131362385;
	public static final int nd_goods_price_sale = 2131362386;
	public static final int nd_leaderboard_all_player = 2131362433;
	public static final int nd_leaderboard_friend_player = 2131362434;
	public static final int nd_leaderboard_self_fmt = 2131362427;
	public static final int nd_leaderboard_you = 2131362430;
	public static final int nd_more_permission_verify_password = 2131362183;
	public static final int nd_pay_success_tips = 2131362537;
	public static final int nd_sdk_error_fee_type_invalid = 2131361891;
	public static final int nd_sdk_error_goods_id_valid = 2131361898;
	public static final int nd_sdk_error_lotteryed = 2131361910;
	public static final int nd_sdk_error_phoneno_inconstistent = 2131361904;
	public static final int nd_sdk_error_phoneno_invalid = 2131361901;
	public static final int nd_sdk_error_product_cate_invalid = 2131361890;
	public static final int nd_sdk_error_sdk_valid = 2131361899;
	public static final int nd_sdk_error_send_too_more = 2131361911;
	public static final int nd_sdk_error_uin_unvalid = 2131361916;
	public static final int nd_sdk_error_uin_unvalid_account = 2131361917;
	public static final int nd_sdk_error_un_condition = 2131361909;
	public static final int nd_sdk_error_unbind_phone = 2131361907;
	public static final int nd_sdk_error_unneet_official = 2131361915;
	public static final int nd_sdk_error_use_valid = 2131361897;
	public static final int nd_send_message_exceed_len = 2131362239;
	public static final int nd_set_password_password = 2131362530;
	public static final int nd_set_password_password_again = 2131362532;
	public static final int nd_set_password_password_hint = 2131362531;
	public static final int nd_set_password_submit = 2131362533;
	public static final int nd_sms_had_send_tip = 2131362491;
	public static final int nd_softpromotion_download = 2131362561;
	/**
	 * The unbind fields fill 2131362501 to 2131362509: title 501, wait_format 502,
	 * enter_number_tip 503, this field 504, errors 505 to 507, result_success_format 508, tips
	 * 509.
	 */
	public static final int nd_unbind_phone_number_bind = 2131362504;
	public static final int nd_unbind_phone_number_enter_number_tip = 2131362503;
	public static final int nd_unbind_phone_number_error_empty_code = 2131362507;
	public static final int nd_unbind_phone_number_error_empty_number = 2131362505;
	public static final int nd_unbind_phone_number_error_invalid_number = 2131362506;
	public static final int nd_unbind_phone_number_title = 2131362501;
	public static final int nd_unbind_phone_number_wait_format = 2131362502;
	public static final int nd_unbind_phone_result_success_format = 2131362508;
	/**
	 * This is the last field declared but not the largest value. At 2131362509 it sits below every
	 * find-password, nd_btn_, nd_gcsdk_ and alipay_ value.
	 */
	public static final int nd_unbind_phone_tips = 2131362509;
}
