/*
 * Shows text read from a zip archive, kept as a raw resource, in a TextView on a framed screen
 * titled with StringRes.agreementTitle. The text is loaded once, when the view is created. Nothing
 * reloads it when the screen is shown again, since onVisibilityChanged does nothing.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AgreementContent
  extends NdFrameInnerContent
{
  protected TextView agreementView;
  
  public AgreementContent(Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  protected final View createContentView(LayoutInflater paramLayoutInflater)
  {
    return paramLayoutInflater.inflate(LayoutRes.agreementLayout, null);
  }
  
  @Override
  protected final void onPrepareView()
  {
    this.initialized = true;
    this.dirty = true;
    this.titleText = getContext().getString(StringRes.agreementTitle);
    this.cancelable = false;
    this.hintText = null;
    this.clickListener = null;
    this.interactive = false;
    this.scrollable = true;
  }
  
  // The agreement text is stored zipped in a raw resource
  @Override
  protected final void onViewCreated(View paramView)
  {
    this.agreementView = ((TextView)paramView.findViewById(IdRes.agreementText));
    try
    {
      TextView localTextView = this.agreementView;
      InputStream localInputStream = getContext().getResources().openRawResource(RawRes.agreement);
      ZipInputStream localZipInputStream = new ZipInputStream(localInputStream);
      // The reader wraps the zip stream, so after getNextEntry it yields only the bytes of the
      // current entry. It decodes them with the platform default charset.
      BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localZipInputStream));
      StringBuffer localStringBuffer = new StringBuffer();
      for (;;)
      {
        // Entries are scanned in archive order until one is named nd_regist_agreement.txt. If no
        // entry has that name, the loop ends at null and the view is set to an empty string.
        ZipEntry localZipEntry = localZipInputStream.getNextEntry();
        if (localZipEntry == null) {
          break;
        }
        if (localZipEntry.getName().equals("nd_regist_agreement.txt"))
        {
          for (;;)
          {
            String str = localBufferedReader.readLine();
            if (str == null) {
              break;
            }
            // readLine strips line endings, so '\n' is appended to rebuild each line; any
            // non-empty text therefore ends with a newline.
            localStringBuffer.append(str);
            localStringBuffer.append('\n');
          }
          break;
        }
      }
      localBufferedReader.close();
      localZipInputStream.close();
      localInputStream.close();
      localTextView.setText(localStringBuffer.toString());
      return;
    }
    catch (IOException localIOException)
    {
      // On a read error the stack trace is printed and setText is skipped, so the view keeps
      // whatever text it had.
      localIOException.printStackTrace();
    }
  }
  
  @Override
  protected final void onVisibilityChanged(boolean paramBoolean, int paramInt) {}
}
