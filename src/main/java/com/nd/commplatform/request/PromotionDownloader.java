/*
 * Fetches a PromotionItem's package info through PlatformFacade.queryPlatformInfo. On success it
 * stores the info on the item and starts the item's APK download. A downloading flag blocks a
 * second lookup while one is pending.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

final class PromotionDownloader
  extends NdCallbackListener
{
  private Context context;
  private boolean downloading = false;
  final PromotionItem owner;
  
  public PromotionDownloader(PromotionItem paramPromotionItem)
  {
    this.owner = paramPromotionItem;
  }
  
  /**
   * The flag is cleared first, so a failed lookup can be retried. A non-zero code shows the
   * message from getValue() when it is non-empty, and otherwise the generic downloadFailed text.
   */
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    AppPackageInfo localAppPackageInfo = (AppPackageInfo)paramObject;
    this.downloading = false;
    if (paramInt != 0)
    {
      paramObject = getValue();
      if (!TextUtils.isEmpty((CharSequence)paramObject))
      {
        Toast.makeText(this.context, (CharSequence)paramObject, Toast.LENGTH_LONG).show();
        return;
      }
      Toast.makeText(this.context, StringRes.downloadFailed, Toast.LENGTH_LONG).show();
      return;
    }
    // Storing the info on the owner lets later startDownload calls skip the lookup.
    this.owner.appInfo = localAppPackageInfo;
    this.owner.downloadApk(this.context);
  }
  
  public final void start(Context paramContext)
  {
    // The context is stored before the busy check, so toasts use the context from the latest start
    // call.
    this.context = paramContext;
    if (this.downloading)
    {
      Toast.makeText(this.context, StringRes.downloadInProgress, Toast.LENGTH_LONG).show();
      return;
    }
    this.downloading = true;
    PlatformFacade.getInstance();
    PlatformFacade.queryPlatformInfo(this.context, this.owner.getAppId(), this);
  }
}
