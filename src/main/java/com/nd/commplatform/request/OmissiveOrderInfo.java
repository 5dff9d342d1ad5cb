package com.nd.commplatform.request;

/**
 * The pause page's layout (ad type 1 default, 2 game centre, 3 game zone, 4 centre) and its rank, from the pause_rank table.
 */
public class OmissiveOrderInfo extends AdPageRankInfo {
}
