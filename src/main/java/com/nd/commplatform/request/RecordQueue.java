/*
 * A class that cannot be instantiated from outside, declaring an empty Listener interface and a
 * raw item list.
 */
package com.nd.commplatform.request;

import java.util.ArrayList;

public final class RecordQueue {

    public static interface Listener {
    }

    private ArrayList items = new ArrayList();

    private RecordQueue() {
    }
}
