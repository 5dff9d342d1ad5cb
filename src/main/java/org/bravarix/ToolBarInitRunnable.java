/*
 * Creates and shows the toolbar, storing it in SDKUtils.toolBar so destroyToolBar can dismiss it.
 */
package org.bravarix;

import com.nd.commplatform.community.widget.NdToolBar;

final class ToolBarInitRunnable implements Runnable
{
    @Override
    public final void run()
    {
        SDKUtils.toolBar = NdToolBar.create(SDKUtils.activity);
        
        SDKUtils.toolBar.show();
    }
}
