package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The third-party platforms to log in with, on the login page. The list is asked for when the user
 * opens it; each row starts that platform's login (PlatformClickListener).
 */
public class ThirdPartyListPanel extends LinearLayout {

	/** The rows of the platforms. */
	LinearLayout container;
	/** The label of the panel. */
	String title;
	/** The app the game link of the panel opens. */
	int subtitle;

	private View progress;
	private View openButton;
	private boolean loaded;

	public ThirdPartyListPanel(Context context) {
		this(context, null);
	}

	public ThirdPartyListPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(LayoutRes.thirdPartyList, this, true);
		container = (LinearLayout) findViewById(IdRes.thirdPartyContainer);
		progress = findViewById(IdRes.thirdPartyProgress);
		openButton = findViewById(IdRes.thirdPartyOpen);
		title = context.getString(StringRes.thirdPartyLoginTitle);
		((TextView) findViewById(IdRes.thirdPartyTitle)).setText(title);
		openButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				request();
			}
		});
	}

	/**
	 * Called when the login page is shown: the app whose games the panel links to.
	 */
	final void load() {
		subtitle = PlatformFacade.getAppId();
	}

	/**
	 * Asks for the platforms once; the callback adds a row for each.
	 */
	final void request() {
		if (loaded) {
			return;
		}
		loaded = true;
		openButton.setVisibility(View.GONE);
		setLoading(true);
		PlatformFacade.queryGameInfo(getContext(), new PlatformListCallback(new ThirdPartyPlatformCallbackListener(this)));
	}

	final void setLoading(boolean loading) {
		progress.setVisibility(loading ? View.VISIBLE : View.GONE);
	}
}
