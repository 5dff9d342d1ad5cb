/*
 * Gives 30 names distinct int constants. All share the high 16 bits 0x7f08, and their low 16 bits
 * fill 0x00 to 0x1d with no gap. They are declared in name order rather than value order. As
 * compile-time constants they can serve as switch case labels, and a switch holding two equal
 * values would not compile.
 */
package telvavel.ap91;

public final class R$dimen {
    public static final int nd3_bind_phonenumber_paddingTop=0x7f080007;
    public static final int nd3_btn_text_size=0x7f080001;
    public static final int nd3_divider_height=0x7f080002;
    public static final int nd3_image_size=0x7f080008;
    public static final int nd3_item_divider=0x7f080004;
    public static final int nd3_item_height=0x7f080005;
    public static final int nd3_logout_text_size=0x7f080006;
    /**
     * This is the lowest value here, 0x7f080000, which is 2131230720 in decimal.
     */
    public static final int nd3_margin_size=0x7f080000;
    public static final int nd3_network_error_content_text_size=0x7f080010;
    public static final int nd3_network_error_tip_text_size=0x7f08000f;
    public static final int nd3_option_item_marginLeft=0x7f080003;
    public static final int nd3_option_margin_top=0x7f080016;
    public static final int nd3_pay_password_tip_text_size=0x7f08000e;
    public static final int nd3_pay_service_text_size=0x7f08000d;
    public static final int nd3_pay_tip_text_size=0x7f08000c;
    public static final int nd3_platform_image_size=0x7f080009;
    public static final int nd3_platform_image_size_large=0x7f08000b;
    public static final int nd3_platform_padding_size=0x7f08000a;
    public static final int nd3_portrait_add_text_size=0x7f080011;
    public static final int nd3_records_time_text_size=0x7f080015;
    public static final int nd3_records_title_text_size=0x7f080014;
    public static final int nd3_register_agreement_text_size=0x7f080012;
    public static final int nd3_register_sendsms_text_size=0x7f080013;
    /**
     * The digits in these names do not give their values. nd_10 is 0x7f08001d (low bits 29), nd_20
     * is 0x7f08001b and nd_50 is 0x7f08001c.
     */
    public static final int nd_10=0x7f08001d;
    public static final int nd_20=0x7f08001b;
    public static final int nd_50=0x7f08001c;
    public static final int nd_about_size=0x7f08001a;
    public static final int nd_goods_detail_size=0x7f080019;
    public static final int nd_goods_flag_h=0x7f080018;
    public static final int nd_goods_flag_w=0x7f080017;
}
