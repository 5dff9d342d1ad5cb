/*
 * Validates the panel's two text fields in order. When both hold non-blank text, it submits them
 * with queryByKeyPair and routes the result to a fresh SubmitCallbackListener.
 */
package com.nd.commplatform.request;

import android.view.View;

/**
 * 检查两个输入框是否为空，并调用平台相应接口把输入的信息提交给平台。
 */
final class SubmitClickListener2 implements View.OnClickListener
{
    final SubmitPanel owner;

    SubmitClickListener2(SubmitPanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        String sFirstInputInfo = owner.firstInput.getText().toString();
        String sSecondInputInfo = owner.secondInput.getText().toString();
        
        // Whitespace-only input counts as empty. The first field is checked first, so each click
        // shows at most one warning.
        if (sFirstInputInfo == null || sFirstInputInfo.trim().equals("".trim()))
        	ToastUtil.show(owner.getContext(), StringRes.firstInputEmpty);
    	else if (sSecondInputInfo == null || sSecondInputInfo.trim().equals("".trim()))
    		ToastUtil.show(owner.getContext(), StringRes.secondInputEmpty);
    	else{
    		SubmitCallbackListener aSubmitCallbackListener = new SubmitCallbackListener(this);
    		// The callback is registered with the panel before the query starts.
    		owner.addGlobalCallback(aSubmitCallbackListener);
    		PlatformFacade.getInstance().queryByKeyPair(1, sFirstInputInfo, sSecondInputInfo, owner.getContext(), aSubmitCallbackListener);
    	}
    }
}
