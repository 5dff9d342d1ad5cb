/*
 * Stores and reads ad images as files on external storage, with one directory per page type under
 * a fixed base directory and each file named by its URL's hash code. loadBitmap decodes a cached
 * file. saveStream copies a download into a temporary file, renames it into place and reports the
 * outcome through a DownloadListener2. cleanupPages hands a keep list to a background
 * PageCleanupThread, which uses the same path helpers so both sides compute identical file names.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 图片对本地文件系统的缓存处理
 */
public final class ImageDiskCache
{
	public ImageDiskCache()
	{
		
	}
	

	
	/**
	 * 从本地文件系统读取图片
	 * @param url 图片的url
	 * @param pageType 图片所在页面
	 * @return 需要的图片的bitmap,图片不存在为null
	 */
	public static Bitmap loadBitmap(String url,PageType pageType) 
	{
		// Returns null for a blank URL, a missing file, or a file BitmapFactory cannot decode.
		Bitmap bitmapRet=null;
		//图片url为空，或者url为空格
		if(url==null||url.trim().length()<=0)
			return bitmapRet;
		
		InputStream inputStream = null;
		try {
			// pageType must not be null, because the switch in getPageDirName throws on a null
			// enum.
			File file=new File(ImageDiskCache.getImagePath(url,pageType));
			if(!file.exists())
				return bitmapRet;
			inputStream = new FileInputStream(file);
			// 解析输入流为位图
			bitmapRet= BitmapFactory.decodeStream(inputStream, null, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmapRet;
	}
	
	/**
	 * 把输入流写入到本地文件上
	 * @param stream 输入流
	 * @param url 文件映射的url
	 */
	public static void saveStream(InputStream stream, String url,PageType pageType,DownloadListener2 callback)
	{
		//判断SD卡是否在；没有sdcard不能下载
		if (!isSdCardMounted()) 
		{
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				Logger2.error(e);
			}
			// The stream is closed on every path, so the caller must not reuse it; callback must
			// not be null.
			callback.onDownloadResult(url,false);
			return;
		}
		//流为空，或者url为null或者url为空格
		if (null == stream||url==null||url.trim().length()<=0) 
		{
			callback.onDownloadResult(url,false);
			return;
		}

		OutputStream outputStream = null;
		boolean saved = false;
		try {
			File dir = new File(getBaseDir());
			File pageDir=new File(getPageDir(pageType));
			//创建com.nd.gamecenter91.sdk目录
			if (!dir.exists()) 
				dir.mkdir();
			//创建页面的目录
			if (!pageDir.exists()) 
				pageDir.mkdir();
			//如果文件存在就退出
			File file = new File(getImagePath(url,pageType));
			// An existing final file counts as success without reading the stream; the finally
			// block still closes the stream, and no second callback fires because outputStream is
			// still null.
			if(file.exists())
			{
				Logger2.info("图片:"+url+"已存在 不重复下载");
				callback.onDownloadResult(url,true);
				return;
			}
			// The temporary name is the same hash code with a suffix, so a half-written download
			// never sits at the path loadBitmap reads.
			File tempFile=new File(new StringBuffer()
			.append(Environment.getExternalStorageDirectory().getPath())
			.append("/").append("com.nd.gamecenter91.sdk").append("/")
			.append(getPageDirName(pageType))
			.append("/").append(url.hashCode()+"_tmp").toString());
			if(!tempFile.exists())
				tempFile.createNewFile();
			outputStream = new FileOutputStream(tempFile);
			byte[] buffer = new byte[1024];
			int c;
			// Copies in 1024-byte chunks until read returns -1 or 0.
			while ( ( c = stream.read(buffer) ) > 0) 
			{
				outputStream.write(buffer, 0, c);
			}
			tempFile.renameTo(file);
			saved = true;
			
		} catch (FileNotFoundException ex)
		{
			Logger2.error(ex);
			callback.onDownloadResult(url,false);
		}catch (IOException e)
		{
			Logger2.error(e);
			callback.onDownloadResult(url,false);
		}finally
		{
			try {
				if (stream != null) {
					stream.close();
				}
				if (outputStream != null) {
					outputStream.flush();
					outputStream.close();
					// Success is reported only after the output is flushed and closed, and saved
					// is set only once the rename line has run.
					if (saved) {
						callback.onDownloadResult(url,true);
					}
				}
			} catch (IOException e) {
				Logger2.error(e);
				callback.onDownloadResult(url,false);
			}
		}
	}
	/**
	 * 判断sd卡是否存在
	 */
	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
	private static String getPageDirName(PageType pagetype)
	{
		String str=null;;
		// Each page type maps to its own directory name; for example, Exit becomes exitpage.
		switch(pagetype)
    	{
    		case Start:
    			str="startpage";
    			break;
    		case Pause:
    			str="pausepage";
    			break;
    		case Exit:
    			str="exitpage";
    			break;
    	  default:
    		  break;
    	}
		return str;
	}
	
	/**
	 * 获取存储基础目录("com.nd.gamecenter91.sdk")
	 */
	static String getBaseDir(){
		return new StringBuffer()
		.append(Environment.getExternalStorageDirectory().getPath())
		.append("/").append("com.nd.gamecenter91.sdk").toString();
	}
	
	/**
	 * 获取页面对应的磁盘目录
	 */
	static String getPageDir(PageType pagetype)
	{
		return new StringBuffer()
		.append(Environment.getExternalStorageDirectory().getPath())
		.append("/").append("com.nd.gamecenter91.sdk").append("/")
		.append(getPageDirName(pagetype))
		.toString();
	}

	/**
	 * 获取图片的存储路径
	 */
	static String getImagePath(String url,PageType pageType)
	{
		// For example, a URL whose hashCode is 12345 on the Pause page resolves to the base
		// directory plus /pausepage/12345.
		return new StringBuffer()
		.append(Environment.getExternalStorageDirectory().getPath())
		.append("/").append("com.nd.gamecenter91.sdk").append("/")
		.append(getPageDirName(pageType))
		.append("/").append(url.hashCode())
		.toString();
	}
	
	/**
	 * 清除本地多余的缓存图片
	 * @param remainUrls 要保存的缓存的url列表
	 * @param pagetype 要清除图片的页面
	 */
	public final void cleanupPages(List remainUrls,PageType pagetype) 
	{
		// Returns at once; deletion runs on a new thread, which also empties the list passed in.
		new PageCleanupThread(this,remainUrls, pagetype).start();
	}
	

	
}
