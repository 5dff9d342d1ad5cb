package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Log in with the account and password of a third-party platform (page 1118), from the login page
 * or to bind the platform from the third-party accounts page. The platform comes in bundle 4004.
 */
public class ThirdPartyBindFrame extends NdFrameInnerContent {

	EditText firstInput;
	EditText secondInput;
	NdThirdPartyPlatform platform;

	private TextView hintView;

	public ThirdPartyBindFrame(Context context) {
		super(context);
	}

	/**
	 * The login went through but the account cannot be bound here: the login result is delivered
	 * and the pages close.
	 */
	static void finishBind(ThirdPartyBindFrame frame) {
		ErrorCodeStore.record(1, 0);
		EventDispatcher.closeAll();
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.thirdPartyLoginTitle);
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = true;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.thirdPartyBind, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		hintView = (TextView) view.findViewById(IdRes.thirdPartyHint);
		firstInput = (EditText) view.findViewById(IdRes.thirdPartyAccount);
		secondInput = (EditText) view.findViewById(IdRes.thirdPartyPassword);
		view.findViewById(IdRes.thirdPartyLoginButton).setOnClickListener(new LoginButtonClickListener(this));
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (!partly) {
			return;
		}
		DataBundle bundle = EventDispatcher.getBundle(4004);
		if (bundle != null) {
			platform = (NdThirdPartyPlatform) bundle.get("platform");
			EventDispatcher.removeBundle(bundle);
		}
		if (platform != null) {
			titleText = platform.getName();
			notifyOuterFrame();
			hintView.setText(getContext().getString(StringRes.thirdPartyLoginHint, platform.getName()));
		}
	}
}
