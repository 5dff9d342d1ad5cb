/*
 * A singleton queue of image downloads, served by one ImageDownloadThread started in the
 * constructor. loadImage tries the disk cache first and queues a download on a miss. enqueueImage
 * records the URL with its page type and callback under the lock, then wakes the worker. The three
 * collections are package-visible and keyed by URL for that worker.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoader
{
	private static ImageLoader instance;
	
	ImageDiskCache diskCache=new ImageDiskCache();
	
	/**
	 * Held while enqueueImage changes pendingUrls, pageTypes and callbacks.
	 */
	ReentrantLock lock = new ReentrantLock();
	ArrayList pendingUrls = new ArrayList();
	//保存下载图片的页面的信息Url<->Pagetype
	HashMap pageTypes = new HashMap();
	//任务完成回调
	HashMap callbacks = new HashMap();
	
	/**
	 * 图片载入的线程 
	 */
    private ImageDownloadThread worker =new ImageDownloadThread(this);

    //不让外部直接创建
	private ImageLoader(){
		//启动图片下载线程
		worker.start();
	}
	public static ImageLoader getInstance()
	{
		if (null == instance) 
		{
			instance = new ImageLoader();
		}
		return instance;
	}
	
	/**
	 * 加入一个显示图片的请求 (同步方式）
	 * @param url 图片url
	 * @param pageType 图片在哪个页面中使用
	 * @return 装载好的bitmap
	 */
	public final Bitmap loadImage(String url,PageType pageType)
	{
		// A miss returns null now and queues the download with no callback, so a later call may
		// find the file on disk.
		Bitmap bitmap=diskCache.loadBitmap(url,pageType);
		if(bitmap == null)
		{// 如果图片不存在磁盘存储目录
			this.enqueueImage(url,pageType,null);
		}
		return bitmap;
    }
	/**
	 * 将图片的异步拉取请求加入队列(异步方式）
	 * @param url 图片url
	 * @param pageType 图片在哪个页面中使用
	 */
	public final void enqueueImage(String url,PageType pageType,ImageLoadCallback callback)
	{
	    if(url!=null&&url.trim().length()>0)
	    { //加入队列排他处理
		    final ReentrantLock lock=this.lock;
		    lock.lock();
		    try
		    {
		        // A URL that is already pending is ignored, so its first page type and callback
		        // stay in place.
		        if(pendingUrls.contains(url)) return;
		        pendingUrls.add(url);
		        pageTypes.put(url,pageType);
		        callbacks.put(url,callback);
		        Logger2.info("添加下载图片任务:"+url);
			    //unpark下载线程，开始工作!
			    worker.wakeUp();
		    }catch(Exception e)
		    {
			    Logger2.error(e);
		    }finally
		    {
		    	lock.unlock();
		    }
	    }
	}
	/**
	 * 清除页面中不在列表里的缓存图片
	 * @param urls 要保留的图片url列表
	 * @param pagetype 图片在哪个页面中使用
	 */
	public final void preloadPages(List urls,PageType pagetype)
	{
		diskCache.cleanupPages(urls,pagetype);
	}
	
	/**
	 * 将列表中的图片逐一加入下载队列
	 * @param urls 要预加载的图片列表
	 * @param pagetype 图片在哪个页面中使用
	 */
	public final void enqueuePages(List urls,PageType pagetype)
	{
	    Iterator itor=urls.iterator();
	    while(itor.hasNext())
	    {
	    	String url=(String)itor.next();
	    	enqueueImage(url,pagetype,null);
	    }
	}
	

}
