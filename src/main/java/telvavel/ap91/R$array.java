/*
 * Holds a single int constant, 0x7f0b0000, which callers can read without creating an instance.
 */
package telvavel.ap91;

public final class R$array {
    public static final int nd_gcsdk_operation_tips=0x7f0b0000;
}
