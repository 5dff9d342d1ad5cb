package com.nd.commplatform.community.widget;

/**
 * States of the floating toolbar. ANIMATION covers every running show, hide or slide.
 */
enum ToolBarMode {
    NORMAL,
    ANIMATION,
    BUTTON_BAR,
    TIP
}
