/*
 * Gives 291 names distinct int constants from 0x7f020000 to 0x7f020122. Each line is one above the
 * line before, so a constant's low 16 bits equal its position counting from zero. The names also
 * run in ascending character-code order, which is why every nd3_ entry comes before every nd_
 * entry: the character '3' sorts below '_'. Adding a name in its sorted place while keeping both
 * orders would shift the value of every later constant. Because these compile-time constants are
 * inlined at each use, classes compiled against the old numbers keep them until rebuilt.
 */
package telvavel.ap91;

public final class R$drawable {
    /**
     * This is the first and lowest entry, 0x7f020000. In decimal it is 2130837504, which is 127
     * times 16777216 plus 2 times 65536.
     */
    public static final int alipay_dialog_info=0x7f020000;
    /**
     * It sorts after alipay_dialog_info because 'i' follows 'a', so it takes the next value,
     * 0x7f020001.
     */
    public static final int icon=0x7f020001;
    /**
     * This is the first nd3_ name. '3' in nd3_3rd sorts below '9' in nd3_91, so this takes
     * 0x7f020002, and nd3_91 comes two places later at 0x7f020004.
     */
    public static final int nd3_3rd_platform_icon=0x7f020002;
    public static final int nd3_3rd_platform_icon_more=0x7f020003;
    public static final int nd3_91=0x7f020004;
    public static final int nd3_achieve=0x7f020005;
    public static final int nd3_achievement_lock=0x7f020006;
    public static final int nd3_activity_action_above_bg=0x7f020007;
    public static final int nd3_add=0x7f020008;
    public static final int nd3_agreement_logo=0x7f020009;
    public static final int nd3_app_icon_default=0x7f02000a;
    /**
     * A constant in R$color has the same simple name and holds 0x7f060002. The class name
     * qualifies each use, and the high bits 0x7f02 and 0x7f06 differ, so the two ints never
     * compare equal.
     */
    public static final int nd3_background=0x7f02000b;
    /**
     * It sits directly after nd3_background because a name sorts after any of its own prefixes, so
     * 0x7f02000c follows 0x7f02000b.
     */
    public static final int nd3_background_xml=0x7f02000c;
    public static final int nd3_banner=0x7f02000d;
    public static final int nd3_banner_bg=0x7f02000e;
    public static final int nd3_banner_logo=0x7f02000f;
    public static final int nd3_bbs_icon=0x7f020010;
    public static final int nd3_bg=0x7f020011;
    public static final int nd3_bizarre_image=0x7f020012;
    public static final int nd3_bk1=0x7f020013;
    public static final int nd3_bm=0x7f020014;
    public static final int nd3_bnt_01=0x7f020015;
    public static final int nd3_bnt_zhuxiao=0x7f020016;
    public static final int nd3_bottom_bar_bg=0x7f020017;
    /**
     * nd3_button, nd3_button1 and nd3_button2 take 0x18, 0x19 and 0x1a in their low bits. The
     * trailing digits of a name have no link to its value.
     */
    public static final int nd3_button=0x7f020018;
    public static final int nd3_button1=0x7f020019;
    public static final int nd3_button2=0x7f02001a;
    /**
     * nd3_button_02 comes after nd3_button2, at 0x1b, because '2' sorts below '_'.
     */
    public static final int nd3_button_02=0x7f02001b;
    /**
     * The digits 130 in the name are not the value, which is 0x7f02001c (low bits 28).
     */
    public static final int nd3_button_130_01=0x7f02001c;
    public static final int nd3_button_130_03=0x7f02001d;
    /**
     * Likewise, nd3_button_278 is 0x7f02001e, with low bits 30.
     */
    public static final int nd3_button_278=0x7f02001e;
    public static final int nd3_button_action=0x7f02001f;
    public static final int nd3_button_bg_02=0x7f020020;
    public static final int nd3_button_bg_02_press=0x7f020021;
    public static final int nd3_button_bg_dis=0x7f020022;
    public static final int nd3_button_bg_dis02=0x7f020023;
    public static final int nd3_button_logout=0x7f020024;
    public static final int nd3_button_long=0x7f020025;
    public static final int nd3_button_long_press=0x7f020026;
    public static final int nd3_button_old=0x7f020027;
    public static final int nd3_button_radio=0x7f020028;
    public static final int nd3_button_x=0x7f020029;
    public static final int nd3_button_x1=0x7f02002a;
    /**
     * nd3_check_yes (0x2b) comes before nd3_checkbox_button (0x2c) because '_' sorts below 'b'.
     */
    public static final int nd3_check_yes=0x7f02002b;
    public static final int nd3_checkbox_button=0x7f02002c;
    public static final int nd3_close=0x7f02002d;
    public static final int nd3_default_portrait=0x7f02002e;
    public static final int nd3_default_portrait_big=0x7f02002f;
    public static final int nd3_friend_del_button=0x7f020030;
    public static final int nd3_friend_section_bg=0x7f020031;
    public static final int nd3_game_detail=0x7f020032;
    public static final int nd3_game_error_bg=0x7f020033;
    public static final int nd3_game_face=0x7f020034;
    public static final int nd3_game_head=0x7f020035;
    public static final int nd3_head_bg=0x7f020036;
    public static final int nd3_headbar=0x7f020037;
    public static final int nd3_horizontal_line=0x7f020038;
    /**
     * nd3_icon11 and nd3_icon12 (0x39 and 0x3a) come before every nd3_icon_ name, since '1' sorts
     * below '_'.
     */
    public static final int nd3_icon11=0x7f020039;
    public static final int nd3_icon12=0x7f02003a;
    /**
     * nd3_icon_01 is 0x7f02003b, with low bits 59. The 01 in the name does not match its position
     * in this table.
     */
    public static final int nd3_icon_01=0x7f02003b;
    public static final int nd3_icon_05=0x7f02003c;
    public static final int nd3_icon_06=0x7f02003d;
    public static final int nd3_icon_07=0x7f02003e;
    public static final int nd3_icon_08=0x7f02003f;
    public static final int nd3_icon_21=0x7f020040;
    public static final int nd3_icon_22=0x7f020041;
    public static final int nd3_icon_error=0x7f020042;
    public static final int nd3_icon_more01=0x7f020043;
    public static final int nd3_icon_more02=0x7f020044;
    public static final int nd3_icon_more03=0x7f020045;
    public static final int nd3_icon_more04=0x7f020046;
    public static final int nd3_icon_more05=0x7f020047;
    public static final int nd3_icon_more06=0x7f020048;
    public static final int nd3_icon_point=0x7f020049;
    public static final int nd3_icon_selected=0x7f02004a;
    /**
     * nd3_image81 has low bits 0x4b, which is 75, not 81.
     */
    public static final int nd3_image81=0x7f02004b;
    public static final int nd3_image82=0x7f02004c;
    public static final int nd3_image_48_bg=0x7f02004d;
    public static final int nd3_input_1=0x7f02004e;
    public static final int nd3_input_2=0x7f02004f;
    public static final int nd3_input_bg=0x7f020050;
    public static final int nd3_input_gray=0x7f020051;
    /**
     * nd3_inputbox_bg1 (0x52) follows nd3_input_gray (0x51) because '_' sorts below 'b'.
     */
    public static final int nd3_inputbox_bg1=0x7f020052;
    public static final int nd3_invite_image=0x7f020053;
    public static final int nd3_leaderboard_default=0x7f020054;
    public static final int nd3_line=0x7f020055;
    public static final int nd3_list_bg=0x7f020056;
    public static final int nd3_list_separator=0x7f020057;
    public static final int nd3_mainfriend_1=0x7f020058;
    public static final int nd3_mainfriend_2=0x7f020059;
    public static final int nd3_maingame_1=0x7f02005a;
    public static final int nd3_maingame_2=0x7f02005b;
    public static final int nd3_mainmessage_1=0x7f02005c;
    public static final int nd3_mainmessage_2=0x7f02005d;
    public static final int nd3_mainmore_1=0x7f02005e;
    public static final int nd3_mainmore_2=0x7f02005f;
    public static final int nd3_mainpage_1=0x7f020060;
    public static final int nd3_mainpage_2=0x7f020061;
    public static final int nd3_message_item_1_bg=0x7f020062;
    public static final int nd3_message_item_2_bg=0x7f020063;
    public static final int nd3_mood_bg=0x7f020064;
    public static final int nd3_msge_friend=0x7f020065;
    public static final int nd3_msge_owen=0x7f020066;
    public static final int nd3_new_message=0x7f020067;
    public static final int nd3_new_message_flag=0x7f020068;
    public static final int nd3_pay_checkbox_button=0x7f020069;
    public static final int nd3_platform_logo=0x7f02006a;
    public static final int nd3_portrait_edit_bg=0x7f02006b;
    public static final int nd3_progress_large=0x7f02006c;
    /**
     * nd3_rank_1 to nd3_rank_3 take 0x6d to 0x6f. They sort before the nd3_rank_choice_ names
     * because digits sort below letters.
     */
    public static final int nd3_rank_1=0x7f02006d;
    public static final int nd3_rank_2=0x7f02006e;
    public static final int nd3_rank_3=0x7f02006f;
    public static final int nd3_rank_choice_left_1=0x7f020070;
    public static final int nd3_rank_choice_left_2=0x7f020071;
    public static final int nd3_rank_choice_left_btn_bg=0x7f020072;
    public static final int nd3_rank_choice_middle_1=0x7f020073;
    public static final int nd3_rank_choice_middle_2=0x7f020074;
    public static final int nd3_rank_choice_middle_btn_bg=0x7f020075;
    public static final int nd3_rank_choice_right_1=0x7f020076;
    public static final int nd3_rank_choice_right_2=0x7f020077;
    public static final int nd3_rank_choice_right_btn_bg=0x7f020078;
    public static final int nd3_rank_image=0x7f020079;
    /**
     * nd3_redbtn (0x7a) sorts before nd3_regist_checked (0x7c) because 'd' precedes 'g' after the
     * shared nd3_re.
     */
    public static final int nd3_redbtn=0x7f02007a;
    public static final int nd3_redbtn_down=0x7f02007b;
    public static final int nd3_regist_checked=0x7f02007c;
    public static final int nd3_round_bg=0x7f02007d;
    public static final int nd3_search_edit_bg=0x7f02007e;
    public static final int nd3_search_edit_left=0x7f02007f;
    public static final int nd3_search_layout_bg=0x7f020080;
    public static final int nd3_showplayer=0x7f020081;
    public static final int nd3_square_checkbox_button=0x7f020082;
    public static final int nd3_switch_image=0x7f020083;
    public static final int nd3_switch_image_white=0x7f020084;
    public static final int nd3_title_bar_action_btn=0x7f020085;
    public static final int nd3_title_bar_action_btn_pressed=0x7f020086;
    public static final int nd3_title_bar_action_btn_xml=0x7f020087;
    public static final int nd3_title_bar_bg=0x7f020088;
    public static final int nd3_title_bar_return_btn=0x7f020089;
    public static final int nd3_title_bar_return_btn_pressed=0x7f02008a;
    public static final int nd3_title_bar_return_btn_xml=0x7f02008b;
    public static final int nd3_user_item_bg=0x7f02008c;
    public static final int nd3_vertical_line=0x7f02008d;
    /**
     * This is the last nd3_ entry, 0x7f02008e, so the nd3_ group spans low bits 0x02 to 0x8e,
     * which is 141 constants.
     */
    public static final int nd3_white_bg=0x7f02008e;
    /**
     * This is the first nd_ entry, at low bits 0x8f (143 in decimal), directly after the nd3_
     * group with no gap.
     */
    public static final int nd_ad=0x7f02008f;
    public static final int nd_blue=0x7f020090;
    public static final int nd_blue1=0x7f020091;
    public static final int nd_blue2=0x7f020092;
    public static final int nd_book=0x7f020093;
    public static final int nd_btn_add=0x7f020094;
    public static final int nd_btn_add_press=0x7f020095;
    public static final int nd_btn_buy=0x7f020096;
    public static final int nd_btn_buy_press=0x7f020097;
    public static final int nd_btn_reduce=0x7f020098;
    public static final int nd_btn_reduce_press=0x7f020099;
    public static final int nd_button_action_add=0x7f02009a;
    public static final int nd_button_action_buy=0x7f02009b;
    public static final int nd_button_action_reduce=0x7f02009c;
    /**
     * nd_c_blur (0x9d) sorts before nd_change_account (0xa0) since '_' is below 'h'. nd_c_blur1
     * and nd_c_blur2 sit between them.
     */
    public static final int nd_c_blur=0x7f02009d;
    public static final int nd_c_blur1=0x7f02009e;
    public static final int nd_c_blur2=0x7f02009f;
    public static final int nd_change_account=0x7f0200a0;
    public static final int nd_direct_login=0x7f0200a1;
    public static final int nd_direct_logo=0x7f0200a2;
    public static final int nd_download=0x7f0200a3;
    public static final int nd_download_1=0x7f0200a4;
    public static final int nd_download_2=0x7f0200a5;
    public static final int nd_flip_bg=0x7f0200a6;
    public static final int nd_gamecoin=0x7f0200a7;
    /**
     * The nd_gc_web_btn_ names (0xa8 to 0xab) come before every nd_gcsdk_ name because '_' sorts
     * below 's'.
     */
    public static final int nd_gc_web_btn_back=0x7f0200a8;
    public static final int nd_gc_web_btn_forward=0x7f0200a9;
    public static final int nd_gc_web_btn_refresh=0x7f0200aa;
    public static final int nd_gc_web_btn_return=0x7f0200ab;
    /**
     * This is the first of the nd_gcsdk_ group, 0x7f0200ac. The group runs without interruption to
     * nd_gcsdk_web_title_bg at 0x7f0200e1, which is 54 constants.
     */
    public static final int nd_gcsdk_bezel_border=0x7f0200ac;
    public static final int nd_gcsdk_bezel_mask=0x7f0200ad;
    public static final int nd_gcsdk_bg_tips=0x7f0200ae;
    public static final int nd_gcsdk_box_bg=0x7f0200af;
    public static final int nd_gcsdk_box_btn_bg=0x7f0200b0;
    public static final int nd_gcsdk_box_close=0x7f0200b1;
    public static final int nd_gcsdk_box_label_bg=0x7f0200b2;
    public static final int nd_gcsdk_box_logo=0x7f0200b3;
    public static final int nd_gcsdk_box_tit_bg=0x7f0200b4;
    public static final int nd_gcsdk_box_title_line=0x7f0200b5;
    public static final int nd_gcsdk_exit_txt_bg=0x7f0200b6;
    public static final int nd_gcsdk_floating_view_back_left=0x7f0200b7;
    public static final int nd_gcsdk_floating_view_back_right=0x7f0200b8;
    public static final int nd_gcsdk_floating_view_feedback=0x7f0200b9;
    public static final int nd_gcsdk_floating_view_feedback1=0x7f0200ba;
    public static final int nd_gcsdk_floating_view_feedback2=0x7f0200bb;
    public static final int nd_gcsdk_floating_view_forum=0x7f0200bc;
    public static final int nd_gcsdk_floating_view_forum1=0x7f0200bd;
    public static final int nd_gcsdk_floating_view_forum2=0x7f0200be;
    public static final int nd_gcsdk_floating_view_gamecenter=0x7f0200bf;
    public static final int nd_gcsdk_floating_view_gamecenter1=0x7f0200c0;
    public static final int nd_gcsdk_floating_view_gamecenter2=0x7f0200c1;
    public static final int nd_gcsdk_floating_view_icon=0x7f0200c2;
    public static final int nd_gcsdk_floating_view_icon_left=0x7f0200c3;
    public static final int nd_gcsdk_floating_view_icon_right=0x7f0200c4;
    public static final int nd_gcsdk_floating_view_icon_welt=0x7f0200c5;
    public static final int nd_gcsdk_floating_view_more=0x7f0200c6;
    public static final int nd_gcsdk_floating_view_more1=0x7f0200c7;
    public static final int nd_gcsdk_floating_view_more2=0x7f0200c8;
    public static final int nd_gcsdk_floating_view_msg=0x7f0200c9;
    public static final int nd_gcsdk_floating_view_msg1=0x7f0200ca;
    public static final int nd_gcsdk_floating_view_msg2=0x7f0200cb;
    public static final int nd_gcsdk_floating_view_num_bg=0x7f0200cc;
    public static final int nd_gcsdk_floating_view_toolbar_bg_left=0x7f0200cd;
    public static final int nd_gcsdk_floating_view_toolbar_bg_right=0x7f0200ce;
    public static final int nd_gcsdk_gamecenter_default=0x7f0200cf;
    public static final int nd_gcsdk_gamezone_default=0x7f0200d0;
    public static final int nd_gcsdk_gc_logo_default=0x7f0200d1;
    public static final int nd_gcsdk_image_default=0x7f0200d2;
    public static final int nd_gcsdk_label_bg=0x7f0200d3;
    public static final int nd_gcsdk_loading_bg=0x7f0200d4;
    public static final int nd_gcsdk_loading_logo=0x7f0200d5;
    public static final int nd_gcsdk_loading_pot_1=0x7f0200d6;
    public static final int nd_gcsdk_loading_pot_2=0x7f0200d7;
    public static final int nd_gcsdk_web_btn_back_normal=0x7f0200d8;
    public static final int nd_gcsdk_web_btn_back_pressed=0x7f0200d9;
    public static final int nd_gcsdk_web_btn_forward_normal=0x7f0200da;
    public static final int nd_gcsdk_web_btn_forward_pressed=0x7f0200db;
    public static final int nd_gcsdk_web_btn_refresh_normal=0x7f0200dc;
    public static final int nd_gcsdk_web_btn_refresh_pressed=0x7f0200dd;
    public static final int nd_gcsdk_web_btn_return_normal=0x7f0200de;
    public static final int nd_gcsdk_web_btn_return_pressed=0x7f0200df;
    public static final int nd_gcsdk_web_line=0x7f0200e0;
    public static final int nd_gcsdk_web_title_bg=0x7f0200e1;
    /**
     * The nd_goods_ entries start at 0xe2, right after the last nd_gcsdk_ value.
     */
    public static final int nd_goods_count_input_bg=0x7f0200e2;
    public static final int nd_goods_default=0x7f0200e3;
    public static final int nd_goods_detail_default=0x7f0200e4;
    public static final int nd_goods_limit_stock=0x7f0200e5;
    public static final int nd_goods_limit_time=0x7f0200e6;
    public static final int nd_goods_no_stock=0x7f0200e7;
    public static final int nd_goods_price_down=0x7f0200e8;
    /**
     * This nd_green (0x7f0200e9) and the nd_green in R$color (0x7f06000d) share a name but differ
     * in both their high and low bits.
     */
    public static final int nd_green=0x7f0200e9;
    public static final int nd_green1=0x7f0200ea;
    public static final int nd_green2=0x7f0200eb;
    public static final int nd_info=0x7f0200ec;
    public static final int nd_input=0x7f0200ed;
    public static final int nd_leaderboard_left_1=0x7f0200ee;
    public static final int nd_leaderboard_left_2=0x7f0200ef;
    public static final int nd_leaderboard_left_btn_bg=0x7f0200f0;
    public static final int nd_leaderboard_right_1=0x7f0200f1;
    public static final int nd_leaderboard_right_2=0x7f0200f2;
    public static final int nd_leaderboard_right_btn_bg=0x7f0200f3;
    public static final int nd_list_btn_delete_normal=0x7f0200f4;
    public static final int nd_list_btn_delete_pressed=0x7f0200f5;
    public static final int nd_list_btn_delete_selector=0x7f0200f6;
    public static final int nd_login_btn_land_selector=0x7f0200f7;
    public static final int nd_login_btn_normal_land=0x7f0200f8;
    public static final int nd_login_btn_normal_portrait=0x7f0200f9;
    public static final int nd_login_btn_portrait_selector=0x7f0200fa;
    public static final int nd_login_btn_pressed_land=0x7f0200fb;
    public static final int nd_login_btn_pressed_portrait=0x7f0200fc;
    /**
     * The 48 is part of the name only. The value is 0x7f0200fd, with low bits 253.
     */
    public static final int nd_logo48=0x7f0200fd;
    public static final int nd_ordinary=0x7f0200fe;
    /**
     * This entry is 0x7f0200ff and the next is 0x7f020100. The count carries into the third hex
     * digit while the high 16 bits stay 0x7f02.
     */
    public static final int nd_register_btn_normal_portrait=0x7f0200ff;
    public static final int nd_register_btn_portrait_selector=0x7f020100;
    public static final int nd_register_btn_pressed_portrait=0x7f020101;
    public static final int nd_satisfied=0x7f020102;
    public static final int nd_service=0x7f020103;
    /**
     * The nd_slider_ group runs from 0x104 to 0x115, which is 18 constants, ordered content,
     * handle, next, pre by character code.
     */
    public static final int nd_slider_content_h=0x7f020104;
    public static final int nd_slider_content_v=0x7f020105;
    public static final int nd_slider_handle_h=0x7f020106;
    public static final int nd_slider_handle_h_1=0x7f020107;
    /**
     * nd_slider_handle_h_1_expand sorts before nd_slider_handle_h_2 because '1' precedes '2'.
     * nd_slider_handle_h_expand comes last of the h set because digits sort below 'e'.
     */
    public static final int nd_slider_handle_h_1_expand=0x7f020108;
    public static final int nd_slider_handle_h_2=0x7f020109;
    public static final int nd_slider_handle_h_2_expand=0x7f02010a;
    public static final int nd_slider_handle_h_expand=0x7f02010b;
    public static final int nd_slider_handle_v=0x7f02010c;
    public static final int nd_slider_handle_v_1=0x7f02010d;
    public static final int nd_slider_handle_v_1_expand=0x7f02010e;
    public static final int nd_slider_handle_v_2=0x7f02010f;
    public static final int nd_slider_handle_v_2_expand=0x7f020110;
    public static final int nd_slider_handle_v_expand=0x7f020111;
    public static final int nd_slider_next_h=0x7f020112;
    public static final int nd_slider_next_v=0x7f020113;
    public static final int nd_slider_pre_h=0x7f020114;
    public static final int nd_slider_pre_v=0x7f020115;
    public static final int nd_theme=0x7f020116;
    public static final int nd_true=0x7f020117;
    public static final int nd_unsatisfied=0x7f020118;
    public static final int nd_warn=0x7f020119;
    public static final int nd_white_btn=0x7f02011a;
    public static final int nd_white_btn_1=0x7f02011b;
    public static final int nd_white_btn_2=0x7f02011c;
    public static final int nd_winning=0x7f02011d;
    /**
     * This is the last nd_ entry, 0x7f02011e, with low bits 286.
     */
    public static final int nd_xline=0x7f02011e;
    /**
     * The ssdk_ names follow every nd_ name because 's' sorts after 'n', and they take 0x11f to
     * 0x122.
     */
    public static final int ssdk_auth_title_back=0x7f02011f;
    public static final int ssdk_back_arr=0x7f020120;
    public static final int ssdk_logo=0x7f020121;
    /**
     * This is the highest value in the class, 0x7f020122. Its low bits of 290 mean 291 entries
     * counting from zero, so the next unused value is 0x7f020123. Every value here is below
     * 0x80000000, so each is a positive int, and signed comparisons order them the same as their
     * hex form.
     */
    public static final int ssdk_title_div=0x7f020122;
}
