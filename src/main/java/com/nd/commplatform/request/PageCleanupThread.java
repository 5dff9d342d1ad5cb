/*
 * Runs on its own thread after ImageDiskCache.cleanupPages. It turns each URL to keep into its
 * cached file path, then deletes every file in the page directory whose path is not among them. It
 * does nothing without mounted external storage or when either directory is missing.
 */
package com.nd.commplatform.request;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面缓存清理线程，删除不在保留列表中的缓存图片
 */
class PageCleanupThread extends Thread {

	private List remainUrls;
	private PageType pageType;
	final ImageDiskCache owner;
	
	public PageCleanupThread(ImageDiskCache owner,List remainUrls, PageType pageType) 
	{
		this.owner=owner;
		this.remainUrls = remainUrls;
		this.pageType = pageType;
	}

	@Override
	public void run() 
	{
		//检查SD卡是否存在
		if(!ImageDiskCache.isSdCardMounted())
		{
			return;
		}
		// 检查缓存存在不存在
		File baseDir = new File(owner.getBaseDir());
		File pageDir = new File(owner.getPageDir(pageType));
		if (!baseDir.exists() || !pageDir.exists()) 
			return;
		List imagePaths=new ArrayList();
		Iterator itor=remainUrls.iterator();
		while(itor.hasNext())
		{
			String str=(String)itor.next();
			imagePaths.add(owner.getImagePath(str,pageType));
		}
		// The caller's list is emptied here, so callers must not reuse it.
		remainUrls.clear();
		remainUrls=null;
		// 遍历缓存目录的所有文件
		File[] catchFiles = pageDir.listFiles();
		for (File file : catchFiles) {
			if (!imagePaths.contains(file.getPath())) 
			{
				if (file.exists()) {
					file.delete();
				}
			}
		}
	}
}
