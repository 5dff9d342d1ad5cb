package com.nd.commplatform;

import com.nd.commplatform.request.ContentDialog;

public class NdPageCallbackListener {

    /**
     * Shared by the pause and exit listeners. Each flag blocks building the other one's dialog.
     */
    static ContentDialog   pauseDialog;

    static boolean suppressPause  = false;
    static boolean suppressExit = false;
}
