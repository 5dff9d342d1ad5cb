package com.nd.commplatform.request;

final class UpdateDelayedTask implements Runnable {
    final UpdateConfirmListener listener;

    UpdateDelayedTask(UpdateConfirmListener updateConfirmListener) {
        this.listener = updateConfirmListener;
    }

    @Override
    public final void run() {
        ToastUtil.show(this.listener.context, this.listener.context.getString(StringRes.ph));
        this.listener.panel.warningView.setVisibility(0);
    }
}
