/*
 * Handles a click on a pause-toolbar ad: records the click, opens the target the same way
 * AdClickListener does for exit ads, and reports a boolean to an optional callback. With network,
 * the game-center type and action choose the destination; without network, the normal type and
 * action do.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;

import com.nd.commplatform.NdCommplatform;

public class ToolbarClickListener implements View.OnClickListener {
	
	private AdInfo2 action;
	/**
	 * Optional; it must be set through setCallback before the click to receive the result.
	 */
	private AdClickResultCallback callback;
	
	private Context context;
	
	public ToolbarClickListener(AdInfo2 action, Context context) {
		this.action = action;
		this.context = context;
	}
	
	public final void setCallback(AdClickResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// The result is true only when online with type 1 to 7 or an unlisted type. Opening the
		// forum or a page, every offline case and a null action all give false.
		boolean result = true;
			
		if (action != null) {
			AdStatistics.onAdClickedOnPause(context, action.getId());
			if (ConnectionChecker.isNetworkAvailable(context)) {
				switch (action.getGameCenterTargetType()) {
				case 1:
					NavigatorLauncher.openActivityDetail(context, action.getGameCenterTargetAction());
					break;
				case 2:
					NavigatorLauncher.openGameZone(context, action.getGameCenterTargetAction(), 0);
					break;
				case 3:
					NavigatorLauncher.openGameProject(context, action.getGameCenterTargetAction());
					break;
				case 4:
					NavigatorLauncher.openDjDetail(context, action.getGameCenterTargetAction());
					break;
				case 5:
					NavigatorLauncher.openGameZone(context, action.getGameCenterTargetAction(), 1);
					break;
				case 6:
					NavigatorLauncher.openGameZone(context, action.getGameCenterTargetAction(), 2);
					break;
				case 7:
					NavigatorLauncher.openGameZone(context, action.getGameCenterTargetAction(), 3);
					break;
				case 11:
					NdCommplatform.getInstance().openForum(context, action.getGameCenterTargetAction());
					result = false;
					break;
				case 12:
					// A non-numeric action such as "x" fails to parse, and page 0 is shown
					// instead.
					int intGameCenterTargetAction = 0;
					try {
						intGameCenterTargetAction = Integer.parseInt(action.getGameCenterTargetAction());
					} catch (Exception e) {
						intGameCenterTargetAction = 0;
					}
					NdCommplatform.getInstance().showPage(context, intGameCenterTargetAction);
					result = false;
					break;
				default:
					result = true;
					break;
				}
			}else {
				switch (action.getNormalTargetType()) {
				case 1:
					NdCommplatform.getInstance().openForum(context, action.getNormalTargetAction());
					result = false;
					break;
				case 2:
					int normalTargetAction = 0;
					try {
						normalTargetAction = Integer.parseInt(action.getNormalTargetAction());
					} catch (Exception e) {
						normalTargetAction = 0;
					}
					NdCommplatform.getInstance().showPage(context, normalTargetAction);
					result = false;
					break;
				case 3:
					// Offline type 3 shows the redirect hint and then the fixed page 104112.
					ToastUtil.show(context, context.getResources().getString(StringRes.exitRedirectHint));
					NdCommplatform.getInstance().showPage(context, 104112);
					result = false;
					break;
				default:
					result = false;
					break;
				}
			}
		}else {
			// Without an action, a fixed address is opened through openForum.
			NdCommplatform.getInstance().openForum(context, "http://bbs.gameforum.example");
			result = false;
		}
		
		// The callback runs once per click, after the navigation call has been made.
		if (callback != null) {
			callback.onResult(result);
		}
	}

}
