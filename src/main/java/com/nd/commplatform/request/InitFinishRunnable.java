/*
 * Ends the loading phase: tears down the loading page and dialog, tells the manager's receiver the
 * mode and that init is over, and in mode 1 also calls NdCommplatform.refresh and finishes the
 * activity.
 */
package com.nd.commplatform.request;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;

final class InitFinishRunnable implements Runnable
  {
    final InitManager outer;
    final LoadingPageView loadingPage;
    final LoadingDialog dialog;
    final int mode;
    final Activity activity;

    InitFinishRunnable(InitManager initManager, LoadingPageView loadingPage, LoadingDialog dialog, int mode, Activity activity)
    {
      this.outer = initManager;
      this.loadingPage = loadingPage;
      this.dialog = dialog;
      this.mode = mode;
      this.activity = activity;
    }

    @Override
    public final void run()
    {
      // Teardown failures are only logged, so the receiver is still notified even if hiding or
      // dismissing throws.
      try
      {
        this.loadingPage.hideLoading();
        LoadingPageView.clearState();
        this.dialog.dismiss();
      }
      catch (Exception exception)
      {
          Logger2.error(exception);
      }
      if (this.outer.receiver != null)
      {
        this.outer.receiver.setInitResult(this.mode);
        this.outer.receiver.sendInitOver();
      }
      if (this.mode == 1)
      {
        NdCommplatform.getInstance();
        NdCommplatform.refresh();
        this.activity.finish();
      }
    }
  }
