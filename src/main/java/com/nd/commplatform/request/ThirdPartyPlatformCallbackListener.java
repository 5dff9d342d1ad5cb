/*
 * Builds the third-party platform list. Once the platform query returns, it inflates a row for
 * each accepted platform into the panel's container and sets its name. It then starts an icon
 * request whose PlatformIconCallbackListener targets that row's image, and makes the row clickable
 * through PlatformClickListener.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

import java.util.List;

/**
 * 请求第三方登录平台列表的回调处理器
 * 
 */
final class ThirdPartyPlatformCallbackListener extends NdCallbackListener
{
	final ThirdPartyListPanel owner;

    ThirdPartyPlatformCallbackListener(ThirdPartyListPanel pnl)
    {
    	super();
    	owner = pnl;
    }

	@SuppressWarnings("unchecked")
	@Override
	public final void onResult(int code, Object ret) {
		List platforms = (List) ret;
		// Loading is switched off before the code is checked, so failed queries also end it.
		owner.setLoading(false);
		if (code == 0 && platforms != null) {
			LayoutInflater inflater = (LayoutInflater) owner.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With ids "1", "1", "2", "1", two rows are built and the fourth entry is never
			// reached.
			for (NdThirdPartyPlatform p : (List<NdThirdPartyPlatform>) platforms) {
				// 只处理 ID 为 1 的平台，遇到其他平台即停止
				if (p.getId().equals(String.valueOf(1))) {
					View view = inflater.inflate(LayoutRes.platformItem, null);
					// The row is added before its views are filled, and its icon arrives later
					// through its own callback.
					owner.container.addView(view);
					ImageView icon = (ImageView) view
							.findViewById(IdRes.platformIcon);
					TextView name = (TextView) view
							.findViewById(IdRes.platformName);
					name.setText(p.getName());
					NdCallbackListener listener = new PlatformIconCallbackListener(
							this, icon);
					// 请求第三方登录平台的 ICON
					PlatformFacade.getInstance().queryThirdPlatform(p.getId(),
							p.getIconKey(), owner.getContext(), listener);
					// PlatformClickListener reads this tag back from the clicked view.
					view.setTag(p);
					view.setOnClickListener(new PlatformClickListener(this));
				} else
					return;
			}
		}
	}
}
