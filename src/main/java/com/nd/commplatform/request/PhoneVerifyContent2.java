/*
 * Runs a two-step form on a phone number and a typed code. sendVerifyCode checks the number and
 * calls PlatformFacade.queryByHandle. submitVerifyCode checks the number and a non-blank code,
 * then calls PlatformFacade2.unbindPhone. Each step registers its callback globally, shows loading
 * and disables one of the two buttons. Every visibility change shows loading and calls
 * LoginFlow.ensureSession with a ProfileLoadListener, while startCountdown and resetCountdown
 * manage a counter starting at 40 and its handler.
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

public class PhoneVerifyContent2
  extends NdFrameInnerContent
{
  EditText accountEdit;
  EditText codeEdit;
  TextView countdownText;
  /**
   * Starts at 40; resetCountdown puts it back to 40 and returns that value.
   */
  int countdown = 40;
  Handler timeoutHandler;
  View sendCodeButton;
  View submitButton;
  TextView hintText2;
  
  public PhoneVerifyContent2(Context paramContext)
  {
    super(paramContext);
  }
  
  /**
   * Only the phone is checked here; the code field is just focused, ready for submitVerifyCode.
   */
  static void sendVerifyCode(PhoneVerifyContent2 paramPhoneVerifyContent2)
  {
    String str = paramPhoneVerifyContent2.accountEdit.getText().toString();
    if (paramPhoneVerifyContent2.isPhoneValid(str))
    {
      paramPhoneVerifyContent2.codeEdit.requestFocus();
      paramPhoneVerifyContent2.submitButton.setEnabled(false);
      ProfileCallback localVerifyCodeCallback = new ProfileCallback(paramPhoneVerifyContent2);
      paramPhoneVerifyContent2.addGlobalCallback(localVerifyCodeCallback);
      paramPhoneVerifyContent2.setLoading(true);
      PlatformFacade.getInstance();
      PlatformFacade.queryByHandle(str, paramPhoneVerifyContent2.getContext(), localVerifyCodeCallback);
    }
  }
  
  // A valid phone number has exactly 11 digits
  private boolean isPhoneValid(String paramString)
  {
    // Trims a local copy only; callers pass the untrimmed text on to the platform call.
    paramString = paramString.trim();
    if (!TextUtils.isEmpty(paramString))
    {
      // A length other than 11 marks the value invalid, but the loop still scans for a non-digit.
      // For example, "12345" and "1234567890x" both end in the verifyPhoneInvalid toast, while "
      // " gives verifyPhoneEmpty.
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
        ToastUtil.show(getContext(), StringRes.verifyPhoneInvalid);
        return false;
      }
      return true;
    }
    ToastUtil.show(getContext(), StringRes.verifyPhoneEmpty);
    return false;
  }
  
  /**
   * Dispatches event 4003 with no bundle attached.
   */
  public static void notifyCancel()
  {
    EventDispatcher.dispatch(4003, null);
  }
  
  /**
   * The phone is checked first, then the code must contain a non-whitespace character. For
   * example, a code of two spaces stops with verifyCodeEmpty.
   */
  static void submitVerifyCode(PhoneVerifyContent2 paramPhoneVerifyContent2)
  {
    String str1 = paramPhoneVerifyContent2.accountEdit.getText().toString();
    if (paramPhoneVerifyContent2.isPhoneValid(str1))
    {
      String str2 = paramPhoneVerifyContent2.codeEdit.getText().toString();
      if (TextUtils.isEmpty(str2.trim()))
      {
        ToastUtil.show(paramPhoneVerifyContent2.getContext(), StringRes.verifyCodeEmpty);
        return;
      }
      paramPhoneVerifyContent2.sendCodeButton.setEnabled(false);
      CaptchaCallback localVerifySubmitCallback = new CaptchaCallback(paramPhoneVerifyContent2);
      paramPhoneVerifyContent2.addGlobalCallback(localVerifySubmitCallback);
      paramPhoneVerifyContent2.setLoading(true);
      // The arguments go code first, then phone.
      PlatformFacade2.unbindPhone(str2, str1, paramPhoneVerifyContent2.getContext(), localVerifySubmitCallback);
    }
  }
  
  /**
   * Disables submitButton, shows the countdown text, and starts a new ProfileCountdownHandler with
   * one empty message. A second call replaces the stored handler.
   */
  static void startCountdown(PhoneVerifyContent2 paramPhoneVerifyContent2)
  {
    paramPhoneVerifyContent2.submitButton.setEnabled(false);
    paramPhoneVerifyContent2.countdownText.setVisibility(View.VISIBLE);
    paramPhoneVerifyContent2.timeoutHandler = new ProfileCountdownHandler(paramPhoneVerifyContent2);
    paramPhoneVerifyContent2.timeoutHandler.sendMessage(new Message());
  }
  
  static int resetCountdown(PhoneVerifyContent2 paramPhoneVerifyContent2)
  {
    paramPhoneVerifyContent2.countdown = 40;
    return 40;
  }
  
  @Override
  protected final View createContentView(LayoutInflater paramLayoutInflater)
  {
    return paramLayoutInflater.inflate(LayoutRes.phoneVerifyLayout, null);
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
    this.titleText = getContext().getString(StringRes.phoneVerifyTitle);
    this.cancelable = false;
    this.hintText = "";
    this.clickListener = null;
    this.interactive = false;
    this.scrollable = true;
  }
  
  @Override
  protected final void onViewCreated(View paramView)
  {
    // The hint text starts hidden each time the view is built.
    this.hintText2 = ((TextView)paramView.findViewById(IdRes.verifyHint));
    this.hintText2.setVisibility(View.GONE);
    this.accountEdit = ((EditText)paramView.findViewById(IdRes.verifyAccountInput));
    this.codeEdit = ((EditText)paramView.findViewById(IdRes.verifyCodeInput));
    this.submitButton = paramView.findViewById(IdRes.verifySubmitButton);
    this.submitButton.setOnClickListener(new ProfileClickListener(this));
    this.countdownText = ((TextView)paramView.findViewById(IdRes.verifyCountdown));
    this.sendCodeButton = paramView.findViewById(IdRes.verifySendCode);
    this.sendCodeButton.setOnClickListener(new LogoutClickListener(this));
  }
  
  @Override
  protected final void onVisibilityChanged(boolean paramBoolean, int paramInt)
  {
    // The visibility flag is not checked, so this runs both when the screen is shown and when it
    // is hidden. Each time, it clears focus, shows loading, clears the session flag and calls
    // ensureSession with a fresh ProfileLoadListener.
    clearFocus();
    setLoading(true);
    LoginFlow.clearSessionFlag();
    LoginFlow.ensureSession(getContext(), new ProfileLoadListener(this));
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
}
