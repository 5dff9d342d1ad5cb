/*
 * Applies module switch states from a list of NdModuleSwitchInfo to a ResetFrame. Module type 1
 * drives primaryList and applyPrimary, type 2 drives secondaryList and applySecondary, and other
 * types are skipped. A null list changes nothing, and when a type appears more than once its later
 * entry is applied last.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.Iterator;
import java.util.List;

final class ModuleSwitchCallback2 extends NdCallbackListener {

	final ResetFrame owner;

	ModuleSwitchCallback2(ResetFrame frame) {
		owner = frame;
	}

	@Override
	public final void onResult(int resultCode, Object data) {
		List list = (List)data;

		if (list != null) {
			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				NdModuleSwitchInfo ndModuleSwitchInfo = (NdModuleSwitchInfo)iterator.next();
				switch (ndModuleSwitchInfo.getModuleType()) {
					case 1:
						owner.primaryList.setChecked(ndModuleSwitchInfo.getSwitchStatus());
						ResetFrame.applyPrimary(owner, ndModuleSwitchInfo.getSwitchStatus());
						break;
					case 2:
						owner.secondaryList.setChecked(ndModuleSwitchInfo.getSwitchStatus());
						ResetFrame.applySecondary(owner, ndModuleSwitchInfo.getSwitchStatus());
						break;
					default:
						break;
				}
			}
		}
	}
}
