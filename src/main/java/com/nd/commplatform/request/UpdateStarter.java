/*
 * Starts ND2VersionUpdateService with the extras it needs to download a new app version. It
 * derives a download folder under external storage, names the target file from the app name and
 * version, and uses the app id as the notification id. When the version info carries patch data,
 * the patch fields are serialized to JSON and sent along with the folder and version.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdSmartUpdateInfo;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStarter {

	public static void startUpdateService(NdNewAppVersionInfo info,
			Context context) {

		String downloadUrl = info.getDownloadUrl();// 下载路径
		String name = info.getAppName(); // 应用名字
		String appVersion = info.getVersionName();// 版本号
		long size = info.getPackageSize();// 文件大小

		if (null == name || name.trim().equals("")) {
			"".trim();
		}

		// Falls back to /sdcard when external storage reports an empty path; the folder then
		// becomes <root>/ndcommplatform/downapp/.
		String path = Environment.getExternalStorageDirectory().getPath();
		if (null == path || path.equals("")) {
			path = "/sdcard";
		}
		path = path + "/ndcommplatform/downapp/";

		Intent it = new Intent(context, ND2VersionUpdateService.class);
		it.putExtra("url", downloadUrl);
		it.putExtra("name", name);
		it.putExtra("size", size);
		NdCommplatform.getInstance();
		int appId = NdCommplatform.getAppId();
		it.putExtra("notifyId", appId);
		// The name "Game" with version "1.2" gives .../downapp/Game_1.2.apk; a blank name leaves
		// just the folder path.
		if (name != null && !name.trim().equals("")) {

			it.putExtra("sdCardPath", path + name + "_" + appVersion
					+ ".apk");
		} else {
			it.putExtra("sdCardPath", path);
		}
		// With patch info the service takes the patch path: manifest, then patch, into the same
		// folder, and builds the package at sdCardPath.
		NdSmartUpdateInfo patchInfo = info.getPatchInfo();
		if (patchInfo != null) {
			try {
				JSONObject smartUpdate = new JSONObject();
				smartUpdate.put("ManifestUrl", patchInfo.getManifestUrl());
				smartUpdate.put("PatchUrl", patchInfo.getPatchUrl());
				smartUpdate.put("ManifestSize", patchInfo.getManifestSize());
				smartUpdate.put("PatchSize", patchInfo.getPatchSize());
				smartUpdate.put("TotalSize", patchInfo.getTotalSize());
				it.putExtra("SmartUpdate", smartUpdate.toString());
				it.putExtra("UpdateFolder", path);
				it.putExtra("version", appVersion);
			} catch (JSONException e) {
				Logger2.error(e);
			}
		}
		context.startService(it);

	}
}
