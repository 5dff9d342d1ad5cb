package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Check for update, from the more menu: asks the server for a newer version of the app and for
 * the customer-service phone. A newer version shows its name, size and log, and the update button
 * then starts the download service after a confirmation.
 */
public class AppUpdatePanel extends NdFrameInnerContent {

	/** This page's id in ContentFactory. */
	static final int PAGE_ID = 1120;

	TextView titleView;
	TextView versionView;
	TextView sizeView;
	TextView warningView;
	TextView serviceInfoView;
	Button updateButton;
	private TextView currentView;
	private TextView logView;
	private View updateContent;

	NdNewAppVersionInfo versionInfo;
	String versionName;

	public AppUpdatePanel(Context context) {
		super(context);
	}

	/**
	 * Opens this page on top of the page shown.
	 */
	public static void show() {
		EventDispatcher.dispatch(PAGE_ID, null);
	}

	/**
	 * The page for a newer version: the line telling the current version gives way to the
	 * version, size and warning lines filled in by AppVersionCallback.
	 */
	static void applyLayout(AppUpdatePanel panel) {
		panel.currentView.setVisibility(View.GONE);
		panel.versionView.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the update section with the version's log.
	 */
	final void showUpdateContent() {
		logView.setText(versionInfo.getDescription());
		updateContent.setVisibility(View.VISIBLE);
	}

	/**
	 * With a version to download, asks before starting the download; otherwise asks the server
	 * again.
	 */
	static void startUpdate(AppUpdatePanel panel, NdNewAppVersionInfo info) {
		if (info == null || info.getDownloadUrl() == null || info.getDownloadUrl().length() == 0
				|| info.getDescription() == null || info.getDescription().trim().length() == 0) {
			panel.checkVersion();
			return;
		}
		Context context = panel.getContext();
		new AlertDialog.Builder(context)
				.setTitle(StringRes.updateConfirmTitle)
				.setMessage(context.getString(StringRes.updateConfirmMessage, panel.versionName))
				.setPositiveButton(StringRes.moreOk, new UpdateConfirmListener(panel, info, context))
				.setNegativeButton(StringRes.moreCancel, new EmptyClickListener(panel))
				.show();
	}

	/**
	 * Asks the server for a newer version and for the service phone.
	 */
	final void checkVersion() {
		updateButton.setVisibility(View.GONE);
		setLoading(true);
		PlatformFacade.queryVersionUpdate(getContext(), addGlobalCallback(new AppVersionCallback(this)));
		setLoading(true);
		PlatformFacade.queryAnnouncements(getContext(),
				addGlobalCallback(new AppServiceInfoCallback(this)));
	}

	@Override
	protected void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.moreUpdate);
		interactive = false;
		scrollable = true;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.appUpdatePanel, null);
	}

	@Override
	protected void onViewCreated(View contentView) {
		titleView = (TextView) contentView.findViewById(IdRes.updateTitle);
		currentView = (TextView) contentView.findViewById(IdRes.updateCurrent);
		versionView = (TextView) contentView.findViewById(IdRes.updateVersion);
		sizeView = (TextView) contentView.findViewById(IdRes.updateSize);
		warningView = (TextView) contentView.findViewById(IdRes.updateWarning);
		logView = (TextView) contentView.findViewById(IdRes.updateLog);
		serviceInfoView = (TextView) contentView.findViewById(IdRes.updateService);
		updateContent = contentView.findViewById(IdRes.updateContent);
		updateButton = (Button) contentView.findViewById(IdRes.updateButton);
		updateButton.setOnClickListener(new UpdateClickListener(this));
		String current = "";
		try {
			current = getContext().getPackageManager()
					.getPackageInfo(getContext().getPackageName(), 0).versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			Logger2.error(e);
		}
		versionName = current;
		currentView.setText(getContext().getString(StringRes.updateCurrentVersion,
				current == null ? "" : current));
	}

	@Override
	protected void onVisibilityChanged(boolean partly, int hint) {
		if (partly) {
			checkVersion();
		}
	}
}
