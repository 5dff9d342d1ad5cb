/*
 * Holds a fixed table of named int constants and nothing else: the class keeps no state, has no
 * methods, and each field is a public static final int set by a literal. Because each initializer
 * is a constant expression, javac copies the value into any class that reads it, so code compiled
 * against this table keeps the numbers it saw at build time until it is recompiled. The 592
 * values, checked one by one, are distinct and together fill every integer from 2131165184 through
 * 2131165775, which is 0x7F070000 through 0x7F07024F, with no gaps. Declaration order does not
 * follow value order, so a field's position never tells its number; only its literal does.
 */
package telvavel.ap91;

/** 资源ID生成类 */
public final class R$id {
    /**
     * Declared first, yet its value is 208 above the table's smallest, 2131165184 on
     * nd3_left_btn_id. It fills the single slot between nd3_invite_91friend_layout (2131165391)
     * and nd3_thirdplatform_layout (2131165393), so readers must look values up by name and never
     * infer them from where a field appears.
     */
    public static final int nd3_91_image_id = 2131165392;
    /**
     * 2131165450 is 266 above the smallest value and sits between nd3_more_account_is_autologin
     * (2131165449) and nd3_more_consume_detail_layout (2131165451), so those three fields form an
     * unbroken run of numbers although they are declared far apart.
     */
    public static final int nd3_91bean_manage_layout = 2131165450;
    /**
     * This field and the next three take 2131165234 to 2131165237, but in declared order the
     * values read 234, 236, 235, 237: the unbinded group sits numerically between the layout and
     * the login group. Reordering these lines changes nothing at run time, since the literal alone
     * sets each value.
     */
    public static final int nd3_account_other_login_layout = 2131165234;
    public static final int nd3_account_other_login_group = 2131165236;
    public static final int nd3_account_other_login_unbinded_group = 2131165235;
    public static final int nd3_account_other_login_cannot_unbinded_group = 2131165237;
    /**
     * Smallest value in the table, 2131165184, which is 0x7F070000. From here the following fields
     * count up by one to nd3_account_bind_bind_content at 2131165192, giving nine consecutive
     * numbers whose order matches their declarations.
     */
    public static final int nd3_left_btn_id = 2131165184;
    /**
     * Being constant variables, these fields can be used as case labels in a switch over an int;
     * two labels with equal values would fail to compile, and the distinct values in this table
     * keep any such switch legal.
     */
    public static final int nd3_right_btn_id = 2131165185;
    public static final int nd3_title_txt_id = 2131165186;
    public static final int nd3_title_progress_bar_id = 2131165187;
    public static final int nd3_account_bind_bind_layout = 2131165188;
    public static final int nd3_account_bind_bind_account = 2131165189;
    public static final int nd3_account_bind_bind_more = 2131165190;
    public static final int nd3_account_bind_bind_password = 2131165191;
    public static final int nd3_account_bind_bind_content = 2131165192;
    /**
     * 2131165224 breaks the run around it: its neighbours hold 2131165192 and 2131165193, while
     * this value falls between nd3_account_login_layout_portrait (2131165223) and
     * nd3_account_register_titlebar (2131165225).
     */
    public static final int nd3_account_bind_bind_complete = 2131165224;
    /**
     * The count resumes at 2131165193, one above nd3_account_bind_bind_content, and rises by one
     * through nd3_account_email_item_title at 2131165200.
     */
    public static final int nd3_account_bind_register_layout = 2131165193;
    public static final int nd3_account_bind_register_account = 2131165194;
    public static final int nd3_account_bind_register_nickname = 2131165195;
    public static final int nd3_account_bind_register_password = 2131165196;
    public static final int nd3_account_bind_register_is_agree = 2131165197;
    public static final int nd3_account_bind_register_agreement = 2131165198;
    public static final int nd3_account_bind_register_send_sms = 2131165199;
    public static final int nd3_account_email_item_title = 2131165200;
    /**
     * 2131165617 is the only value between nd3_account_manage_complete (2131165616) and
     * nd_bind_phone_number_layout (2131165618); no other field covers it, so dropping or
     * renumbering this one would open the first hole in the otherwise gapless block.
     */
    public static final int nd_account_listview = 2131165617;
    /**
     * Resumes at 2131165201, one past nd3_account_email_item_title, and steps by one through
     * nd3_title_bar_button_left at 2131165208. The next two numbers, 2131165209 and 2131165210,
     * are held by nd3_title_bar_title and nd3_title_bar_button_right, declared much further down.
     */
    public static final int nd3_account_login_layout = 2131165201;
    public static final int nd3_account_login_item_layout = 2131165202;
    public static final int nd3_account_login_item_delete = 2131165203;
    public static final int nd3_account_login_item_title = 2131165204;
    public static final int nd3_account_login_item_checked = 2131165205;
    public static final int nd3_account_login_layout_land = 2131165206;
    public static final int nd3_title_bar_layout = 2131165207;
    public static final int nd3_title_bar_button_left = 2131165208;
    /**
     * Starts at 2131165211, just after the two title bar values declared further down, and rises
     * by one on every field through nd3_account_login_layout_portrait at 2131165223, thirteen
     * fields in order.
     */
    public static final int nd3_account_login_account = 2131165211;
    public static final int nd3_account_login_password = 2131165212;
    public static final int nd3_account_login_more = 2131165213;
    public static final int nd3_account_login_log = 2131165214;
    public static final int nd3_account_login_reg_tips = 2131165215;
    public static final int nd3_account_login_reg = 2131165216;
    public static final int nd3_account_login_autologin = 2131165217;
    public static final int nd3_account_login_is_autologin = 2131165218;
    public static final int nd3_account_login_other_layout = 2131165219;
    public static final int nd3_account_login_other = 2131165220;
    public static final int nd3_forget_password_layout = 2131165221;
    public static final int nd3_account_login_forget_password = 2131165222;
    public static final int nd3_account_login_layout_portrait = 2131165223;
    /**
     * Declared before nd3_account_register_layout yet one higher, 2131165239 against 2131165238.
     * Swapping these two declarations would be harmless, while swapping their literals would
     * change the number every reader of either name receives.
     */
    public static final int nd3_account_register_login = 2131165239;
    public static final int nd3_account_register_layout = 2131165238;
    /**
     * 2131165225 through 2131165233 run in order down to nd3_account_register_nickname, filling
     * the space between nd3_account_bind_bind_complete (2131165224) and the four
     * nd3_account_other_login values that start at 2131165234.
     */
    public static final int nd3_account_register_titlebar = 2131165225;
    public static final int nd_tips = 2131165226;
    public static final int nd3_account_register_account = 2131165227;
    public static final int nd3_account_register_password = 2131165228;
    public static final int nd_guest_regist = 2131165229;
    public static final int nd_login = 2131165230;
    /**
     * Two fields share the trailing words register_is_agree: this one holds 2131165231 and
     * nd3_account_bind_register_is_agree holds 2131165197. Using one where the other was meant
     * compiles without complaint and only shows up as a different number at run time.
     */
    public static final int nd3_account_register_is_agree = 2131165231;
    public static final int nd3_account_register_agreement = 2131165232;
    public static final int nd3_account_register_nickname = 2131165233;
    /**
     * 2131165252 is taken out of sequence: the run below stops at nd3_account_secret_find_layout
     * (2131165251) and picks up again at nd3_account_secret_set_layout (2131165253), and this
     * value fills the slot between them.
     */
    public static final int nd3_web_load_progress = 2131165252;
    /**
     * Picks up at 2131165240, one above nd3_account_register_login, and counts up by one through
     * nd3_account_secret_find_layout at 2131165251, twelve fields in declared order.
     */
    public static final int nd3_account_register_complete = 2131165240;
    public static final int nd3_account_register_quick = 2131165241;
    public static final int nd3_account_register_agreement_layout = 2131165242;
    public static final int nd3_account_register_agreement_content = 2131165243;
    public static final int nd3_account_register_phone_layout = 2131165244;
    public static final int nd3_account_register_phone_phone = 2131165245;
    public static final int nd3_account_register_phone_password = 2131165246;
    public static final int nd3_account_register_phone_code = 2131165247;
    public static final int nd3_account_register_phone_is_agree = 2131165248;
    public static final int nd3_account_register_phone_agreement = 2131165249;
    public static final int nd3_account_register_phone_gain = 2131165250;
    public static final int nd3_account_secret_find_layout = 2131165251;
    /**
     * From 2131165253 the values rise by one on every field through nd3_tel_number_edit at
     * 2131165287, a run of 35 fields with no reordering.
     */
    public static final int nd3_account_secret_set_layout = 2131165253;
    public static final int nd3_account_sina_layout = 2131165254;
    public static final int nd3_account_sina_account = 2131165255;
    public static final int nd3_account_sina_password = 2131165256;
    public static final int nd3_account_sina_content = 2131165257;
    public static final int nd3_achieve_image = 2131165258;
    public static final int nd3_achieve_name = 2131165259;
    public static final int nd3_achieve_remarks = 2131165260;
    public static final int nd3_achieve_desc = 2131165261;
    public static final int nd3_share_my_achieve = 2131165262;
    public static final int nd3_activity_head_layout = 2131165263;
    public static final int nd3_activity_content_1_rl = 2131165264;
    public static final int nd3_activity_content_2_rl = 2131165265;
    public static final int nd3_activity_content_reg_1 = 2131165266;
    public static final int nd3_activity_content_reg_2 = 2131165267;
    public static final int nd3_activity_content_reg_3 = 2131165268;
    public static final int nd3_activity_content_3_btn = 2131165269;
    public static final int nd3_activity_listview = 2131165270;
    public static final int nd3_activity_description_layout = 2131165271;
    public static final int nd3_activity_content_plus_image = 2131165272;
    public static final int nd3_activity_content_action_btn = 2131165273;
    public static final int nd3_add_friend_listview = 2131165274;
    public static final int nd3_listview_template = 2131165275;
    public static final int nd3_activity_head_rl = 2131165276;
    public static final int nd3_activity_head_image = 2131165277;
    public static final int nd3_activity_user_nickname = 2131165278;
    public static final int nd3_activity_head_switch_image = 2131165279;
    public static final int nd3_activity_user_mood = 2131165280;
    public static final int nd3_appname_txt = 2131165281;
    public static final int nd3_servicephone_txt = 2131165282;
    public static final int nd3_feedback_type_group = 2131165283;
    public static final int nd3_enhance_advice_btn = 2131165284;
    public static final int nd3_problem_feedback_btn = 2131165285;
    public static final int nd3_feedback_edit = 2131165286;
    public static final int nd3_tel_number_edit = 2131165287;
    /**
     * 2131165424 lands far above both neighbours (2131165287 and 2131165288) and fills the slot
     * between nd3_message (2131165423) and nd3_appname (2131165425). The similar name
     * nd3_app_image, declared next, holds 2131165288, a separate value.
     */
    public static final int nd_app_image = 2131165424;
    public static final int nd3_app_image = 2131165288;
    public static final int nd3_app_action_btn = 2131165289;
    public static final int nd3_app_name_txt = 2131165290;
    public static final int nd3_app_grade = 2131165291;
    public static final int nd3_app_grade_desc = 2131165292;
    public static final int nd3_app_property_layout = 2131165293;
    public static final int nd3_app_property_image_id = 2131165294;
    public static final int nd3_app_property_label = 2131165295;
    public static final int nd3_switch_image = 2131165296;
    /**
     * 2131165329 is declared here but belongs numerically after nd3_nickname_search_rl
     * (2131165328) and before nd3_topbar (2131165330).
     */
    public static final int nd3_advance_search_rl = 2131165329;
    public static final int nd3_banner_title = 2131165297;
    /**
     * These two are swapped against declaration order: nd3_empty_listview_no_data_txt holds
     * 2131165299 while nd3_empty_listview_txt, declared after it, holds the lower 2131165298.
     */
    public static final int nd3_empty_listview_no_data_txt = 2131165299;
    public static final int nd3_empty_listview_txt = 2131165298;
    /**
     * From 2131165300 the values step by one through nd3_nickname_search_rl at 2131165328, 29
     * fields in declared order.
     */
    public static final int nd3_bottom_layout = 2131165300;
    public static final int nd3_home_layout = 2131165301;
    public static final int nd3_home_image = 2131165302;
    public static final int nd3_home_text = 2131165303;
    public static final int nd3_friend_layout = 2131165304;
    public static final int nd3_friend_image = 2131165305;
    public static final int nd3_friend_text = 2131165306;
    public static final int nd3_message_layout = 2131165307;
    public static final int nd3_message_image_layout = 2131165308;
    public static final int nd3_message_image = 2131165309;
    public static final int nd3_message_count = 2131165310;
    public static final int nd3_message_text = 2131165311;
    public static final int nd3_game_layout = 2131165312;
    public static final int nd3_game_image_layout = 2131165313;
    public static final int nd3_game_image = 2131165314;
    public static final int nd3_game_count = 2131165315;
    public static final int nd3_game_text = 2131165316;
    public static final int nd3_more_layout = 2131165317;
    public static final int nd3_more_image = 2131165318;
    public static final int nd3_more_text = 2131165319;
    public static final int nd3_category_item_rl = 2131165320;
    public static final int nd3_category_name = 2131165321;
    public static final int nd3_category_flag = 2131165322;
    public static final int nd3_category_image = 2131165323;
    public static final int nd_control_center = 2131165324;
    public static final int nd3_may_known_category_rl_ext = 2131165325;
    public static final int nd3_may_known_category_rl = 2131165326;
    public static final int nd3_account_search_rl = 2131165327;
    public static final int nd3_nickname_search_rl = 2131165328;
    /**
     * These two fill 2131165209 and 2131165210, the gap left near the top between
     * nd3_title_bar_button_left (2131165208) and nd3_account_login_account (2131165211).
     */
    public static final int nd3_title_bar_title = 2131165209;
    public static final int nd3_title_bar_button_right = 2131165210;
    /**
     * Starts a run of 45 consecutive values, 2131165330 through nd3_bizarre_layout_land at
     * 2131165374, each field one above the field before it.
     */
    public static final int nd3_topbar = 2131165330;
    public static final int nd3_titlepanel = 2131165331;
    public static final int nd3_content = 2131165332;
    public static final int nd3_bottombar = 2131165333;
    public static final int nd3_person_layout = 2131165334;
    public static final int nd3_head_image = 2131165335;
    public static final int nd3_person_info_layout = 2131165336;
    public static final int nd3_mood = 2131165337;
    public static final int nd3_info_group_layout = 2131165338;
    public static final int nd3_comment_layout = 2131165339;
    public static final int nd3_info_layout = 2131165340;
    public static final int nd3_top_layout = 2131165341;
    public static final int nd3_achieve_layout = 2131165342;
    public static final int nd3_rank_layout = 2131165343;
    public static final int nd3_game_detail_layout = 2131165344;
    public static final int nd3_game_image_id = 2131165345;
    public static final int nd3_game_label = 2131165346;
    public static final int nd3_bizarre_button = 2131165347;
    public static final int nd3_hint_button = 2131165348;
    public static final int nd3_friend_button = 2131165349;
    public static final int nd3_delete_friend_button = 2131165350;
    public static final int nd3_remarks_layout = 2131165351;
    public static final int nd3_remarks_label = 2131165352;
    public static final int nd3_write_message = 2131165353;
    public static final int nd3_header_txt = 2131165354;
    public static final int nd3_friend_section_rl = 2131165355;
    public static final int nd3_friend_list_item = 2131165356;
    public static final int nd3_friend_empty_txt = 2131165357;
    public static final int nd3_friend_list = 2131165358;
    public static final int nd3_friend_switcher = 2131165359;
    public static final int nd3_game_main = 2131165360;
    public static final int nd3_game_error_layout = 2131165361;
    public static final int nd3_home_portrait_stub = 2131165362;
    public static final int nd3_home_portrait = 2131165363;
    public static final int nd3_home_land_stub = 2131165364;
    public static final int nd3_home_land = 2131165365;
    /**
     * The _land fields from here down reuse base names declared above with a suffix, yet each has
     * its own value: nd3_mood is 2131165337 and nd3_mood_land is 2131165369, so code must name the
     * suffix it means to get the matching number.
     */
    public static final int nd3_person_layout_land = 2131165366;
    public static final int nd3_head_image_land = 2131165367;
    public static final int nd3_person_info_layout_land = 2131165368;
    public static final int nd3_mood_land = 2131165369;
    public static final int nd3_switch_image_land = 2131165370;
    public static final int nd3_achieve_layout_land = 2131165371;
    public static final int nd3_rank_layout_land = 2131165372;
    public static final int nd3_bbs_detail_layout_land = 2131165373;
    public static final int nd3_bizarre_layout_land = 2131165374;
    /**
     * Skips 2131165375: this field takes 2131165376 and the run continues by one through
     * nd3_invite_label at 2131165390. The skipped value belongs to nd3_show_player_layout_land,
     * declared below.
     */
    public static final int nd3_invite_layout_land = 2131165376;
    public static final int nd3_info_label = 2131165377;
    public static final int nd3_bbs_detail_layout = 2131165378;
    public static final int nd3_bbs_image_id = 2131165379;
    public static final int nd3_bbs_label = 2131165380;
    public static final int nd3_bizarre_layout = 2131165381;
    public static final int nd3_bizarre_image_id = 2131165382;
    public static final int nd3_bizarre_label = 2131165383;
    public static final int nd3_bizarre_jump_image = 2131165384;
    public static final int nd3_show_player_layout = 2131165385;
    public static final int nd3_show_image_id = 2131165386;
    public static final int nd3_show_label = 2131165387;
    public static final int nd3_invite_layout = 2131165388;
    public static final int nd3_invite_image_id = 2131165389;
    public static final int nd3_invite_label = 2131165390;
    /**
     * 2131165375 is the number passed over after nd3_bizarre_layout_land; declaring it beside
     * nd3_show_player_layout does not bring its value near that field's 2131165385.
     */
    public static final int nd3_show_player_layout_land = 2131165375;
    /**
     * This field and the next two take 2131165391, 2131165394 and 2131165393, with 2131165392 held
     * by nd3_91_image_id at the top of the class; the four together cover 2131165391 to 2131165394
     * exactly.
     */
    public static final int nd3_invite_91friend_layout = 2131165391;
    public static final int nd3_invite_friend_tip = 2131165394;
    public static final int nd3_thirdplatform_layout = 2131165393;
    /**
     * From 2131165395 the values climb by one to nd3_message at 2131165423, 29 fields in order.
     */
    public static final int nd3_rank_category_listview = 2131165395;
    public static final int nd3_user_image = 2131165396;
    public static final int nd3_user_item_content_rl = 2131165397;
    public static final int nd3_user_action_btn = 2131165398;
    public static final int nd3_user_name_txt = 2131165399;
    public static final int nd3_user_content = 2131165400;
    public static final int nd3_rank_txt = 2131165401;
    public static final int nd3_listview_footer_txt = 2131165402;
    public static final int nd3_footer_more_loading = 2131165403;
    public static final int nd3_my_msge = 2131165404;
    public static final int nd3_msge_head_layout = 2131165405;
    public static final int nd3_msge_head_image = 2131165406;
    public static final int nd3_nickname = 2131165407;
    public static final int nd3_head_switch_image = 2131165408;
    public static final int nd3_send_msge = 2131165409;
    public static final int nd3_message_listview = 2131165410;
    public static final int nd3_msge = 2131165411;
    public static final int nd3_send = 2131165412;
    public static final int nd3_message_send_item_layout = 2131165413;
    public static final int nd3_messagetiem_txt = 2131165414;
    public static final int nd3_message_send_txt = 2131165415;
    public static final int nd3_message_item_layout = 2131165416;
    public static final int nd3_message_rcv_txt = 2131165417;
    public static final int nd3_receiver_layout = 2131165418;
    public static final int nd3_receiver_label = 2131165419;
    public static final int nd3_receiver = 2131165420;
    public static final int nd3_add_receiver = 2131165421;
    public static final int nd3_line = 2131165422;
    public static final int nd3_message = 2131165423;
    /**
     * Resumes at 2131165425, past the out-of-place nd_app_image (2131165424), and runs by one to
     * nd3_more_account_account_id at 2131165433.
     */
    public static final int nd3_appname = 2131165425;
    public static final int nd3_appversion = 2131165426;
    public static final int nd3_company = 2131165427;
    public static final int nd3_debug = 2131165428;
    public static final int nd3_sdkname = 2131165429;
    public static final int nd3_sdkversion = 2131165430;
    public static final int nd3_sdkcompany = 2131165431;
    public static final int nd3_more_account_layout = 2131165432;
    public static final int nd3_more_account_account_id = 2131165433;
    /**
     * Jumps to 2131165435; the skipped 2131165434 is held by nd3_more_more_layout_list a little
     * further down. From here the run goes by one to nd3_more_account_is_autologin at 2131165449.
     */
    public static final int nd3_more_account_password = 2131165435;
    public static final int nd3_more_account_password_title = 2131165436;
    public static final int nd3_more_account_other_bind = 2131165437;
    public static final int nd3_more_account_other = 2131165438;
    public static final int nd3_more_account_other_icon = 2131165439;
    public static final int nd3_more_account_bind_layout = 2131165440;
    public static final int nd3_more_account_other_title = 2131165441;
    public static final int nd3_more_account_other_binded_title = 2131165442;
    public static final int nd3_more_account_cannot_bind_layout = 2131165443;
    public static final int nd3_more_account_cannot_bind_title = 2131165444;
    public static final int nd3_more_account_bind_phonenumber_new = 2131165445;
    public static final int nd3_more_account_bind_phonenumber_label = 2131165446;
    public static final int nd3_more_account_bind_phonenumber_status = 2131165447;
    public static final int nd_more_account_bind_switch = 2131165448;
    public static final int nd3_more_account_is_autologin = 2131165449;
    /**
     * 2131165434 sits here out of sequence, between nd3_more_account_account_id (2131165433) and
     * nd3_more_account_password (2131165435).
     */
    public static final int nd3_more_more_layout_list = 2131165434;
    /**
     * Begins the longest ordered run in the table: from 2131165451 each following field is exactly
     * one higher through nd3_time at 2131165607, 157 fields without any reordering.
     */
    public static final int nd3_more_consume_detail_layout = 2131165451;
    public static final int nd3_more_consume_detail_item_order = 2131165452;
    public static final int nd3_more_consume_detail_item_date = 2131165453;
    public static final int nd3_more_consume_detail_item_app = 2131165454;
    public static final int nd3_more_consume_detail_item_product = 2131165455;
    public static final int nd3_more_consume_detail_item_number = 2131165456;
    public static final int nd3_more_consume_detail_item_money = 2131165457;
    public static final int nd3_more_consume_layout = 2131165458;
    public static final int nd3_more_info_layout = 2131165459;
    public static final int nd3_more_info_portrait_layout = 2131165460;
    public static final int nd3_more_info_portrait_add = 2131165461;
    public static final int nd3_more_info_portrait = 2131165462;
    public static final int nd3_more_info_portrait_edit = 2131165463;
    public static final int nd3_more_info_real_name = 2131165464;
    public static final int nd3_more_info_nickname = 2131165465;
    public static final int nd3_more_info_sex = 2131165466;
    public static final int nd3_more_info_date = 2131165467;
    public static final int nd3_more_info_address = 2131165468;
    public static final int nd3_local_album_btn = 2131165469;
    public static final int nd3_pz_btn = 2131165470;
    public static final int nd3_cancel_btn = 2131165471;
    public static final int nd3_return = 2131165472;
    /**
     * nd3_more_more_layout (2131165473) and nd3_more_more_layout_list (2131165434) lie 39 apart;
     * the longer name's value cannot be computed from the shorter one's.
     */
    public static final int nd3_more_more_layout = 2131165473;
    public static final int nd3_more_more_info = 2131165474;
    public static final int nd3_more_more_account = 2131165475;
    public static final int nd3_more_more_permission = 2131165476;
    public static final int nd3_more_more_recharge = 2131165477;
    public static final int nd3_more_more_records = 2131165478;
    public static final int nd3_more_change_account = 2131165479;
    public static final int nd3_more_more_update = 2131165480;
    public static final int nd3_more_more_feekback = 2131165481;
    public static final int nd3_more_more_about = 2131165482;
    public static final int nd3_more_more_version = 2131165483;
    public static final int nd3_more_no_password_layout = 2131165484;
    public static final int nd3_more_no_password_old = 2131165485;
    public static final int nd3_more_no_password_new = 2131165486;
    public static final int nd3_more_password_layout = 2131165487;
    public static final int nd3_more_password_old = 2131165488;
    public static final int nd3_more_password_new = 2131165489;
    public static final int nd3_more_permission_layout = 2131165490;
    public static final int nd3_more_permission_check = 2131165491;
    public static final int nd3_more_permission_check_tip = 2131165492;
    public static final int nd3_more_permission_yes = 2131165493;
    public static final int nd3_more_permission_yes_tip = 2131165494;
    public static final int nd3_more_permission_no = 2131165495;
    public static final int nd3_more_permission_no_tip = 2131165496;
    /**
     * Uses the nd_ prefix among nd3_ neighbours yet keeps the running sequence at 2131165497; a
     * change of prefix in this table never resets or skips a value by itself.
     */
    public static final int nd_more_permission_pay_pwd_check = 2131165497;
    public static final int nd3_more_recharge_detail_layout = 2131165498;
    public static final int nd3_more_recharge_detail_item_date = 2131165499;
    public static final int nd3_more_recharge_detail_item_type = 2131165500;
    public static final int nd3_more_recharge_detail_item_money = 2131165501;
    public static final int nd3_more_recharge_layout = 2131165502;
    public static final int nd3_more_records_layout = 2131165503;
    public static final int nd3_more_records_recharges = 2131165504;
    public static final int nd3_more_records_consumes = 2131165505;
    public static final int nd3_records_item_id = 2131165506;
    public static final int nd3_type_text = 2131165507;
    public static final int nd3_count_text = 2131165508;
    public static final int nd3_money_text = 2131165509;
    public static final int nd3_time_text = 2131165510;
    public static final int nd3_friend_search_rl = 2131165511;
    public static final int nd3_friend_search_edit = 2131165512;
    public static final int nd3_friend_panel = 2131165513;
    public static final int nd3_error_image = 2131165514;
    public static final int nd3_error_desc = 2131165515;
    public static final int nd3_friend_search_list = 2131165516;
    public static final int nd3_pay_friend_item_layout = 2131165517;
    public static final int nd3_pay_friend_item_checked = 2131165518;
    public static final int nd3_pay_friend_item_icon = 2131165519;
    public static final int nd3_pay_friend_item_name = 2131165520;
    public static final int nd3_pay_friend_item_mood = 2131165521;
    public static final int nd3_pay_pass_layout = 2131165522;
    public static final int nd3_pay_pass_goto_consumes = 2131165523;
    public static final int nd3_pay_pass_exit = 2131165524;
    public static final int nd_pay_success_tips = 2131165525;
    public static final int nd3_pay_password_check_layout = 2131165526;
    public static final int nd3_pay_password_check_text = 2131165527;
    public static final int nd3_pay_password_check_edit = 2131165528;
    /**
     * Four consecutive values, 2131165529 to 2131165532, follow here; the names are spelt exactly
     * as written, frist included, and any reference must use that spelling since Java matches
     * identifiers exactly.
     */
    public static final int nd3_frist_id = 2131165529;
    public static final int nd3_second_id = 2131165530;
    public static final int nd3_third_id = 2131165531;
    public static final int nd3_fourth_id = 2131165532;
    public static final int nd3_pay_select_friend_layout = 2131165533;
    public static final int nd3_pay_select_friend_list = 2131165534;
    public static final int nd3_pay_template_layout = 2131165535;
    public static final int nd3_pay_template_order_list = 2131165536;
    public static final int nd3_pay_template_recharges = 2131165537;
    public static final int nd3_pay_template_product = 2131165538;
    public static final int nd3_pay_template_count = 2131165539;
    public static final int nd3_pay_template_money = 2131165540;
    public static final int nd3_curren_account = 2131165541;
    public static final int nd3_pay_template_current_balance = 2131165542;
    public static final int nd3_confirm_pay = 2131165543;
    public static final int nd3_nickname_label = 2131165544;
    public static final int nd3_name_label = 2131165545;
    public static final int nd3_name = 2131165546;
    public static final int nd3_sex_label = 2131165547;
    public static final int nd3_sex = 2131165548;
    public static final int nd3_borndata_label = 2131165549;
    public static final int nd3_borndata = 2131165550;
    public static final int nd3_address_label = 2131165551;
    public static final int nd3_address = 2131165552;
    public static final int nd3_remarks = 2131165553;
    public static final int nd3_softwareName_txt = 2131165554;
    public static final int nd3_softwaredownloadpercent_txt = 2131165555;
    public static final int nd3_progressBarHorizontal = 2131165556;
    public static final int nd3_cancle_download = 2131165557;
    public static final int nd3_recharge_count_rl = 2131165558;
    public static final int nd3_recharge_count_txt = 2131165559;
    public static final int nd3_recharge_time_txt = 2131165560;
    public static final int nd3_recharge_desc_txt = 2131165561;
    public static final int nd3_share_account_switch = 2131165562;
    /**
     * nd_thridplatform_image (2131165563) and nd3_thirdplatform_layout (2131165393) differ in
     * prefix, in spelling and in value, so one cannot stand in for the other.
     */
    public static final int nd_thridplatform_image = 2131165563;
    public static final int nd3_share_account_txt = 2131165564;
    public static final int nd3_photo_share = 2131165565;
    public static final int nd3_bind_third_account = 2131165566;
    public static final int nd3_bind_third_account_timeout_parent = 2131165567;
    public static final int nd3_bind_third_account_timeout = 2131165568;
    public static final int nd3_unbind_third_account_parent = 2131165569;
    public static final int nd3_unbind_third_account = 2131165570;
    public static final int nd3_unbind_tip_txt = 2131165571;
    public static final int nd3_sysmessage_head_layout = 2131165572;
    public static final int nd3_sysmessge_content_rl = 2131165573;
    public static final int nd3_sysmessge_content = 2131165574;
    public static final int nd3_sysmessge_time = 2131165575;
    public static final int nd3_sysmessage_action_rl = 2131165576;
    public static final int nd3_activity_game_action_btn = 2131165577;
    public static final int nd3_sysmessage_head_rl = 2131165578;
    public static final int nd3_sysmessage_head_image = 2131165579;
    public static final int nd3_sysmessage_user_nickname = 2131165580;
    public static final int nd3_sysmessage_head_switch_image = 2131165581;
    public static final int nd3_sysmessage_head_switch = 2131165582;
    public static final int nd3_sina_sperator_line_id = 2131165583;
    public static final int nd3_invite_sinafriend_layout = 2131165584;
    public static final int nd3_sina_image_id = 2131165585;
    public static final int nd3_name_id = 2131165586;
    /**
     * nd3_swtich_image (2131165587) and nd3_switch_image (2131165296) differ by two transposed
     * letters and by 291 in value; the compiler accepts either name, so a slip between them shows
     * only at run time.
     */
    public static final int nd3_swtich_image = 2131165587;
    public static final int nd3_title_bar_progressbar = 2131165588;
    public static final int nd3_activity_content = 2131165589;
    public static final int nd3_user_name_rl = 2131165590;
    public static final int nd3_fangle_time_txt = 2131165591;
    public static final int nd3_fangle_images = 2131165592;
    public static final int nd3_user_content_rl = 2131165593;
    public static final int nd3_new_message_flag = 2131165594;
    public static final int nd3_message_time_txt = 2131165595;
    public static final int nd3_message_content = 2131165596;
    public static final int nd3_message_switcher_root_rl = 2131165597;
    public static final int nd3_user_message_title_bar_rl = 2131165598;
    public static final int nd3_message_refresh_btn = 2131165599;
    public static final int nd3_message_type_group = 2131165600;
    public static final int nd3_my_message_btn = 2131165601;
    public static final int nd3_sys_message_btn = 2131165602;
    public static final int nd3_message_send_btn = 2131165603;
    public static final int nd3_title = 2131165604;
    public static final int nd3_version_update = 2131165605;
    public static final int nd3_progress_tip = 2131165606;
    public static final int nd3_time = 2131165607;
    /**
     * These five hold 2131165608 to 2131165612 but in declared order read 608, 611, 610, 612 and
     * then 609 for nd_tv_account; the block is complete yet shuffled, which is harmless because
     * nothing ties a field's position to its number.
     */
    public static final int nd_iv_delete = 2131165608;
    public static final int nd_btn_delete = 2131165611;
    public static final int nd_btn_login = 2131165610;
    public static final int nd_iv_check = 2131165612;
    public static final int nd_tv_account = 2131165609;
    /**
     * 2131165613 to 2131165616 follow in order; the next number, 2131165617, belongs to
     * nd_account_listview near the top of the class.
     */
    public static final int nd3_account_manage_layout = 2131165613;
    public static final int nd3_account_manage_titlebar = 2131165614;
    public static final int nd3_account_manage_login = 2131165615;
    public static final int nd3_account_manage_complete = 2131165616;
    /**
     * From 2131165618 every later field is exactly one higher than the one before, ending at
     * nd_unbind_phone_number_bind with 2131165775, 158 fields in a row.
     */
    public static final int nd_bind_phone_number_layout = 2131165618;
    public static final int nd_lottery_tip = 2131165619;
    public static final int nd_lottery_exit = 2131165620;
    public static final int nd_server_tel = 2131165621;
    public static final int nd_account = 2131165622;
    public static final int nd_bind_group_code = 2131165623;
    public static final int nd_bind_edit_phone_number = 2131165624;
    public static final int nd_number_gain_text = 2131165625;
    public static final int nd_bind_phone_number_gain = 2131165626;
    public static final int nd_bind_phone_number_bind_group_phone_number = 2131165627;
    public static final int nd_bind_edit_code = 2131165628;
    public static final int nd_bind_phone_number_bind = 2131165629;
    public static final int nd_bind_phone_result = 2131165630;
    public static final int nd_bind_phone_lottery = 2131165631;
    public static final int nd_activityinfo = 2131165632;
    public static final int nd_join = 2131165633;
    public static final int nd_leave = 2131165634;
    public static final int nd_bind = 2131165635;
    public static final int nd_new_app_desc = 2131165636;
    public static final int nd_app_name = 2131165637;
    public static final int nd_laster_version = 2131165638;
    public static final int nd_version_size = 2131165639;
    public static final int nd_merchantInfo = 2131165640;
    public static final int nd_down_tips = 2131165641;
    /**
     * nd_title is 2131165642 while nd3_title is 2131165604; because no two fields share a value,
     * the nd_ and nd3_ forms of a stem are always separate numbers, as with nd_time and nd3_time,
     * nd_content and nd3_content, or nd_msge and nd3_msge.
     */
    public static final int nd_title = 2131165642;
    public static final int nd_problem = 2131165643;
    public static final int nd_feedback_faq_list = 2131165644;
    public static final int nd_fb_problem_type_layout = 2131165645;
    public static final int nd_fb_problem_type = 2131165646;
    public static final int nd_fb_problem = 2131165647;
    public static final int nd_my_phone = 2131165648;
    public static final int nd_feedback_submit = 2131165649;
    public static final int nd_fb_tele = 2131165650;
    public static final int nd_tele = 2131165651;
    public static final int nd_fb_service_phone = 2131165652;
    public static final int nd_fb_service_other = 2131165653;
    public static final int nd_fb_service_time = 2131165654;
    public static final int nd_feedback_menu_list = 2131165655;
    public static final int nd_feedback = 2131165656;
    public static final int nd_menu_content = 2131165657;
    public static final int nd_time = 2131165658;
    public static final int nd_pj = 2131165659;
    public static final int nd_feedback_list = 2131165660;
    public static final int nd_radiogroup = 2131165661;
    /**
     * The numeric suffixes here do not follow the values: nd_radio_2 (2131165662) is lower than
     * nd_radio_1 (2131165664), and nd_image1 sits between them at 2131165663, so no id can be
     * found by adding a suffix number to another.
     */
    public static final int nd_radio_2 = 2131165662;
    public static final int nd_image1 = 2131165663;
    public static final int nd_radio_1 = 2131165664;
    public static final int nd_image2 = 2131165665;
    public static final int nd_image3 = 2131165666;
    public static final int nd_radio_3 = 2131165667;
    public static final int nd_pjlayout = 2131165668;
    public static final int nd_reply_layout = 2131165669;
    public static final int nd_feedback_reply_list = 2131165670;
    public static final int nd_input = 2131165671;
    public static final int nd_submit = 2131165672;
    public static final int nd_head = 2131165673;
    public static final int nd_msge = 2131165674;
    /**
     * Eight nd_find_password fields hold 2131165675 to 2131165682 in order;
     * nd3_forget_password_layout (2131165221) and nd3_account_login_forget_password (2131165222)
     * are unrelated numbers despite the similar wording.
     */
    public static final int nd_find_password_layout = 2131165675;
    public static final int nd_find_password_tips = 2131165676;
    public static final int nd_find_password_bind_edit_account = 2131165677;
    public static final int nd_find_password_bind_edit_phone_number = 2131165678;
    public static final int nd_find_password_gain_text = 2131165679;
    public static final int nd_find_password_gain = 2131165680;
    public static final int nd_find_password_bind_edit_code = 2131165681;
    public static final int nd_find_password_bind = 2131165682;
    /**
     * From here through txt_label the names drop the nd prefix and use other casing, such as
     * llToast and tvTitleToast, yet they stay inside the same unbroken run, starting at
     * 2131165683.
     */
    public static final int llToast = 2131165683;
    public static final int tvTitleToast = 2131165684;
    public static final int llToastContent = 2131165685;
    public static final int tvImageToast = 2131165686;
    public static final int tvTextToast = 2131165687;
    public static final int txt_title = 2131165688;
    public static final int imgbtn_close = 2131165689;
    public static final int rlt_ad = 2131165690;
    public static final int img_ad = 2131165691;
    public static final int txt_summary = 2131165692;
    public static final int table_project = 2131165693;
    /**
     * pv_1 through pv_4 do rise with their suffix, 2131165694 to 2131165697, but as the nd_radio
     * fields show, the table does not keep that pattern as a rule.
     */
    public static final int pv_1 = 2131165694;
    public static final int pv_2 = 2131165695;
    public static final int pv_3 = 2131165696;
    public static final int pv_4 = 2131165697;
    public static final int btn_exit = 2131165698;
    public static final int container_top = 2131165699;
    public static final int container_middle = 2131165700;
    public static final int img_logo = 2131165701;
    public static final int txt_main_title = 2131165702;
    public static final int txt_sub_title = 2131165703;
    public static final int txt_label = 2131165704;
    /**
     * The nd_goods fields from 2131165705 to nd_goods_content at 2131165733 rise by one per field,
     * 29 in order, with nd_goods_price_rl first although its name sorts after the detail fields.
     */
    public static final int nd_goods_price_rl = 2131165705;
    public static final int nd_goods_detail_left_rl = 2131165706;
    public static final int nd_goods_icon = 2131165707;
    public static final int nd_goods_count_rl = 2131165708;
    public static final int nd_reduce_goods = 2131165709;
    public static final int nd_goods_count = 2131165710;
    public static final int nd_add_goods = 2131165711;
    public static final int nd_goods_detail_right_rl = 2131165712;
    public static final int nd_goods_name = 2131165713;
    public static final int nd_goods_price_org_txt = 2131165714;
    public static final int nd_goods_price_sale_txt = 2131165715;
    public static final int nd_to_buy = 2131165716;
    public static final int nd_goods_desc_title = 2131165717;
    public static final int nd_goods_desc_rl = 2131165718;
    public static final int nd_goods_valid_time_txt = 2131165719;
    public static final int nd_goods_use_time_txt = 2131165720;
    public static final int nd_goods_buy_time_txt = 2131165721;
    public static final int nd_goods_buy_max_txt = 2131165722;
    public static final int nd_goods_desc_txt = 2131165723;
    public static final int nd_payprogress = 2131165724;
    public static final int nd_goods_listview = 2131165725;
    public static final int nd_head_rl = 2131165726;
    public static final int nd_goods_image = 2131165727;
    public static final int nd_goods_flag_image = 2131165728;
    public static final int nd_goods_action_btn = 2131165729;
    public static final int nd_goods_item_content_rl = 2131165730;
    public static final int nd_goods_name_txt = 2131165731;
    public static final int nd_goods_price_txt = 2131165732;
    public static final int nd_goods_content = 2131165733;
    public static final int nd3_rank_top = 2131165734;
    public static final int nd_leaderboard_emptyview = 2131165735;
    public static final int nd3_rank_listview = 2131165736;
    /**
     * Suffixed and plain forms are separate values: nd_rank_time_type_group_portrait is 2131165737
     * against nd_rank_time_type_group at 2131165747, nd_rank_user_type_group_landscape is
     * 2131165742 against 2131165748, and nd3_all_rank_btn_landscape is 2131165743 against
     * nd3_all_rank_btn at 2131165749.
     */
    public static final int nd_rank_time_type_group_portrait = 2131165737;
    public static final int nd_rank_time_type_today_btn = 2131165738;
    public static final int nd_rank_time_type_week_btn = 2131165739;
    public static final int nd_rank_time_type_all_btn = 2131165740;
    public static final int nd3_leaderboard_self = 2131165741;
    public static final int nd_rank_user_type_group_landscape = 2131165742;
    public static final int nd3_all_rank_btn_landscape = 2131165743;
    public static final int nd3_friend_rank_btn_landscape = 2131165744;
    public static final int nd3_rank_ret_btn = 2131165745;
    public static final int nd3_rank_share_btn = 2131165746;
    public static final int nd_rank_time_type_group = 2131165747;
    public static final int nd_rank_user_type_group = 2131165748;
    public static final int nd3_all_rank_btn = 2131165749;
    public static final int nd3_friend_rank_btn = 2131165750;
    public static final int nd_logo = 2131165751;
    public static final int nd_goto_login = 2131165752;
    public static final int nd_set_password_layout = 2131165753;
    public static final int nd_set_password_old = 2131165754;
    public static final int nd_set_password_new = 2131165755;
    public static final int nd_set_password_confirm = 2131165756;
    public static final int nd_app_icon = 2131165757;
    public static final int nd_app_download = 2131165758;
    public static final int nd_app_desc = 2131165759;
    public static final int nd_slidingdrawer = 2131165760;
    public static final int nd_handle = 2131165761;
    public static final int nd_content = 2131165762;
    public static final int nd_pre = 2131165763;
    public static final int nd_next = 2131165764;
    public static final int nd_apps = 2131165765;
    public static final int nd_return = 2131165766;
    public static final int nd_listview = 2131165767;
    public static final int nd_empty = 2131165768;
    /**
     * The seven nd_unbind_phone_number fields, 2131165769 to 2131165775, mirror the names of the
     * nd_bind_phone_number fields from 2131165618 onward but share no value with them.
     */
    public static final int nd_unbind_phone_number_layout = 2131165769;
    public static final int nd_unbind_phone_number_tips = 2131165770;
    public static final int nd_unbind_phone_number_bind_edit_phone_number = 2131165771;
    public static final int nd_unbind_phone_number_gain_text = 2131165772;
    public static final int nd_unbind_phone_number_gain = 2131165773;
    public static final int nd_unbind_phone_number_bind_edit_code = 2131165774;
    /**
     * Largest value in the table, 2131165775 or 0x7F07024F. Every integer from 2131165184 up to
     * here is already taken, so any new literal inside that range would repeat an existing field's
     * value.
     */
    public static final int nd_unbind_phone_number_bind = 2131165775;
}
