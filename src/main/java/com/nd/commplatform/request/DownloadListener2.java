package com.nd.commplatform.request;

/**
 * 图片下载完成回调
 */
public interface DownloadListener2 {

	/**
	 * url表示下载完成的图片的url，success为true表示下载成功
	 * 
	 * @param url
	 * @param success
	 */
	public void onDownloadResult(String url, boolean success);
	
}
