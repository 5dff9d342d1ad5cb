/*
 * Maps 286 short field names to static int identifiers that climb by exactly one per declaration,
 * from 2130837504 in a to 2130837789 in ez, so every value is distinct and a field's position in
 * the file gives its value. Names run through single letters a to z and then A to Z, followed by
 * two-letter names that cycle the second letter the same way. The base sits exactly 65536 below
 * the layout identifiers.
 */
package com.nd.commplatform.activity;

/**
 * The class is final and has only static members, so it serves purely as a namespace; its fields
 * are plain static ints rather than static final constants, meaning each use reads the current
 * field value instead of a number copied in at compile time.
 */
public final class R$drawable {
    /**
     * Start of the run: a carries the base value, and any field's value equals 2130837504 plus the
     * number of fields declared before it.
     */
    public static int a = 2130837504;
    public static int b = 2130837505;
    public static int c = 2130837506;
    public static int d = 2130837507;
    public static int e = 2130837508;
    public static int f = 2130837509;
    public static int g = 2130837510;
    public static int h = 2130837511;
    public static int i = 2130837512;
    public static int j = 2130837513;
    public static int k = 2130837514;
    public static int l = 2130837515;
    public static int m = 2130837516;
    public static int n = 2130837517;
    /**
     * Field o holds 2130837518, 14 above a, since o is the fifteenth lower-case letter.
     */
    public static int o = 2130837518;
    public static int p = 2130837519;
    public static int q = 2130837520;
    public static int r = 2130837521;
    public static int s = 2130837522;
    public static int t = 2130837523;
    public static int u = 2130837524;
    public static int v = 2130837525;
    public static int w = 2130837526;
    public static int x = 2130837527;
    public static int y = 2130837528;
    public static int z = 2130837529;
    /**
     * After the 26 lower-case names, upper-case names continue the same count, so A is 2130837504
     * + 26 = 2130837530.
     */
    public static int A = 2130837530;
    public static int B = 2130837531;
    public static int C = 2130837532;
    public static int D = 2130837533;
    public static int E = 2130837534;
    public static int F = 2130837535;
    public static int G = 2130837536;
    public static int H = 2130837537;
    public static int I = 2130837538;
    public static int J = 2130837539;
    public static int K = 2130837540;
    public static int L = 2130837541;
    public static int M = 2130837542;
    public static int N = 2130837543;
    public static int O = 2130837544;
    public static int P = 2130837545;
    public static int Q = 2130837546;
    public static int R = 2130837547;
    public static int S = 2130837548;
    public static int T = 2130837549;
    public static int U = 2130837550;
    public static int V = 2130837551;
    public static int W = 2130837552;
    public static int X = 2130837553;
    public static int Y = 2130837554;
    public static int Z = 2130837555;
    /**
     * Two-letter names begin once the 52 single letters are used up: aa is 2130837504 + 52 =
     * 2130837556.
     */
    public static int aa = 2130837556;
    public static int ab = 2130837557;
    public static int ac = 2130837558;
    public static int ad = 2130837559;
    public static int ae = 2130837560;
    public static int af = 2130837561;
    public static int ag = 2130837562;
    public static int ah = 2130837563;
    public static int ai = 2130837564;
    public static int aj = 2130837565;
    public static int ak = 2130837566;
    public static int al = 2130837567;
    public static int am = 2130837568;
    public static int an = 2130837569;
    public static int ao = 2130837570;
    public static int ap = 2130837571;
    public static int aq = 2130837572;
    public static int ar = 2130837573;
    public static int as = 2130837574;
    public static int at = 2130837575;
    public static int au = 2130837576;
    public static int av = 2130837577;
    public static int aw = 2130837578;
    public static int ax = 2130837579;
    public static int ay = 2130837580;
    public static int az = 2130837581;
    /**
     * Within each first letter the second letter runs a to z and then A to Z, so each block holds
     * 52 names; aA follows az at offset 78.
     */
    public static int aA = 2130837582;
    public static int aB = 2130837583;
    public static int aC = 2130837584;
    public static int aD = 2130837585;
    public static int aE = 2130837586;
    public static int aF = 2130837587;
    public static int aG = 2130837588;
    public static int aH = 2130837589;
    public static int aI = 2130837590;
    public static int aJ = 2130837591;
    public static int aK = 2130837592;
    public static int aL = 2130837593;
    public static int aM = 2130837594;
    public static int aN = 2130837595;
    public static int aO = 2130837596;
    public static int aP = 2130837597;
    public static int aQ = 2130837598;
    public static int aR = 2130837599;
    public static int aS = 2130837600;
    public static int aT = 2130837601;
    public static int aU = 2130837602;
    public static int aV = 2130837603;
    public static int aW = 2130837604;
    public static int aX = 2130837605;
    public static int aY = 2130837606;
    public static int aZ = 2130837607;
    /**
     * The b block starts 52 entries after the a block, giving ba the value 2130837504 + 104 =
     * 2130837608.
     */
    public static int ba = 2130837608;
    public static int bb = 2130837609;
    public static int bc = 2130837610;
    public static int bd = 2130837611;
    public static int be = 2130837612;
    public static int bf = 2130837613;
    public static int bg = 2130837614;
    public static int bh = 2130837615;
    public static int bi = 2130837616;
    public static int bj = 2130837617;
    public static int bk = 2130837618;
    public static int bl = 2130837619;
    public static int bm = 2130837620;
    public static int bn = 2130837621;
    public static int bo = 2130837622;
    public static int bp = 2130837623;
    public static int bq = 2130837624;
    public static int br = 2130837625;
    public static int bs = 2130837626;
    public static int bt = 2130837627;
    public static int bu = 2130837628;
    public static int bv = 2130837629;
    public static int bw = 2130837630;
    public static int bx = 2130837631;
    public static int by = 2130837632;
    public static int bz = 2130837633;
    /**
     * bA is 2130837634, 26 past ba, matching the lower-case half of the b block.
     */
    public static int bA = 2130837634;
    public static int bB = 2130837635;
    public static int bC = 2130837636;
    public static int bD = 2130837637;
    public static int bE = 2130837638;
    public static int bF = 2130837639;
    public static int bG = 2130837640;
    public static int bH = 2130837641;
    public static int bI = 2130837642;
    public static int bJ = 2130837643;
    public static int bK = 2130837644;
    public static int bL = 2130837645;
    public static int bM = 2130837646;
    public static int bN = 2130837647;
    public static int bO = 2130837648;
    public static int bP = 2130837649;
    public static int bQ = 2130837650;
    public static int bR = 2130837651;
    public static int bS = 2130837652;
    public static int bT = 2130837653;
    public static int bU = 2130837654;
    public static int bV = 2130837655;
    public static int bW = 2130837656;
    public static int bX = 2130837657;
    public static int bY = 2130837658;
    public static int bZ = 2130837659;
    /**
     * The c block opens at offset 156, so ca is 2130837660.
     */
    public static int ca = 2130837660;
    public static int cb = 2130837661;
    public static int cc = 2130837662;
    public static int cd = 2130837663;
    public static int ce = 2130837664;
    public static int cf = 2130837665;
    public static int cg = 2130837666;
    public static int ch = 2130837667;
    public static int ci = 2130837668;
    public static int cj = 2130837669;
    public static int ck = 2130837670;
    public static int cl = 2130837671;
    public static int cm = 2130837672;
    public static int cn = 2130837673;
    public static int co = 2130837674;
    public static int cp = 2130837675;
    public static int cq = 2130837676;
    public static int cr = 2130837677;
    public static int cs = 2130837678;
    public static int ct = 2130837679;
    public static int cu = 2130837680;
    public static int cv = 2130837681;
    public static int cw = 2130837682;
    public static int cx = 2130837683;
    public static int cy = 2130837684;
    public static int cz = 2130837685;
    public static int cA = 2130837686;
    public static int cB = 2130837687;
    public static int cC = 2130837688;
    public static int cD = 2130837689;
    public static int cE = 2130837690;
    public static int cF = 2130837691;
    public static int cG = 2130837692;
    public static int cH = 2130837693;
    public static int cI = 2130837694;
    public static int cJ = 2130837695;
    public static int cK = 2130837696;
    public static int cL = 2130837697;
    public static int cM = 2130837698;
    public static int cN = 2130837699;
    /**
     * Because no two fields share a value, an identifier maps back to exactly one name here; for
     * example 2130837700 belongs only to cO.
     */
    public static int cO = 2130837700;
    public static int cP = 2130837701;
    public static int cQ = 2130837702;
    public static int cR = 2130837703;
    public static int cS = 2130837704;
    public static int cT = 2130837705;
    public static int cU = 2130837706;
    public static int cV = 2130837707;
    public static int cW = 2130837708;
    public static int cX = 2130837709;
    public static int cY = 2130837710;
    public static int cZ = 2130837711;
    /**
     * The d block opens at offset 208 with da = 2130837712.
     */
    public static int da = 2130837712;
    public static int db = 2130837713;
    public static int dc = 2130837714;
    public static int dd = 2130837715;
    public static int de = 2130837716;
    public static int df = 2130837717;
    public static int dg = 2130837718;
    public static int dh = 2130837719;
    public static int di = 2130837720;
    public static int dj = 2130837721;
    public static int dk = 2130837722;
    public static int dl = 2130837723;
    public static int dm = 2130837724;
    public static int dn = 2130837725;
    /**
     * The name do is a Java keyword and cannot name a field, so this entry is spelled do_; its
     * value, 2130837726, still sits in the run at offset 222, so the underscore changes only the
     * name.
     */
    public static int do_ = 2130837726;
    public static int dp = 2130837727;
    public static int dq = 2130837728;
    public static int dr = 2130837729;
    public static int ds = 2130837730;
    public static int dt = 2130837731;
    public static int du = 2130837732;
    public static int dv = 2130837733;
    public static int dw = 2130837734;
    public static int dx = 2130837735;
    public static int dy = 2130837736;
    public static int dz = 2130837737;
    /**
     * Upper-case second letters in the d block start at dA, offset 234 (208 + 26).
     */
    public static int dA = 2130837738;
    public static int dB = 2130837739;
    public static int dC = 2130837740;
    public static int dD = 2130837741;
    public static int dE = 2130837742;
    public static int dF = 2130837743;
    public static int dG = 2130837744;
    public static int dH = 2130837745;
    public static int dI = 2130837746;
    public static int dJ = 2130837747;
    public static int dK = 2130837748;
    public static int dL = 2130837749;
    public static int dM = 2130837750;
    public static int dN = 2130837751;
    public static int dO = 2130837752;
    public static int dP = 2130837753;
    public static int dQ = 2130837754;
    public static int dR = 2130837755;
    public static int dS = 2130837756;
    public static int dT = 2130837757;
    public static int dU = 2130837758;
    public static int dV = 2130837759;
    public static int dW = 2130837760;
    public static int dX = 2130837761;
    public static int dY = 2130837762;
    public static int dZ = 2130837763;
    /**
     * The e block starts at offset 260 with ea = 2130837764 but, unlike the blocks before it,
     * stops at ez without any upper-case second letters.
     */
    public static int ea = 2130837764;
    public static int eb = 2130837765;
    public static int ec = 2130837766;
    public static int ed = 2130837767;
    public static int ee = 2130837768;
    public static int ef = 2130837769;
    public static int eg = 2130837770;
    public static int eh = 2130837771;
    public static int ei = 2130837772;
    public static int ej = 2130837773;
    public static int ek = 2130837774;
    public static int el = 2130837775;
    public static int em = 2130837776;
    public static int en = 2130837777;
    public static int eo = 2130837778;
    public static int ep = 2130837779;
    public static int eq = 2130837780;
    public static int er = 2130837781;
    public static int es = 2130837782;
    public static int et = 2130837783;
    public static int eu = 2130837784;
    public static int ev = 2130837785;
    public static int ew = 2130837786;
    public static int ex = 2130837787;
    public static int ey = 2130837788;
    /**
     * ez closes the run at 2130837789, offset 285, so the class holds 286 identifiers and the
     * largest value stays about 16.6 million below Integer.MAX_VALUE, 2147483647.
     */
    public static int ez = 2130837789;
}
