package com.nd.commplatform.request;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The login record kept on external storage, <external storage>/ndcommplatform/account/login: a
 * properties file with account, password, autoLogin, savePassword and deviceId. readLoginConfig
 * reads it before the record in AccountStorage.
 */
final class LocalLoginStore {

	private final File file;
	private final Properties values = new Properties();

	/**
	 * @param path the record file; null for the default place
	 */
	LocalLoginStore(String path) {
		file = path != null ? new File(path) : new File(getAccountDirectory(), "login");
	}

	private static File getRootDirectory() {
		String root = Environment.getExternalStorageDirectory().getPath();
		if (root == null || root.equals("")) {
			root = "/sdcard";
		}
		return new File(root + File.separator + "ndcommplatform");
	}

	private static File getAccountDirectory() {
		return new File(getRootDirectory(), "account");
	}

	/**
	 * True when the SDK's folder on external storage exists or could be made.
	 */
	static boolean isReady() {
		File root = getRootDirectory();
		return root.isDirectory() || root.mkdirs();
	}

	/**
	 * Makes the folder the record lives in.
	 */
	static void prepare() {
		File dir = getAccountDirectory();
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}
	}

	/**
	 * Reads the record; false when there is none or it cannot be read.
	 */
	final boolean load() {
		if (!file.isFile()) {
			return false;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			values.clear();
			values.load(in);
			return true;
		} catch (IOException e) {
			Logger2.error(e);
			return false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	final String getAccount() {
		return values.getProperty("account");
	}

	final String getPassword() {
		return values.getProperty("password");
	}

	final String getDeviceId() {
		return values.getProperty("deviceId");
	}

	final boolean isAutoLogin() {
		return "true".equals(values.getProperty("autoLogin"));
	}

	final boolean isSavePassword() {
		return "true".equals(values.getProperty("savePassword"));
	}
}
