package com.nd.commplatform.entry;

/**
 * 功能模块开关：模块ID与是否开启。
 */
public class NdModuleSwitchInfo {

	private int moduleId;
	private boolean enabled;

	/**
	 * @return 模块ID
	 */
	public int getModuleType() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * @return 模块是否开启
	 */
	public boolean getSwitchStatus() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
