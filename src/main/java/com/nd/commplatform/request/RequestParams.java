package com.nd.commplatform.request;

import java.util.HashMap;

/**
 * Parameters of one request, sent as a JSON object of strings. Null values are left out.
 */
public class RequestParams extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;
}
