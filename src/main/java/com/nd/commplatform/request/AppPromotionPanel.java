/*
 * Drives a promotion panel for an Activity. It holds an item list, an adapter built over this
 * panel, and a text line that shows an empty hint, a retry hint or a loading message. When the
 * text offers a retry, tapping it starts a new request through PlatformFacade2.requestAccount,
 * reporting to a PromotionListCallback.
 */
package com.nd.commplatform.request;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class AppPromotionPanel
  implements View.OnClickListener
{
  Activity activity;
  PromotionAdapter adapter;
  private Button closeButton;
  private NdCallbackListener listener;
  List items;
  ListView listView;
  TextView actionText;
  
  public AppPromotionPanel(Activity paramActivity)
  {
    this.items = new ArrayList();
    this.adapter = new PromotionAdapter(this);
    this.activity = paramActivity;
  }
  
  /**
   * Gravity 17 is Gravity.CENTER. Removing the click listener makes the hint text not tappable.
   */
  static void showEmptyHint(AppPromotionPanel paramAppPromotionPanel)
  {
    paramAppPromotionPanel.actionText.setText(StringRes.noPromotionText);
    paramAppPromotionPanel.actionText.setGravity(17);
    paramAppPromotionPanel.actionText.setOnClickListener(null);
  }
  
  /**
   * Gravity 51 is Gravity.TOP|LEFT. Making the panel the text's listener routes a tap to onClick,
   * which reloads.
   */
  static void showRetryHint(AppPromotionPanel paramAppPromotionPanel)
  {
    paramAppPromotionPanel.actionText.setText(StringRes.reloadText);
    paramAppPromotionPanel.actionText.setGravity(51);
    paramAppPromotionPanel.actionText.setOnClickListener(paramAppPromotionPanel);
  }
  
  @Override
  public void onClick(View paramView)
  {
    int i = paramView.getId();
    if (this.closeButton != null && i == this.closeButton.getId()) {
      this.activity.finish();
    } else if (i == this.actionText.getId()) {
      this.actionText.setText(StringRes.loadingText);
      this.actionText.setGravity(51);
      // The listener is removed while loading, so a second tap does not reach onClick;
      // showRetryHint attaches it again.
      this.actionText.setOnClickListener(null);
      if (this.listener != null)
      {
        // The earlier callback is marked finished and dropped before the new one replaces it, so
        // the panel holds at most one request callback.
        this.listener.markFinished();
        this.listener = null;
      }
      this.listener = new PromotionListCallback(this);
      PlatformFacade2.getInstance();
      PlatformFacade2.requestAccount(this.activity, this.listener);
    }
  }
}
