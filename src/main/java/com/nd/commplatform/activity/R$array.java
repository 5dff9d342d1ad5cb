/*
 * Holds one static int identifier, 2131427328, in field a.
 */
package com.nd.commplatform.activity;

public final class R$array {
    public static int a = 2131427328;
}
