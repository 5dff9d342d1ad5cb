/*
 * Launches the third-party platform stored as the clicked view's tag. ThirdPartyLauncher receives
 * the list panel, reached through the owning callback listener.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

/**
 * 第三方登录平台项的点击事件处理器
 * 
 */
final class PlatformClickListener implements View.OnClickListener
{
    final ThirdPartyPlatformCallbackListener owner;

    PlatformClickListener(ThirdPartyPlatformCallbackListener platformcallbacklistener)
    {
    	owner = platformcallbacklistener;
    }
    
    @Override
    public final void onClick(View v)
    {
        NdThirdPartyPlatform platform = (NdThirdPartyPlatform)v.getTag();
        // A view with no tag is ignored.
        if (platform != null)
            ThirdPartyLauncher.launch(owner.owner, platform);
    }
}
