/*
 * Holds four int constants, 0x7f040000 to 0x7f040003, each one greater than the one before.
 */
package telvavel.ap91;

public final class R$anim {
    public static final int nd_flipin=0x7f040000;
    public static final int nd_flipin_reverse=0x7f040001;
    public static final int nd_flipout=0x7f040002;
    public static final int nd_flipout_reverse=0x7f040003;
}
