/*
 * Empty final class holding no fields or methods.
 */
package com.nd.commplatform.request;

final class NetworkSwitchMap {}
