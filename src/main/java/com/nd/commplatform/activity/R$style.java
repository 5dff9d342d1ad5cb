/*
 * Lists 25 static int identifiers that fill 2131296256 through 2131296280 without gaps or repeats,
 * but in shuffled order: l, m, n, o, p and q hold the six lowest values, while t holds the
 * highest.
 */
package com.nd.commplatform.activity;

/**
 * As in the other tables the fields are static but not final, so each use reads its value at run
 * time.
 */
public final class R$style {
    public static int a = 2131296270;
    public static int b = 2131296274;
    public static int c = 2131296269;
    public static int d = 2131296262;
    public static int e = 2131296266;
    public static int f = 2131296271;
    public static int g = 2131296264;
    public static int h = 2131296265;
    public static int i = 2131296263;
    public static int j = 2131296267;
    public static int k = 2131296268;
    public static int l = 2131296256;
    public static int m = 2131296257;
    public static int n = 2131296258;
    public static int o = 2131296259;
    public static int p = 2131296260;
    public static int q = 2131296261;
    public static int r = 2131296273;
    public static int s = 2131296275;
    public static int t = 2131296280;
    public static int u = 2131296278;
    public static int v = 2131296276;
    public static int w = 2131296277;
    public static int x = 2131296279;
    public static int y = 2131296272;
}
