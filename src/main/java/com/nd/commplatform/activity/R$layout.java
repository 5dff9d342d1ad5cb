/*
 * Maps 165 short field names to static int identifiers that rise by one per declaration, from
 * 2130903040 in a to 2130903204 in ci, so values are unique and follow file order. The naming uses
 * the same letter scheme as the drawable table, single letters a to z and A to Z, then two-letter
 * names, and the base is exactly 65536 above the drawable base 2130837504.
 */
package com.nd.commplatform.activity;

/**
 * Only static int fields without final, so uses read the field at run time and each value can be
 * found by counting its position from the base.
 */
public final class R$layout {
    /**
     * Base of the run; any field equals 2130903040 plus the number of fields above it, so z, with
     * 25 fields above it, is 2130903065.
     */
    public static int a = 2130903040;
    public static int b = 2130903041;
    public static int c = 2130903042;
    public static int d = 2130903043;
    public static int e = 2130903044;
    public static int f = 2130903045;
    public static int g = 2130903046;
    public static int h = 2130903047;
    public static int i = 2130903048;
    public static int j = 2130903049;
    public static int k = 2130903050;
    public static int l = 2130903051;
    public static int m = 2130903052;
    public static int n = 2130903053;
    public static int o = 2130903054;
    public static int p = 2130903055;
    public static int q = 2130903056;
    public static int r = 2130903057;
    public static int s = 2130903058;
    public static int t = 2130903059;
    public static int u = 2130903060;
    public static int v = 2130903061;
    public static int w = 2130903062;
    public static int x = 2130903063;
    public static int y = 2130903064;
    public static int z = 2130903065;
    /**
     * A follows z at offset 26, value 2130903066.
     */
    public static int A = 2130903066;
    public static int B = 2130903067;
    public static int C = 2130903068;
    public static int D = 2130903069;
    public static int E = 2130903070;
    public static int F = 2130903071;
    public static int G = 2130903072;
    public static int H = 2130903073;
    public static int I = 2130903074;
    public static int J = 2130903075;
    public static int K = 2130903076;
    public static int L = 2130903077;
    public static int M = 2130903078;
    public static int N = 2130903079;
    public static int O = 2130903080;
    public static int P = 2130903081;
    public static int Q = 2130903082;
    public static int R = 2130903083;
    public static int S = 2130903084;
    public static int T = 2130903085;
    public static int U = 2130903086;
    public static int V = 2130903087;
    public static int W = 2130903088;
    public static int X = 2130903089;
    public static int Y = 2130903090;
    public static int Z = 2130903091;
    /**
     * With 52 single-letter names used, two-letter names begin: aa is 2130903040 + 52 =
     * 2130903092.
     */
    public static int aa = 2130903092;
    public static int ab = 2130903093;
    public static int ac = 2130903094;
    public static int ad = 2130903095;
    public static int ae = 2130903096;
    public static int af = 2130903097;
    public static int ag = 2130903098;
    public static int ah = 2130903099;
    public static int ai = 2130903100;
    public static int aj = 2130903101;
    public static int ak = 2130903102;
    public static int al = 2130903103;
    public static int am = 2130903104;
    public static int an = 2130903105;
    public static int ao = 2130903106;
    public static int ap = 2130903107;
    public static int aq = 2130903108;
    public static int ar = 2130903109;
    public static int as = 2130903110;
    public static int at = 2130903111;
    public static int au = 2130903112;
    public static int av = 2130903113;
    public static int aw = 2130903114;
    public static int ax = 2130903115;
    public static int ay = 2130903116;
    public static int az = 2130903117;
    /**
     * aA is at offset 78 (52 + 26), the first upper-case second letter in the a block.
     */
    public static int aA = 2130903118;
    public static int aB = 2130903119;
    public static int aC = 2130903120;
    public static int aD = 2130903121;
    public static int aE = 2130903122;
    public static int aF = 2130903123;
    public static int aG = 2130903124;
    public static int aH = 2130903125;
    public static int aI = 2130903126;
    public static int aJ = 2130903127;
    public static int aK = 2130903128;
    public static int aL = 2130903129;
    public static int aM = 2130903130;
    public static int aN = 2130903131;
    public static int aO = 2130903132;
    public static int aP = 2130903133;
    public static int aQ = 2130903134;
    public static int aR = 2130903135;
    public static int aS = 2130903136;
    public static int aT = 2130903137;
    public static int aU = 2130903138;
    public static int aV = 2130903139;
    public static int aW = 2130903140;
    public static int aX = 2130903141;
    public static int aY = 2130903142;
    public static int aZ = 2130903143;
    /**
     * The b block begins at offset 104, value 2130903144.
     */
    public static int ba = 2130903144;
    public static int bb = 2130903145;
    public static int bc = 2130903146;
    public static int bd = 2130903147;
    public static int be = 2130903148;
    public static int bf = 2130903149;
    public static int bg = 2130903150;
    public static int bh = 2130903151;
    public static int bi = 2130903152;
    public static int bj = 2130903153;
    public static int bk = 2130903154;
    public static int bl = 2130903155;
    public static int bm = 2130903156;
    public static int bn = 2130903157;
    public static int bo = 2130903158;
    public static int bp = 2130903159;
    public static int bq = 2130903160;
    public static int br = 2130903161;
    public static int bs = 2130903162;
    public static int bt = 2130903163;
    public static int bu = 2130903164;
    public static int bv = 2130903165;
    public static int bw = 2130903166;
    public static int bx = 2130903167;
    public static int by = 2130903168;
    public static int bz = 2130903169;
    /**
     * bA at 2130903170 marks the switch to upper-case second letters within the b block.
     */
    public static int bA = 2130903170;
    public static int bB = 2130903171;
    public static int bC = 2130903172;
    public static int bD = 2130903173;
    public static int bE = 2130903174;
    public static int bF = 2130903175;
    public static int bG = 2130903176;
    public static int bH = 2130903177;
    public static int bI = 2130903178;
    public static int bJ = 2130903179;
    public static int bK = 2130903180;
    public static int bL = 2130903181;
    public static int bM = 2130903182;
    public static int bN = 2130903183;
    public static int bO = 2130903184;
    public static int bP = 2130903185;
    public static int bQ = 2130903186;
    public static int bR = 2130903187;
    public static int bS = 2130903188;
    public static int bT = 2130903189;
    public static int bU = 2130903190;
    public static int bV = 2130903191;
    public static int bW = 2130903192;
    public static int bX = 2130903193;
    public static int bY = 2130903194;
    public static int bZ = 2130903195;
    /**
     * The c block begins at offset 156 with ca = 2130903196 but holds only ca through ci, nine
     * names.
     */
    public static int ca = 2130903196;
    public static int cb = 2130903197;
    public static int cc = 2130903198;
    public static int cd = 2130903199;
    public static int ce = 2130903200;
    public static int cf = 2130903201;
    public static int cg = 2130903202;
    public static int ch = 2130903203;
    /**
     * ci ends the table at 2130903204, offset 164, giving 165 entries against 286 in the drawable
     * table.
     */
    public static int ci = 2130903204;
}
