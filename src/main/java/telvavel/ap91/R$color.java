/*
 * Gives 36 names distinct int constants. All share the high 16 bits 0x7f06, and their low 16 bits
 * fill 0x00 to 0x23 with no gap, so the next unused value is 0x7f060024. The fields are listed by
 * name, not by value. They are static final ints with literal initializers, so they are
 * compile-time constants copied into each class that reads them. A changed value therefore reaches
 * those classes only once they are recompiled.
 */
package telvavel.ap91;

public final class R$color {
    public static final int nd3_account_register_agreement_color=0x7f060010;
    /**
     * R$drawable has a constant with the same name, holding 0x7f02000b. The high bits 0x7f06 and
     * 0x7f02 differ, so the two values never compare equal, even as bare ints.
     */
    public static final int nd3_background=0x7f060002;
    public static final int nd3_balance_color=0x7f06000b;
    public static final int nd3_black=0x7f060001;
    public static final int nd3_blue=0x7f060003;
    public static final int nd3_btn_font_color=0x7f060012;
    public static final int nd3_conform_pay_font_color=0x7f060014;
    public static final int nd3_dark_blue=0x7f060004;
    public static final int nd3_dark_color=0x7f060015;
    public static final int nd3_font_color=0x7f060013;
    public static final int nd3_hint=0x7f06000c;
    public static final int nd3_list_view_divider=0x7f06000a;
    public static final int nd3_list_view_item_bg_1=0x7f06000e;
    public static final int nd3_list_view_item_bg_2=0x7f06000f;
    public static final int nd3_network_error_color=0x7f060017;
    public static final int nd3_orchid_color=0x7f06001d;
    public static final int nd3_pay_color=0x7f060016;
    public static final int nd3_portrait_add_color=0x7f060018;
    public static final int nd3_recharge_pay_record_bg_color=0x7f060006;
    public static final int nd3_records_time_bg_color_1=0x7f06001b;
    public static final int nd3_records_time_bg_color_2=0x7f06001c;
    public static final int nd3_records_time_color=0x7f06001a;
    public static final int nd3_records_title_color=0x7f060019;
    public static final int nd3_red=0x7f060009;
    public static final int nd3_regist_greement_bg=0x7f060011;
    public static final int nd3_user_setting_hint_color=0x7f060005;
    /**
     * This is the lowest value in the class, 0x7f060000, which prints as 2131099648 in decimal.
     */
    public static final int nd3_white=0x7f060000;
    public static final int nd_btn_font_color=0x7f060008;
    public static final int nd_font_color=0x7f060007;
    public static final int nd_gcsdk_android_white=0x7f06001f;
    public static final int nd_gcsdk_box_bg=0x7f060022;
    public static final int nd_gcsdk_floating_view_text=0x7f060023;
    public static final int nd_gcsdk_translucent=0x7f060020;
    public static final int nd_gcsdk_transparent=0x7f060021;
    public static final int nd_green=0x7f06000d;
    public static final int nd_orange_light=0x7f06001e;
}
