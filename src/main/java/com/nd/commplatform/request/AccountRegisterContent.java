/*
 * Runs a form that takes a user name, an 11-digit phone number and a typed code, and sends them to
 * the platform in two steps. sendRegisterCode checks the name and phone, then calls
 * PlatformFacade.queryAccountBinding. submitRegistration checks them again, requires a non-blank
 * code and calls PlatformFacade2.verifyPhoneCode. Each step registers its callback as a global
 * callback, shows the loading state and disables one of the two buttons before the call goes out.
 * An account handed over by saveAccount through bundle 10005 is written into the name field when
 * the screen is shown.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class AccountRegisterContent
  extends NdFrameInnerContent
{
  EditText codeEdit;
  EditText phoneEdit;
  View registerButton;
  View sendCodeButton;
  TextView statusText;
  EditText userNameEdit;
  
  /**
   * Account last taken from bundle 10005 and used to prefill userNameEdit.
   */
  private String account;
  /**
   * Counter that starts at 40; resetCountdown sets it back to 40 and returns that value.
   */
  int countdown = 40;
  /**
   * Set only by startCountdown, which replaces any earlier handler with a new one on each call.
   */
  Handler timeoutHandler;
  
  public AccountRegisterContent(Context paramContext)
  {
    super(paramContext);
  }
  
  /**
   * The checks run in order, name then phone, and stop at the first failure. That failure has
   * already shown its toast, and nothing is sent.
   */
  static void sendRegisterCode(AccountRegisterContent paramAccountRegisterContent)
  {
    String str1 = paramAccountRegisterContent.userNameEdit.getText().toString();
    if (paramAccountRegisterContent.isNameValid(str1))
    {
      String str2 = paramAccountRegisterContent.phoneEdit.getText().toString();
      if (paramAccountRegisterContent.isPhoneValid(str2))
      {
        // Focus moves to the code field, which submitRegistration reads next. registerButton is
        // disabled before the request goes out.
        paramAccountRegisterContent.codeEdit.requestFocus();
        paramAccountRegisterContent.registerButton.setEnabled(false);
        ScreenCallback localRegisterCodeCallback = new ScreenCallback(paramAccountRegisterContent);
        paramAccountRegisterContent.addGlobalCallback(localRegisterCodeCallback);
        paramAccountRegisterContent.setLoading(true);
        PlatformFacade.getInstance();
        // The phone is passed as typed. Only a trimmed copy was checked, so surrounding spaces
        // reach the request.
        PlatformFacade.queryAccountBinding(str1, str2, paramAccountRegisterContent.getContext(), localRegisterCodeCallback);
      }
    }
  }
  
  /**
   * Other screens use this to hand an account to this one: it goes into a bundle with id 10005 and
   * is dispatched under event 4005. onVisibilityChanged later reads the bundle and consumes it.
   */
  public static void saveAccount(String paramString)
  {
    DataBundle localDataBundle = new DataBundle(10005);
    localDataBundle.put("account", paramString);
    EventDispatcher.dispatch(4005, localDataBundle);
  }
  
  /**
   * Applies the same name and phone checks as sendRegisterCode, then requires a non-blank code.
   * For example, a code of three spaces trims to empty and stops with the codeEmpty toast.
   */
  static void submitRegistration(AccountRegisterContent paramAccountRegisterContent)
  {
    String str1 = paramAccountRegisterContent.userNameEdit.getText().toString();
    if (paramAccountRegisterContent.isNameValid(str1))
    {
      String str2 = paramAccountRegisterContent.phoneEdit.getText().toString();
      if (paramAccountRegisterContent.isPhoneValid(str2))
      {
        String str3 = paramAccountRegisterContent.codeEdit.getText().toString();
        if (TextUtils.isEmpty(str3.trim()))
        {
          ToastUtil.show(paramAccountRegisterContent.getContext(), StringRes.codeEmpty);
          return;
        }
        paramAccountRegisterContent.sendCodeButton.setEnabled(false);
        LoginCallback2 localRegisterSubmitCallback = new LoginCallback2(paramAccountRegisterContent, str1);
        paramAccountRegisterContent.addGlobalCallback(localRegisterSubmitCallback);
        paramAccountRegisterContent.setLoading(true);
        // The arguments go code first, then phone. The user name reaches the callback only through
        // the LoginCallback2 built above.
        PlatformFacade2.verifyPhoneCode(str3, str2, paramAccountRegisterContent.getContext(), localRegisterSubmitCallback);
      }
    }
  }
  
  /**
   * Only empty or whitespace-only names fail; no length or character rule is applied.
   */
  private boolean isNameValid(String paramString)
  {
    if (TextUtils.isEmpty(paramString.trim()))
    {
      ToastUtil.show(getContext(), StringRes.nameEmpty);
      return false;
    }
    return true;
  }
  
  // A valid phone number has exactly 11 digits
  final boolean isPhoneValid(String paramString)
  {
    // Leading and trailing spaces are ignored, so " 12345678901 " is checked as 12345678901.
    paramString = paramString.trim();
    if (!TextUtils.isEmpty(paramString))
    {
      // The length result is kept in bool while the loop still scans for a non-digit. So
      // "1234567890" (10 digits) and "1234567890x" both end with the phoneInvalid toast, and only
      // a blank value gets phoneEmpty.
      boolean bool = paramString.length() == 11;
      int j = 0;
      while (j < paramString.length())
      {
        if ((paramString.charAt(j) < '0') || (paramString.charAt(j) > '9'))
        {
          bool = false;
          break;
        }
        j += 1;
      }
      if (!bool)
      {
        ToastUtil.show(getContext(), StringRes.phoneInvalid);
        return false;
      }
      return true;
    }
    ToastUtil.show(getContext(), StringRes.phoneEmpty);
    return false;
  }
  
  /**
   * Disables registerButton, shows statusText, then starts a fresh ScreenCountdownHandler by
   * sending it one empty message. Calling it again replaces the handler stored in timeoutHandler.
   */
  static void startCountdown(AccountRegisterContent paramAccountRegisterContent)
  {
    paramAccountRegisterContent.registerButton.setEnabled(false);
    paramAccountRegisterContent.statusText.setVisibility(View.VISIBLE);
    paramAccountRegisterContent.timeoutHandler = new ScreenCountdownHandler(paramAccountRegisterContent);
    paramAccountRegisterContent.timeoutHandler.sendMessage(new Message());
  }
  
  static int resetCountdown(AccountRegisterContent paramAccountRegisterContent)
  {
    paramAccountRegisterContent.countdown = 40;
    return 40;
  }
  
  @Override
  protected final View createContentView(LayoutInflater paramLayoutInflater)
  {
    return paramLayoutInflater.inflate(LayoutRes.accountRegisterLayout, null);
  }
  
  @Override
  public final NdFrameInnerContent switchTo(int paramInt)
  {
    return super.switchTo(paramInt);
  }
  
  @Override
  protected final void onPrepareView()
  {
    this.initialized = true;
    this.dirty = true;
    this.titleText = getContext().getString(StringRes.findPasswordTitle);
    this.cancelable = false;
    this.hintText = "";
    this.clickListener = null;
    this.interactive = false;
    this.scrollable = true;
  }
  
  @Override
  protected final void onViewCreated(View paramView)
  {
    this.userNameEdit = ((EditText)paramView.findViewById(IdRes.userNameInput));
    this.phoneEdit = ((EditText)paramView.findViewById(IdRes.phoneInput));
    this.codeEdit = ((EditText)paramView.findViewById(IdRes.codeInput));
    this.registerButton = paramView.findViewById(IdRes.registerButton);
    this.registerButton.setOnClickListener(new RefreshClickListener3(this));
    this.statusText = ((TextView)paramView.findViewById(IdRes.statusText));
    this.sendCodeButton = paramView.findViewById(IdRes.sendCodeButton);
    this.sendCodeButton.setOnClickListener(new ClearClickListener(this));
  }
  
  @Override
  protected final void onVisibilityChanged(boolean paramBoolean, int paramInt)
  {
    // Focus is cleared on both show and hide; the prefill below runs only on show.
    clearFocus();
    if (paramBoolean)
    {
      // The bundle is removed after reading, so each saveAccount handover applies once. When no
      // new bundle is pending, the previously stored account is written into the field again.
      DataBundle localDataBundle = EventDispatcher.getBundle(10005);
      if (localDataBundle != null)
      {
        this.account = ((String)localDataBundle.get("account"));
        EventDispatcher.removeBundle(localDataBundle);
      }
      this.userNameEdit.setText(this.account);
    }
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
}
