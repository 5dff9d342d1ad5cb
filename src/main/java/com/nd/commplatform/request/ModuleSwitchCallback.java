/*
 * Applies module switch settings to the user panel: for each entry in the returned list, module
 * type 1 updates the fields view and type 2 updates the secondary view with that entry's switch
 * status.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.Iterator;
import java.util.List;

final class ModuleSwitchCallback extends NdCallbackListener {
	final UserPanelContent owner;

	ModuleSwitchCallback(UserPanelContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onResult(int code, Object arg) {
		List<NdModuleSwitchInfo> switchList = (List<NdModuleSwitchInfo>) arg;
		// The result code is not checked; a null list changes nothing, and any other module type
		// is skipped.
		if (switchList != null) {
			Iterator<NdModuleSwitchInfo> iter = switchList.iterator();
			while (iter.hasNext()) {
				NdModuleSwitchInfo moduleSwitchInfo = iter.next();
				switch (moduleSwitchInfo.getModuleType()) {
				case 1:
					this.owner.fieldsView.updateView(moduleSwitchInfo.getSwitchStatus());
					break;
				case 2:
					this.owner.secondaryView.updateView(moduleSwitchInfo.getSwitchStatus());
					break;
				default:
					break;
				}
			}
		}
	}
}
