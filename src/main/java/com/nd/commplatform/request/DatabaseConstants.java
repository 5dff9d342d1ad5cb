/*
 * Declares an empty public class with no fields or methods.
 */
package com.nd.commplatform.request;

public class DatabaseConstants {
}
