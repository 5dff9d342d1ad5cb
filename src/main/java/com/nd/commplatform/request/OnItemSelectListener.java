/*
 * Receives an int for a selected item; ToolBarLayout keeps one as its listener.
 */
package com.nd.commplatform.request;

public interface OnItemSelectListener {
    void onItemSelected(int item);
}
