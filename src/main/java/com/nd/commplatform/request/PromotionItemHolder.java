/*
 * Holds the views of one promotion row and binds a PromotionItem to them: title, note, and an icon
 * requested through PlatformFacade.queryAppList. Taps on the row and on its button both land in
 * onClick. onClick reports the tap, then either starts the item's download or opens its page
 * through PlatformFacade2.showPage.
 */
package com.nd.commplatform.request;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;

final class PromotionItemHolder
  implements View.OnClickListener
{
  final AppPromotionPanel owner;
  ImageView iconView;
  private TextView titleText;
  private TextView priceText;
  private Button actionButton;
  private NdCallbackListener imageListener;
  private PromotionItem item;
  
  public PromotionItemHolder(AppPromotionPanel paramAppPromotionPanel, View paramView)
  {
    this.owner = paramAppPromotionPanel;
    this.iconView = ((ImageView)paramView.findViewById(IdRes.promoIcon));
    this.titleText = ((TextView)paramView.findViewById(IdRes.promoTitle));
    this.priceText = ((TextView)paramView.findViewById(IdRes.promoPrice));
    this.actionButton = ((Button)paramView.findViewById(IdRes.promoAction));
    paramView.setOnClickListener(this);
    this.actionButton.setOnClickListener(this);
  }
  
  public final void bind(PromotionItem paramPromotionItem)
  {
    // Binding the same app id again is skipped, so the icon is not requested twice. The earlier
    // PromotionItem object is kept, along with its stored package info and downloader.
    if ((this.item == null) || (this.item.getAppId() != paramPromotionItem.getAppId()))
    {
      this.item = paramPromotionItem;
      this.titleText.setText(paramPromotionItem.getAppName());
      this.priceText.setText(paramPromotionItem.getNote());
      if (this.imageListener != null)
      {
        // The previous icon listener is marked finished and dropped before the new request, so
        // each row holds one icon listener.
        this.imageListener.markFinished();
        this.imageListener = null;
      }
      PlatformFacade.getInstance();
      this.imageListener = new IconCallback2(this);
      // The default icon is set before the request goes out, so a row reused for a new app does
      // not keep the old app's icon.
      this.iconView.setImageResource(DrawableIds.defaultIcon);
      PlatformFacade.queryAppList(String.valueOf(this.item.getAppId()), this.item.getCheckSum(), this.owner.activity, this.imageListener);
    }
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Taps before the first bind are ignored.
    if (this.item != null)
    {
      int i = paramView.getId();
      // Reports the tapped app to the server (opening an anonymous session when there is none).
      PlatformFacade.getInstance().tryLoginWithRetry(this.owner.activity.getApplicationContext(), this.item.getAppId());
      // The button starts the download; a tap anywhere else on the row opens the app page.
      if (i == this.actionButton.getId()) {
        this.item.startDownload(this.owner.activity);
      } else {
        PlatformFacade2.getInstance();
        PlatformFacade2.showPage(this.owner.activity, this.item.getAppId());
      }
    }
  }
}
