/*
 * WebViewClient for UnionPayWebView that intercepts navigation on the pay page.
 * shouldOverrideUrlLoading matches each URL against ServerConfig.urlPrefix plus a command name,
 * checked in a fixed order. Each match becomes an app action: dispatching events, going back or
 * closing, sending an SMS, downloading, dialing, or handing the URL to PayUrlHandler. Load errors
 * replace the host's views with an error layout, and SSL errors cancel the load.
 */
package com.nd.commplatform.request;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLDecoder;

final class PayWebViewClient
  extends WebViewClient
{
  /**
   * The view whose pending flag, extraParams map and SMS receiver this client reads and updates.
   */
  final UnionPayWebView host;
  
  private PayWebViewClient(UnionPayWebView paramUnionPayWebView)
  {
    this.host = paramUnionPayWebView;
  }
  
  PayWebViewClient(UnionPayWebView paramUnionPayWebView, byte paramByte)
  {
    this(paramUnionPayWebView);
  }
  
  @Override
  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    super.onPageFinished(paramWebView, paramString);
  }
  
  @Override
  public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    super.onPageStarted(paramWebView, paramString, paramBitmap);
    // While ErrorCodeStore has an entry for key 2, every page start overwrites it with -24003.
    if (ErrorCodeStore.has(2)) {
      ErrorCodeStore.record(2, -24003);
    }
  }
  
  @Override
  public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
    // All host children are removed so the inflated error layout fills the host; the error
    // description becomes its text.
    this.host.removeAllViews();
    this.host.addView(LayoutInflater.from(this.host.getContext()).inflate(LayoutRes.webError, null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    ((TextView)this.host.findViewById(IdRes.webErrorText)).setText(paramString1);
  }
  
  @Override
  public final void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
  {
    // The load is cancelled instead of proceeding.
    paramSslErrorHandler.cancel();
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    // Stays true for every matched command except DownApp, whose handler decides; unmatched URLs
    // use the default result.
    boolean bool = true;
    // Once any URL contains OrderSnUsed=, pending stays true for later URLs; nothing here resets
    // it.
    this.host.pending = paramString.indexOf("OrderSnUsed=") != -1 ? true : this.host.pending;
    // Checks are substring matches taken in order, so a URL containing several command names
    // triggers only the first one listed.
    if (paramString.indexOf(ServerConfig.urlPrefix + "QueryConsumeRecord") != -1)
    {
      EventDispatcher.dispatch(1107, null);
    }
    else if (paramString.indexOf(ServerConfig.urlPrefix + "QueryCreditRecord") != -1)
    {
      EventDispatcher.dispatch(1112, null);
    }
    else if (paramString.indexOf(ServerConfig.urlPrefix + "BackToClient") != -1)
    {
      // After an OrderSnUsed= URL, and only when ConnectionUtil is not available, everything is
      // closed; otherwise dispatch is called with null data.
      if ((this.host.pending) && (!ConnectionUtil.isAvailable())) {
        EventDispatcher.closeAll();
      } else {
        EventDispatcher.dispatch((DataBundle)null);
      }
    }
    else if (paramString.indexOf(ServerConfig.urlPrefix + "SmsSend") != -1)
    {
      // extraParams is cleared, then each &-separated part keeps its value after Text=, SPNo= or
      // ReturnUrl=, in that priority. For example, parts SPNo=123 and Text=hi%20there store SPNo
      // "123" and Text "hi there".
      String[] arrayOfString1 = paramString.split("&");
      this.host.extraParams.clear();
      int j = arrayOfString1.length;
      for (int i = 0; i < j; i++)
      {
        String str = arrayOfString1[i];
        if (str.indexOf("Text=") != -1)
        {
          String[] arrayOfString2 = str.split("Text=", -1);
          this.host.extraParams.put("Text", URLDecoder.decode(arrayOfString2[1]));
        }
        else if (str.indexOf("SPNo=") != -1)
        {
          String[] arrayOfString2 = str.split("SPNo=", -1);
          this.host.extraParams.put("SPNo", URLDecoder.decode(arrayOfString2[1]));
        }
        else if (str.indexOf("ReturnUrl=") != -1)
        {
          String[] arrayOfString2 = str.split("ReturnUrl=", -1);
          this.host.extraParams.put("ReturnUrl", URLDecoder.decode(arrayOfString2[1]));
        }
      }
      // The receiver is registered for the sent broadcast before the SMS is sent, using the stored
      // SPNo and Text.
      if (!this.host.extraParams.isEmpty())
      {
        new IntentFilter().addAction("com.android.sms.ndsns.MESSAGE_SENT");
        this.host.getContext().registerReceiver(this.host.smsSentReceiver, new IntentFilter("com.android.sms.ndsns.MESSAGE_SENT"));
        UnionPayWebView.sendSms(this.host.getContext(), (String)this.host.extraParams.get("SPNo"), (String)this.host.extraParams.get("Text"));
      }
    }
    else if (paramString.indexOf(ServerConfig.urlPrefix + "DownApp") != -1)
    {
      bool = new DownloadHandler2().handle(this.host, this.host.getContext(), paramString);
    }
    else if (paramString.indexOf(ServerConfig.urlPrefix + "CallPhone") != -1)
    {
      // Only the first part with PhoneNo= is used; without one, no dialer is opened.
      String[] arrayOfString = paramString.split("&");
      int j = arrayOfString.length;
      String str1 = null;
      for (int i = 0; i < j; i++)
      {
        String str2 = arrayOfString[i];
        if (str2.indexOf("PhoneNo=") != -1)
        {
          str1 = URLDecoder.decode(str2.split("PhoneNo=", -1)[1]);
          break;
        }
      }
      if (str1 != null)
      {
        Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse("tel://" + str1));
        try
        {
          EventDispatcher.getContext().startActivity(localIntent);
        }
        catch (Exception localException)
        {
          // Opening the dialer is best effort; the URL is handled either way.
        }
      }
    }
    else if (paramString.indexOf(ServerConfig.urlPrefix + "CallAlipayOfExpressWay") != -1)
    {
      PayUrlHandler.getInstance(this.host.getContext()).handleUrl(this.host.webView, paramString);
    }
    else
    {
      bool = super.shouldOverrideUrlLoading(paramWebView, paramString);
    }
    return bool;
  }
}
