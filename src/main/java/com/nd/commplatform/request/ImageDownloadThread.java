package com.nd.commplatform.request;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Worker that downloads the head of owner.pendingUrls under owner.lock and sleeps when the list is
 * empty.
 */
final class ImageDownloadThread extends Thread {
	
	private boolean running;
	private final int connectTimeout = 10000;//连接超时时间
	private final int readTimeout = 10000;//读取超时时间
	
	final ImageLoader owner;

	ImageDownloadThread(ImageLoader owner) {
		this.owner = owner;
	}

	/**
	 * Call after adding a url. The thread re-checks the list under this monitor before it waits,
	 * so the notify reaches it.
	 */
	final synchronized void wakeUp() {
		this.notify();
	}
	
	@Override
	public final void run() {
		running = true;
		while (running) {
			if (owner.pendingUrls != null && owner.pendingUrls.size() > 0) {
				String url = null;
				owner.lock.lock();	//先获得锁
				try{
				    //执行业务逻辑
					url = (String) owner.pendingUrls.get(0);
					PageType pt = (PageType) owner.pageTypes.get(url);
					Logger2.info("正在进行下载图片任务:" + url);
					URL u = new URL(url);
					URLConnection conn = u.openConnection();
					conn.setConnectTimeout(connectTimeout);		//设置连接超时时间
					conn.setReadTimeout(readTimeout);		//设置读取超时时间
					// A zero or unknown (-1) length counts as failure: the callback gets false and
					// nothing is saved.
					if (conn.getContentLength() > 0) {
						InputStream stream = conn.getInputStream();
						owner.diskCache.saveStream(stream, url, pt, new ImageDownloadCallback(this));
					} else {
						reportFailure(url);
					}
				}catch(Exception ee){
					Logger2.error(ee);
					if (url != null) {
						reportFailure(url);
					}
				}finally{
					// The head is removed even after an error, so a failing url is never retried.
					owner.pendingUrls.remove(0);
					owner.lock.unlock();	//最终释放锁
				}
			} else {
				synchronized (this) { // 队列为空时等待唤醒
					try {
						if (owner.pendingUrls == null || owner.pendingUrls.size() == 0) {
							this.wait();
						}
					} catch (InterruptedException e) {
						Logger2.error(e);
					}
				}
			}
		}
	}

	/**
	 * Tells the url's callback, if any, that the image failed, and forgets its callback and page
	 * type.
	 */
	private void reportFailure(String url) {
		ImageLoadCallback callback = (ImageLoadCallback) owner.callbacks.get(url);
		if (callback != null) {
			callback.onImageLoaded(url, false);
			owner.callbacks.remove(url);
		}
		if (owner.pageTypes.containsKey(url)) {
			owner.pageTypes.remove(url);
		}
	}
}
