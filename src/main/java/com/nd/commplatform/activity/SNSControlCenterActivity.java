/*
 * An activity that hosts the platform panel pages. Without an app id, onCreate closes at once.
 * Otherwise it builds the panel and a ContentPager, then opens the category and view given in the
 * intent extras. Key events and activity results go to the current page first, and an unconsumed
 * back key is handed to EventDispatcher. On finish, the activity forwards the results stored in
 * ErrorCodeStore to NdMiscCallbackListener: the login code under key 1, the pay code under key 2,
 * and the user-info flag. App info is saved into the instance state and restored from it, and a
 * restore that finds no session closes the activity.
 */
package com.nd.commplatform.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.request.ContentPager;
import com.nd.commplatform.request.DataBundle;
import com.nd.commplatform.request.ErrorCodeStore;
import com.nd.commplatform.request.EventDispatcher;
import com.nd.commplatform.request.PlatformFacade;
import com.nd.commplatform.request.PlatformFacade2;
import com.nd.commplatform.request.ServerConfig;
import com.nd.commplatform.request.StringRes;
import com.nd.commplatform.request.ToastUtil;
import com.nd.commplatform.request.UnionPayLauncher;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

public class SNSControlCenterActivity extends Activity {
    protected NdPlatformPanelHelper panelHelper;
    protected ContentPager contentPager;

    @Override
    public void finish() {
        // super.finish comes first, so the callbacks below run while the activity is already
        // closing. panelHelper is nulled so that a second finish skips the release.
        super.finish();
        Log.d("ControlCenter", "finish");
        if (panelHelper != null) {
            panelHelper.release();
            panelHelper = null;
        }        
        ErrorCodeStore.getInstance();        
        if (ErrorCodeStore.has(1)) {            
            int loginResultCode = ErrorCodeStore.get(1);
            // Keys are removed before notifying, so each stored login result is reported once even
            // if finish runs again. Key 3 is discarded along with key 1.
            ErrorCodeStore.remove(1);
            ErrorCodeStore.remove(3);
            NdMiscCallbackListener.notifyLoginResult(this, loginResultCode);
            // The success check uses the raw stored code, not the ErrorCodeMapper value that the
            // listeners receive.
            if (loginResultCode == 0) {
                // a login made on these pages starts the new-message service, as the auto-login does
                PlatformFacade2.getInstance().startMessageService();
            }
        }
        if (ErrorCodeStore.has(2)) {
            int payResultCode = ErrorCodeStore.get(2);
            // The key is removed before notifying, as in the login case, and notifyPayResult also
            // drops its listener after one call.
            ErrorCodeStore.remove(2);
            NdMiscCallbackListener.notifyPayResult(payResultCode);
        }
        if (ErrorCodeStore.userInfoChanged != 0) {
            // The flag is reset before notifying, so each change is reported once.
            ErrorCodeStore.userInfoChanged = 0;
            NdMiscCallbackListener.notifyUserInfoChanged();
        }
        // This runs on every finish, including the early finish from onCreate when there is no app
        // id.
        if (ServerConfig.finishListener != null) {
            ServerConfig.finishListener.onActivityFinished();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (contentPager != null) {
            // Only the page currently shown receives results. When onCreate finished early and no
            // pager exists, results are dropped.
            final NdFrameInnerContent panelInnerContent = contentPager.getCurrentContent();
            if (panelInnerContent != null) {
                panelInnerContent.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (contentPager != null) {
            contentPager.refreshLayout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("ControlCenter", "onCreate");
        super.onCreate(savedInstanceState);

        // finish() only schedules closing and does not return here. The panel setup below is
        // skipped in this case.
        if (NdCommplatform.getInstance().getAppId() <= 0) {
            NdAppInfo info = new NdAppInfo();
            info.setContext(this);
            // Submits a fresh NdAppInfo that holds only this activity as context, before the
            // not-initialized message is shown.
            NdCommplatform.getInstance().submitAppInfo(info);
            
            ToastUtil.show(this, StringRes.notInitialized);
            finish();
            return;
        }
        
        panelHelper = new NdPlatformPanelHelper();
        panelHelper.attach(this);

        // 配置了屏幕方向时强制使用该方向
        if (ServerConfig.screenOrientation != -1) {
            setRequestedOrientation(ServerConfig.screenOrientation);
        }

        setContentView(panelHelper.getPanelView());

        contentPager = new ContentPager(this, panelHelper);
        // The dispatcher is attached to this pager here and again in every onResume.
        EventDispatcher.attach(contentPager);
        
        contentPager.setButton(0, 1);
        contentPager.setButton(1, 2);
        contentPager.setButton(2, 3);
        contentPager.setButton(3, 4);
        contentPager.setButton(4, 5);

        // 按传入的分类和页面打开
        int category = getIntent().getIntExtra("intent_category", -1);
        // Both extras default to -1 when absent, and that value is passed unchanged to
        // selectCategory and openView.
        int view = getIntent().getIntExtra("intent_view", -1);

        panelHelper.selectCategory(category);
        EventDispatcher.openView(category, view, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (contentPager != null) {
            final NdFrameInnerContent panelInnerContent = contentPager.getCurrentContent();
            if (panelInnerContent != null && panelInnerContent.onKeyDown(keyCode, event)) {
                return true;
            }

            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    // Back is consumed here and dispatched with a null bundle instead of reaching
                    // the base handling. Without a pager, every key falls through to the base
                    // handling.
                    EventDispatcher.dispatch((DataBundle) null);
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent is passed to UnionPayLauncher together with this activity.
        UnionPayLauncher.forwardResult(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // App info is restored and resubmitted before the base class restores its state.
        PlatformFacade.getInstance().restoreAppInfo(savedInstanceState);
        NdAppInfo info = new NdAppInfo();
        info.setContext(this);
        NdCommplatform.getInstance().submitAppInfo(info);
        super.onRestoreInstanceState(savedInstanceState);

        // Finding no session after a restore closes the activity, which also runs the result
        // hand-off in finish.
        if (PlatformFacade.getInstance().getSessionId() == null) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        EventDispatcher.attach(contentPager);

        // Only a logged-in state is announced; nothing is sent on resume while logged out.
        if (PlatformFacade.getInstance().isLoggedIn()) {
            EventDispatcher.notifyLoginStateChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// Written here and read back by restoreAppInfo in onRestoreInstanceState.
    	PlatformFacade.getInstance().saveAppInfo(outState);
        super.onSaveInstanceState(outState);
    }
}
