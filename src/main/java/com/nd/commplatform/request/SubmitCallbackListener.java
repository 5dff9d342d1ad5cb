/*
 * Shows a failed submission as an error toast in the submit panel's context, reached through the
 * click listener that created this callback. Code 0 gives no feedback.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

/**
 * 调用平台接口提交信息之后的回调处理器
 */
final class SubmitCallbackListener extends NdCallbackListener
{
    final SubmitClickListener2 owner;

    SubmitCallbackListener(SubmitClickListener2 listener)
    {
    	super();
    	owner = listener;
    }

    @Override
    public final void onResult(int code, Object nouse)
    {
        if (code != 0) {
        	ToastUtil.showError(SubmitCallbackListener.this, owner.owner.getContext(), code);
        }
    }
}
