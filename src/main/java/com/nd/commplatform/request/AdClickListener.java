/*
 * Handles a click on an exit-page ad by recording the click and opening the ad's destination. Any
 * external listener runs first. With network, the ad's game-center target type picks a
 * NavigatorLauncher or NdCommplatform call using the game-center action; without network, its
 * normal target type and action are used instead. A null ad sends the user to navigator page 2
 * when online, or shows the redirect hint and page 104112 when offline.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;

import com.nd.commplatform.NdCommplatform;

public class AdClickListener implements View.OnClickListener {
	
	/**
	 * Optional listener that runs before the ad handling; it is skipped when null.
	 */
	private View.OnClickListener externalListener;
	
	/**
	 * May be null; null selects the fallback branch at the bottom of onClick.
	 */
	private AdInfo ad;
	
	private Context context;
	
	public AdClickListener(AdInfo ad, Context context) {
		this.ad = ad;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if (externalListener != null) {
			externalListener.onClick(v);
		}
		
		if (ad != null) {
			// The click is recorded before the network check, so it counts whether or not a
			// destination is opened.
			AdStatistics.onAdClickedOnExit(context, ad.getId());
			if (ConnectionChecker.isNetworkAvailable(context)) {
				// Types 2, 5, 6 and 7 all open the game zone and differ only in the last argument
				// (0, 1, 2 and 3); a type not listed here does nothing.
				switch (ad.getGameCenterTargetType()) {
				case 1:
					NavigatorLauncher.openActivityDetail(context, ad.getGameCenterTargetAction());
					break;
				case 2:
					NavigatorLauncher.openGameZone(context, ad.getGameCenterTargetAction(), 0);
					break;
				case 3:
					NavigatorLauncher.openGameProject(context, ad.getGameCenterTargetAction());
					break;
				case 4:
					NavigatorLauncher.openDjDetail(context, ad.getGameCenterTargetAction());
					break;
				case 5:
					NavigatorLauncher.openGameZone(context, ad.getGameCenterTargetAction(), 1);
					break;
				case 6:
					NavigatorLauncher.openGameZone(context, ad.getGameCenterTargetAction(), 2);
					break;
				case 7:
					NavigatorLauncher.openGameZone(context, ad.getGameCenterTargetAction(), 3);
					break;
				case 11:
					NdCommplatform.getInstance().openForum(context, ad.getGameCenterTargetAction());
					break;
				case 12:
					// A non-numeric action such as "abc" makes parseInt throw, and page 0 is shown
					// instead.
					int intGameCenterTargetAction = 0;
					try {
						intGameCenterTargetAction = Integer.parseInt(ad.getGameCenterTargetAction());
					} catch (Exception e) {
						intGameCenterTargetAction = 0;
					}
					NdCommplatform.getInstance().showPage(context, intGameCenterTargetAction);
					break;
				}
			}else {
				// Offline, unknown normal target types do nothing. Type 3 shows the redirect hint
				// before calling showPage.
				switch (ad.getNormalTargetType()) {
				case 1:
					NdCommplatform.getInstance().openForum(context, ad.getNormalTargetAction());
					break;
				case 2:
					int normalTargetAction = 0;
					try {
						normalTargetAction = Integer.parseInt(ad.getNormalTargetAction());
					} catch (Exception e) {
						normalTargetAction = 0;
					}
					NdCommplatform.getInstance().showPage(context, normalTargetAction);
					break;
				case 3:
					ToastUtil.show(context, context.getResources().getString(StringRes.exitRedirectHint));
					NdCommplatform.getInstance().showPage(context, 104112);
					break;
				}
			}
		}else {
			if (ConnectionChecker.isNetworkAvailable(context)) {
				NavigatorLauncher.openNavigatorPage(context, 2);
			}else {
				ToastUtil.show(context, context.getResources().getString(StringRes.exitRedirectHint));
				NdCommplatform.getInstance().showPage(context, 104112);
			}
		}
	}
	
}
