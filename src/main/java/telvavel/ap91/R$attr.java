/*
 * Declares no fields or methods, so callers can name the class but cannot read any value from it.
 */
package telvavel.ap91;

public final class R$attr {
}
