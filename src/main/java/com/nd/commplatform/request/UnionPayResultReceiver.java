/*
 * Broadcast receiver that turns a payment-result XML into a URL for its UnionPayLauncher. It
 * handles only the matching action and parses the xml extra. Code "0000" selects successUrl; any
 * other code appends ErrorCode and ErrorDesc to failUrl. The URL goes to the launcher's callback
 * when both are non-null, and parse failures are only printed.
 */
package com.nd.commplatform.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParserException;

final class UnionPayResultReceiver
  extends BroadcastReceiver
{
  final UnionPayLauncher owner;
  
  UnionPayResultReceiver(UnionPayLauncher paramUnionPayLauncher)
  {
    this.owner = paramUnionPayLauncher;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    if ("android.intent.action.hj.unionpay.result".equals(paramIntent.getAction()))
    {
      String str1 = paramIntent.getExtras().getString("xml");
      try
      {
        UnionPayResult localUnionPayResult = UnionPayLauncher.parseResult(str1);
        String str2 = null;
        if ("0000".equals(localUnionPayResult.code))
        {
          str2 = this.owner.successUrl;
        }
        else if (this.owner.failUrl != null)
        {
          // Uses & when failUrl already has a query and ? otherwise, with every name and value
          // URL-encoded. For example, failUrl "pay/fail?a=1" with code "01" and description "bad
          // card" gives "pay/fail?a=1&ErrorCode=01&ErrorDesc=bad+card".
          StringBuilder localStringBuilder = new StringBuilder(this.owner.failUrl);
          if (this.owner.failUrl.indexOf('?') != -1) {
            localStringBuilder.append('&');
          } else {
            localStringBuilder.append('?');
          }
          str2 = localStringBuilder.append(URLEncoder.encode("ErrorCode", "UTF-8")).append('=').append(URLEncoder.encode(localUnionPayResult.code, "UTF-8")).append('&').append(URLEncoder.encode("ErrorDesc", "UTF-8")).append('=').append(URLEncoder.encode(localUnionPayResult.description, "UTF-8")).toString();
        }
        if ((this.owner.callback != null) && (str2 != null)) {
          this.owner.callback.onResult(str2);
        }
      }
      catch (XmlPullParserException localXmlPullParserException)
      {
        localXmlPullParserException.printStackTrace();
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
      }
    }
  }
}
