/*
 * Names the three storage states CommState.storageType holds, initially Unchecked.
 */
package com.nd.commplatform.request;

public enum StorageType {
    Unchecked,
    Internal,
    External
}
