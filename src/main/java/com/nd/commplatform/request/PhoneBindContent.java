/*
 * Runs the phone-binding page: the user types a number, asks for a verification code and submits
 * the code to bind the number. submitBind checks the number and the code before calling bindPhone.
 * requestVerifyCode starts both a code request and an SMS-based bind, which shares one
 * BindCallback. A number passed through requestBind in bundle 10006 fills the field when the page
 * next shows. startCountdown disables the get-code button and starts a CountdownHandler, and
 * resetCountdown puts remainingSeconds back to 40.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneBindContent extends NdFrameInnerContent {

    /**
     * The number taken from bundle 10006. It is kept across shows, so a later show without the
     * bundle fills in the same number again.
     */
    private String savedPhone;
    Button submitButton;
    Button getCodeButton;
    EditText phoneInput;
    EditText codeInput;
    TextView countdownView;

    Handler countdownHandler;
    /**
     * Seconds left before a new code may be asked for; set back to 40 when a countdown ends.
     */
    int remainingSeconds = 40;

    static void submitBind(PhoneBindContent content) {
        // The number is checked trimmed but sent as typed. It must have exactly 11 characters,
        // each 0 to 9: e.g. 12345678901 passes while 1234-567890 fails. Empty input shows
        // phone_empty instead.
        String phone = content.phoneInput.getText().toString();
        String trimmed = phone.trim();
        boolean valid;
        if (!TextUtils.isEmpty(trimmed)) {
            // A valid number has exactly 11 digits
            boolean isNumber = trimmed.length() == 11;
            for (int index = 0; index < trimmed.length(); index++) {
                if (trimmed.charAt(index) < '0' || trimmed.charAt(index) > '9') {
                    isNumber = false;
                    break;
                }
            }
            if (!isNumber) {
                ToastUtil.show(content.getContext(), StringRes.invalid_phone);
                valid = false;
            } else {
                valid = true;
            }
        } else {
            ToastUtil.show(content.getContext(), StringRes.phone_empty);
            valid = false;
        }
        if (valid) {
            String code = content.codeInput.getText().toString();
            // A code that is blank after trimming shows code_empty. Otherwise the submit button is
            // disabled and the bind is sent with a callback registered on the page.
            if (code != null && !code.trim().equals("".trim())) {
                content.submitButton.setEnabled(false);
                BindCallback callback = new BindCallback(content, phone);
                content.addGlobalCallback(callback);
                content.setLoading(true);
                PlatformFacade2.bindPhone(code, phone, content.getContext(), callback);
            } else {
                ToastUtil.show(content.getContext(), StringRes.code_empty);
            }
        }
    }

    /**
     * Shows a result dialog whose OK button passes success on to ConfirmClickListener and whose
     * key presses go to BackKeyListener. Touching outside does not close it.
     */
    static void showResultDialog(PhoneBindContent content, boolean success, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(content.getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(StringRes.ok, new ConfirmClickListener(content, success));
        builder.setOnKeyListener(new BackKeyListener(content));
        builder.show().setCanceledOnTouchOutside(false);
    }

    /**
     * onVisibilityChanged reads and removes bundle 10006, so the number fills the field once.
     */
    public static void requestBind(String phoneNum) {

        DataBundle bundle = new DataBundle(10006);
        bundle.put("phoneNumber", phoneNum);
        EventDispatcher.dispatch(4001, false, bundle);
    }

    public static void cancelBind() {

        EventDispatcher.dispatch(4001, true, null);
    }

    static void requestVerifyCode(PhoneBindContent content) {
        String phone = content.phoneInput.getText().toString();
        if (phone != null && !phone.trim().equals("".trim())) {
            // This check counts characters after removing hyphens and does not require digits,
            // e.g. 123-4567-8901 counts as 11 and passes.
            if (phone.replace("-", "".trim()).length() < 11) {
                ToastUtil.show(content.getContext(), StringRes.invalid_phone);
            } else {
                content.codeInput.requestFocus();
                content.getCodeButton.setEnabled(false);
                VerifyCallback callback = new VerifyCallback(content);
                content.addGlobalCallback(callback);
                content.setLoading(true);
                PlatformFacade.queryByHandle(phone, content.getContext(), callback);
                // A text to the number that this phone receives proves the number too and binds it
                final BindCallback smsCallback = new BindCallback(content, phone);
                content.addGlobalCallback(smsCallback);
                PlatformFacade2.bindPhoneBySms(content.getContext(), phone, new NdCallbackListener() {
                    @Override
                    public void onResult(int code, Object data) {
                        // The SMS result is forwarded only on code 0, and only if the BindCallback
                        // has not finished, so a finished callback is not run again.
                        if (code == 0 && !smsCallback.isFinished()) {
                            smsCallback.onResult(0, null);
                        }
                    }
                });
            }
        } else {
            ToastUtil.show(content.getContext(), StringRes.phone_empty);
        }
    }

    static void startCountdown(PhoneBindContent content) {
        content.getCodeButton.setEnabled(false);
        content.countdownView.setVisibility(View.VISIBLE);
        // A fresh CountdownHandler is made on each start, and the empty message sent to it starts
        // the countdown.
        content.countdownHandler = new CountdownHandler(content);
        content.countdownHandler.sendMessage(new Message());
    }

    static int resetCountdown(PhoneBindContent content) {
        content.remainingSeconds = 40;
        return 40;
    }

    public PhoneBindContent(Context context) {
        super(context);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.phone_bind, null);
    }

    @Override
    protected final void onPrepareView() {
        initialized = false;
        dirty = false;
        titleText = null;
        cancelable = false;
        interactive = false;
        scrollable = false;
    }

    @Override
    protected final void onViewCreated(View contentView) {
        TextView nickNameView = (TextView) findViewById(IdRes.bind_hint);
        nickNameView.setText(getContext().getString(StringRes.bind_hint_format,
                PlatformFacade.getUserNickname()));
        findViewById(IdRes.back_button).setOnClickListener(
                new RetryClickListener(this));
        submitButton = (Button) findViewById(IdRes.submit_button);
        submitButton.setOnClickListener(new ReloadClickListener2(this));
        getCodeButton = (Button) findViewById(IdRes.get_code_button);
        getCodeButton.setOnClickListener(new SubmitClickListener4(this));
        countdownView = (TextView) findViewById(IdRes.countdown_text);
        phoneInput = (EditText) findViewById(IdRes.phone_edit);
        codeInput = (EditText) findViewById(IdRes.code_edit);
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int message) {
        // Focus is cleared on hide as well as on show.
        clearFocus();
        if (visible) {
            DataBundle bundle = EventDispatcher
                    .getBundle(10006);
            if (bundle != null) {
                savedPhone = (String) bundle
                        .get("phoneNumber");
            }
            EventDispatcher.removeBundle(10006);
            phoneInput.setText(savedPhone);
        }
    }
}
