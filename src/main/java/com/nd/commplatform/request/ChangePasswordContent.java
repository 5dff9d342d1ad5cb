/*
 * Collects a new password twice and sends it in one of two modes, picked by whether bundle 10004
 * carried an account. With an account, the new password goes to PlatformFacade.queryByNamePair
 * along with that account. Without one, it goes to PlatformFacade.queryByTwoKeys along with the
 * old password when that field is shown. saveAccount is how another screen hands the account over.
 * onVisibilityChanged consumes the bundle and decides whether the old-password field appears.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class ChangePasswordContent
  extends NdFrameInnerContent
{
  /**
   * Set only from bundle 10004 and never cleared in this class, so after one handover every later
   * show stays in the account mode.
   */
  String account;
  EditText confirmPasswordEdit;
  EditText newPasswordEdit;
  EditText oldPasswordEdit;
  View submitButton;
  
  public ChangePasswordContent(Context paramContext)
  {
    super(paramContext);
  }
  
  /**
   * The checks run in order: PasswordChecker on the new password, then an exact, case-sensitive
   * match with the confirmation (compareTo returning 0). The first failure shows its toast and
   * nothing is sent. The old password's content is not checked.
   */
  static void submitPassword(ChangePasswordContent paramChangePasswordContent)
  {
    String str = paramChangePasswordContent.newPasswordEdit.getText().toString();
    if (!PasswordChecker.isValid(str)) {
      ToastUtil.show(paramChangePasswordContent.getContext(), StringRes.passwordInvalid);
    } else if (str.compareTo(paramChangePasswordContent.confirmPasswordEdit.getText().toString()) != 0) {
      ToastUtil.show(paramChangePasswordContent.getContext(), StringRes.passwordMismatch);
    } else {
      // From here the request is committed: the button is disabled, the callback is registered
      // globally and loading is shown before either platform call.
      paramChangePasswordContent.submitButton.setEnabled(false);
      PasswordCallback localChangePasswordCallback = new PasswordCallback(paramChangePasswordContent);
      paramChangePasswordContent.addGlobalCallback(localChangePasswordCallback);
      paramChangePasswordContent.setLoading(true);
      if (paramChangePasswordContent.account != null) {
        PlatformFacade.queryByNamePair(paramChangePasswordContent.account, str, paramChangePasswordContent.getContext(), localChangePasswordCallback);
      } else {
        // the security page's password button (1109, 1117): the old password only where one is set
        String old = paramChangePasswordContent.oldPasswordEdit.getVisibility() == View.VISIBLE ? paramChangePasswordContent.oldPasswordEdit.getText().toString() : null;
        PlatformFacade.queryByTwoKeys(old, str, paramChangePasswordContent.getContext(), localChangePasswordCallback);
      }
    }
  }
  
  /**
   * Puts the account into a bundle with id 10004 and dispatches it under event 4006 with a false
   * argument. onPrepareView and onVisibilityChanged both look for that bundle.
   */
  public static void saveAccount(String paramString)
  {
    DataBundle localDataBundle = new DataBundle(10004);
    localDataBundle.put("account", paramString);
    EventDispatcher.dispatch(4006, false, localDataBundle);
  }
  
  @Override
  protected final View createContentView(LayoutInflater paramLayoutInflater)
  {
    return paramLayoutInflater.inflate(LayoutRes.changePasswordLayout, null);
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
    // a reset hands the account in bundle 10004; else the user's own password is changed or set
    int title = EventDispatcher.getBundle(10004) != null ? StringRes.changePasswordTitle
        : PlatformFacade.isOfflineEnabled() ? StringRes.nd3_more_password_title : StringRes.nd3_more_no_password_title;
    // The title only peeks at bundle 10004. It reflects a pending handover only if this runs
    // before onVisibilityChanged removes the bundle.
    this.titleText = getContext().getString(title);
    this.cancelable = false;
    this.hintText = "";
    this.clickListener = null;
    this.interactive = false;
    this.scrollable = true;
  }
  
  @Override
  protected final void onViewCreated(View paramView)
  {
    this.oldPasswordEdit = ((EditText)paramView.findViewById(IdRes.oldPasswordInput));
    this.newPasswordEdit = ((EditText)paramView.findViewById(IdRes.newPasswordInput));
    this.confirmPasswordEdit = ((EditText)paramView.findViewById(IdRes.confirmPasswordInput));
    this.submitButton = paramView.findViewById(IdRes.submitButton);
    this.submitButton.setOnClickListener(new LoginClickListener2(this));
  }
  
  @Override
  protected final void onVisibilityChanged(boolean paramBoolean, int paramInt)
  {
    clearFocus();
    if (paramBoolean)
    {
      // The bundle is removed after reading, so each handover applies once.
      DataBundle localDataBundle = EventDispatcher.getBundle(10004);
      if (localDataBundle != null)
      {
        this.account = ((String)localDataBundle.get("account"));
        EventDispatcher.removeBundle(localDataBundle);
      }
      // The old-password field shows only when no account was handed over and
      // PlatformFacade.isOfflineEnabled() is true. submitPassword reads this visibility to choose
      // between sending the old password and sending null.
      this.oldPasswordEdit.setVisibility(this.account == null && PlatformFacade.isOfflineEnabled() ? View.VISIBLE : View.GONE);
    }
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
}
