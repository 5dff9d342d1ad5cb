/*
 * Applies a list of module switch states to the profile screen. For module type 1 it updates the
 * leaderboard holder, and for type 2 the achievement holder, each with that entry's switch status.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.List;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent

final class ModuleSwitchCallbackListener extends NdCallbackListener {

	final UserProfileContent owner;

	ModuleSwitchCallbackListener(UserProfileContent usercontent) {
		owner = usercontent;
	}

	public final void onResult(int i, Object obj) {
		List list = (List) obj;
		// A null list changes nothing, entries of any other module type are skipped, and the code
		// i is not checked.
		if (list != null) { 
			NdModuleSwitchInfo mSwitch;
			for (Object item : list) {
				mSwitch = (NdModuleSwitchInfo)item;
				 
				switch (mSwitch.getModuleType()) {
				case 1:
					owner.leaderboardHolder.updateView(mSwitch.getSwitchStatus());
					break;
				case 2:
					owner.achievementHolder.updateView(mSwitch.getSwitchStatus());
					break;

				}

			}
		}
	}
}
