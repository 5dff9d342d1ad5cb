/*
 * An empty public class that declares no fields or methods.
 */
package com.nd.commplatform;

public class NdBroadcastManager {
}
