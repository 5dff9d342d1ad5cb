package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.NdAppServProInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Customer service, from the more menu: the app's service provider and service phone, which a
 * tap calls. Reload first renews the session, then asks again.
 */
public class AppServPanel extends NdFrameInnerContent {

	TextView nameView;
	TextView phoneView;
	private View reloadButton;

	public AppServPanel(Context context) {
		super(context);
	}

	static void applyServInfo(AppServPanel panel, NdAppServProInfo info) {
		panel.nameView.setText(info.getName());
		panel.phoneView.setText(info.getServiceName());
	}

	/**
	 * Asks the server for the service info.
	 */
	static void refresh(AppServPanel panel) {
		panel.setLoading(true);
		PlatformFacade.queryAnnouncements(panel.getContext(),
				panel.replaceCallback(1, new AppServInfoCallback(panel)));
	}

	/**
	 * Renews the session; AppServResultCallback then refreshes.
	 */
	static void reload(AppServPanel panel) {
		panel.setLoading(true);
		PlatformFacade.refreshSession(panel.getContext(),
				panel.replaceCallback(2, new AppServResultCallback(panel)));
	}

	@Override
	protected void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.moreService);
		interactive = false;
		scrollable = true;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.appServPanel, null);
	}

	@Override
	protected void onViewCreated(View contentView) {
		nameView = (TextView) contentView.findViewById(IdRes.servMerchant);
		phoneView = (TextView) contentView.findViewById(IdRes.servPhone);
		reloadButton = contentView.findViewById(IdRes.servReload);
		phoneView.setOnClickListener(new PhoneCallClickListener(this));
		reloadButton.setOnClickListener(new ReloadClickListener(this));
	}

	@Override
	protected void onVisibilityChanged(boolean partly, int hint) {
		if (partly) {
			refresh(this);
		}
	}
}
