/*
 * Declares an empty public interface with no methods or constants.
 */
package com.nd.commplatform.request;

public interface ReservedInterface {}
