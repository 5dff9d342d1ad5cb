package com.nd.commplatform.request;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

public class UpdateStarter {

	public static void startUpdateService(NdNewAppVersionInfo info,
			Context context) {

		String downloadUrl = info.getDownloadUrl();// 下载路径
		String name = info.getAppName(); // 应用名字
		String appVersion = info.getVersion();// 版本号
		long size = info.getFileSize();// 文件大小
		info.getMd5();

		if (null == name || name.trim().equals("")) {
			"".trim();
		}

		String path = Environment.getExternalStorageDirectory().getPath();
		if (null == path || path.equals("")) {
			path = "/sdcard/ndcommplatform/downapp/";
		}
		path = path + "/ndcommplatform/downapp/";

		Intent it = new Intent(context, ND2VersionUpdateService.class);
		it.putExtra("url", downloadUrl);
		it.putExtra("name", name);
		it.putExtra("size", size);
		NdCommplatform.getInstance();
		int loginMode = NdCommplatform.getLoginState();
		it.putExtra("notifyId", loginMode);
		if (name != null && !name.trim().equals("")) {

			it.putExtra("sdCardPath", path + name + "_" + appVersion
					+ ".apk");
		} else {
			it.putExtra("sdCardPath", path);
		}
		context.startService(it);

	}
}
