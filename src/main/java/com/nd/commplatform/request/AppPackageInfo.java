package com.nd.commplatform.request;

/**
 * Where and what to download for a promoted app, as the package-info request (1005) answers:
 * the package's version, download URL, size in bytes and identifier.
 */
public class AppPackageInfo {

	private String version;

	private String downloadUrl;

	private long size;

	private String identify;

	public final String getVersion() {
		return version;
	}

	public final void setVersion(String version) {
		this.version = version;
	}

	public final String getDownloadUrl() {
		return downloadUrl;
	}

	public final void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public final long getSize() {
		return size;
	}

	public final void setSize(long size) {
		this.size = size;
	}

	public final String getIdentify() {
		return identify;
	}

	public final void setIdentify(String identify) {
		this.identify = identify;
	}
}
