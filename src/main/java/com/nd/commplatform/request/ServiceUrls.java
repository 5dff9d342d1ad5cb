/*
 * Holds service base addresses as mutable static strings that the request classes read when
 * building URLs. The static block assigns nineteen of them at class load: fifteen as hex-digit
 * strings that nothing in this class converts, and four as plain URLs, one of which is derived
 * from another. Every other string field stays null until other code assigns it. The two final
 * fields are the only constants.
 */
package com.nd.commplatform.request;

public class ServiceUrls {

    public static String endpointH;
    /**
     * AccountBindRequest, ActivityStatusRequest and the other request classes beside them each
     * pass endpointA as the base to UrlBuilder.build.
     */
    public static String endpointA;
    public static String endpointB;

    public static String endpointC;

    public static String endpointD;

    public static String endpointE;

    public static String endpointF;

    public static String endpointG;
    public static String endpointI;

    public static String endpointJ;
    public static String endpointK;

    public static String endpointL;
    public static String endpointM;
    public static String endpointN;


    /**
     * updateUrl is built from this value once, at class load, so a later change to serviceUrl does
     * not change updateUrl.
     */
    public static String serviceUrl;
    public static String updateUrl;

    public static String endpointQ;
    public static String dataServiceUrl;
    public static String sdkServiceUrl;

    /**
     * Plain settings, unset until the debug URL file (PlatformFacade.loadDebugUrls) or
     * UrlBuilder.setUrl fills them. UrlBuilder.build sends a request whose base is unset to
     * userCenterUrl.
     */
    public static String userCenterUrl, payUrl, payUrlTest, rechargeUrl, fpUrl, messageUrl,
            webRechargeUrl, rankUrl, shopUrl, analystUrl, virtualPayUrl, customVirtualPayUrl,
            promotionUrl, bbsUrl, gcsdkUrl;
    public static String baseUrl, serverUrl, feedback, FRIEND_SERVICE, mainUrl, serviceAddress,
            defaultUrl, fallbackUrl, secondaryServer, requestUrl, primaryServer, passwordUrl,
            loginBase, iconBase, defaultBase, basePath, apiBase, accountListUrl, USER_INFO_PATH,
            BASE_URL;
    /** Where the usage statistics are uploaded; set by GcsdkAnalyticsUrl in debugUrl.xml. */
    public static String analyticsUrl;

    /**
     * Three-character strings made of the control characters with codes 0, 1, 2 and 3, 4, 5, built
     * once when the class loads.
     */
    public static final String controlSeqB = (new StringBuilder()).append('\000').append('\001').append('\002').toString();
    public static final String controlSeqA = (new StringBuilder()).append('\003').append('\004').append('\005').toString();

    static {
        // Stored as hex-digit text; nothing in this class decodes it.
        endpointA  = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0AAAFD19E8C8F87";
        endpointB = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0BC9092929091AF9E86D0AF9E86D19E8C8F87";
        endpointC = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0BC9092929091AF9E86D0AF9E86AB9A8C8BD19E8C8F87";
        endpointD = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0BC9092929091AF9E86D0BC8D9A9B968BD19E8C8F87";
        endpointE = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0B9AFD19E8C8F87";
        endpointF = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0B2AFD19E8C8F87";
        endpointG = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0BEB3D19E8C8F87";
        endpointH = "978B8B8FC5D0D09E8F8F92908D9AD1C6CED19C9092D0BA87BC909B9AD0BABCD19E8C9787";
        endpointL = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0A9968D8B8A9E93AF9E86D0AD9A9C979E8D989AA0B6918B8D90D19E8C8F87";
        endpointM = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0A9968D8B8A9E93B290919A86AF9E86D0AD9A9C979E8D989AA0B6918B8D90D19E8C8F87";
        endpointN = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0AFB0AFD19E8C9787";
        endpointI = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0A89A9DAF9E86D0AD9A9C979E8D989AA0B6918B8D90D19E8C8F87";
        endpointJ = "978B8B8FC5D0D08C9A8D89969C9AD18C95D1C6CED19C9092D08A8C9A8D9C9A918B9A8DD0B8AFD19E8C9787";
        endpointK = "978B8B8FC5D0D09E919E93868C8BD18C95D1C6CED19C9092D0BE919ED19E8C9787";
        serviceUrl = "http://urlservice.example/";
        // serviceUrl has to be assigned on the line above first, because with it still null,
        // String.valueOf would yield the text "null" as the prefix. The result is serviceUrl
        // followed by an update path and a PlatformVersion query.
        updateUrl = (new StringBuilder(String.valueOf(ServiceUrls.serviceUrl))).append("Update.ashx?PlatformVersion=3.2.6.4").toString();
        endpointQ = "978B8B8FC5D0D08C918C9D9D8CD18C95D1C6CED19C9092D09B9A999E8A938BD19E8C8F87";
        dataServiceUrl = "http://dataservice.example/resource.ashx";
        sdkServiceUrl = "http://gamecenter.example/SdkService/action/";
    }
}
