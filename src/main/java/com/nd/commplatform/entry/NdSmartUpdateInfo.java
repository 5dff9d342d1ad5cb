package com.nd.commplatform.entry;

import org.json.JSONObject;

/**
 * 增量更新信息：清单与补丁的下载地址和大小。
 */
public class NdSmartUpdateInfo {

	private final String manifestUrl;
	private final String patchUrl;
	private final int manifestSize;
	private final int patchSize;
	private final int totalSize;

	/**
	 * 读取 ManifestUrl、PatchUrl、ManifestSize、PatchSize 与 TotalSize；
	 * 没有 TotalSize 时取清单与补丁大小之和。
	 */
	public NdSmartUpdateInfo(JSONObject json) {
		manifestUrl = json.optString("ManifestUrl", null);
		patchUrl = json.optString("PatchUrl", null);
		manifestSize = json.optInt("ManifestSize", 0);
		patchSize = json.optInt("PatchSize", 0);
		totalSize = json.optInt("TotalSize", manifestSize + patchSize);
	}

	public String getManifestUrl() {
		return manifestUrl;
	}

	public String getPatchUrl() {
		return patchUrl;
	}

	public int getManifestSize() {
		return manifestSize;
	}

	public int getPatchSize() {
		return patchSize;
	}

	public int getTotalSize() {
		return totalSize;
	}
}
