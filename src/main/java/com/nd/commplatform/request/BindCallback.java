/*
 * Handles the result of a bind request for PhoneBindContent. The submit button and loading state
 * are restored first, whatever the outcome. On success the user is marked bound through LoginFlow
 * and a success dialog is shown, using the server's message when there is one or a built-in
 * message naming the user's nickname and the stored text otherwise. On failure the server's
 * message goes into a failure dialog, or a generic error toast for ret is shown when no message
 * came back.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class BindCallback extends NdCallbackListener {
    final PhoneBindContent owner;
    /**
     * Inserted into the built-in success message after the nickname.
     */
    final String text;

    BindCallback(PhoneBindContent owner, String text2) {
        this.owner = owner;
        text = text2;
    }

    @Override
    public final void onResult(int ret, Object info) {
        ApiResult apiResult = (ApiResult) info;

        owner.submitButton.setEnabled(true);
        owner.setLoading(false);

        switch (ret) {
            case 0:
                owner.getContext();
                LoginFlow.markBound();

                // A null result, an unsuccessful result or a blank message all fall back to the
                // built-in text; for example a message of "  " trims to empty and uses it.
                if (apiResult == null
                        || !apiResult.isSuccess()
                        || apiResult.getMessage() == null
                        || apiResult.getMessage().trim()
                                .equals("".trim())) {
                    PhoneBindContent.showResultDialog(
                            owner,
                            true,
                            owner.getContext().getString(StringRes.bindSuccessTitle),
                            owner.getContext().getString(
                                    StringRes.bindSuccessMessage,
                                    new Object[] {
                                            PlatformFacade
                                                    .getUserNickname(), text }));
                } else {
                    PhoneBindContent.showResultDialog(
                            owner,
                            true,
                            owner.getContext().getString(StringRes.bindSuccessTitle),
                            apiResult.getMessage());
                }
                return;
            default:
                // Unlike the success branch, isSuccess is not checked here; only a missing or
                // blank message switches to the toast.
                if (apiResult == null
                        || apiResult.getMessage() == null
                        || apiResult.getMessage().trim()
                                .equals("".trim())) {
                    ToastUtil.showError(this, owner.getContext(), ret);
                } else {
                    PhoneBindContent.showResultDialog(
                            owner,
                            false,
                            owner.getContext().getString(StringRes.bindFailedTitle),
                            apiResult.getMessage());
                }
        }
    }
}
