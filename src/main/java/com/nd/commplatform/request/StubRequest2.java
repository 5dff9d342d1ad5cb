/*
 * Extends CallbackSender and adds no fields or methods of its own.
 */
package com.nd.commplatform.request;

public class StubRequest2 extends CallbackSender {
}
