/*
 * Wraps an NdAppPromotion together with the package info needed to download its APK. That info is
 * fetched once through a lazily created PromotionDownloader and then reused.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.entry.NdAppPromotion;

public class PromotionItem
  extends NdAppPromotion
{
  AppPackageInfo appInfo;
  private PromotionDownloader downloader;
  
  /**
   * Copies the seven promotion fields one by one; appInfo and downloader start out null.
   */
  public PromotionItem(NdAppPromotion paramNdAppPromotion)
  {
    setAppId(paramNdAppPromotion.getAppId());
    setAppName(paramNdAppPromotion.getAppName());
    setCheckSum(paramNdAppPromotion.getCheckSum());
    setGoodsName(paramNdAppPromotion.getGoodsName());
    setAwardCount(paramNdAppPromotion.getAwardCount());
    setNote(paramNdAppPromotion.getNote());
    setExt(paramNdAppPromotion.getExt());
  }
  
  void downloadApk(Context paramContext)
  {
    // Requires appInfo. The file name is identify_version.apk, so identify abc and version 2.0
    // give abc_2.0.apk. The app name is passed along with the URL and size.
    new DownloadRequest(this.appInfo.getDownloadUrl(), this.appInfo.getIdentify() + "_" + this.appInfo.getVersion() + ".apk", this.appInfo.getSize(), getAppName()).start(paramContext);
  }
  
  // Fetches the package info first when it is not known yet
  public final void startDownload(Context paramContext)
  {
    if (this.appInfo != null)
    {
      downloadApk(paramContext);
      return;
    }
    // Each item keeps one downloader, so its busy flag spans repeated taps.
    if (this.downloader == null) {
      this.downloader = new PromotionDownloader(this);
    }
    this.downloader.start(paramContext);
  }
}
