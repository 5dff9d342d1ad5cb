/*
 * An activity for the login panel pages that follows the same flow as the control center. An app
 * id check in onCreate either closes the activity or builds the panel and pager and opens the page
 * named in the intent extras. Keys and activity results go to the current page first. On finish,
 * only the login and pay results stored in ErrorCodeStore are forwarded; the user-info flag is
 * not. The dispatcher is attached only in onCreate, and new intents get only the base handling.
 * App info travels through the saved instance state, and a restore without a session closes the
 * activity.
 */
package com.nd.commplatform.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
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
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

public class SNSLoginActivity extends Activity {
    protected NdPlatformPanelHelper panelHelper;
    protected ContentPager contentPager;
    /**
     * Read from the intent_control_center extra in onCreate, and false when that extra is absent.
     */
    private boolean fromControlCenter;

    @Override
    public void finish() {
        // super.finish runs first, and panelHelper is nulled so that a repeated finish skips the
        // release.
        super.finish();

        if (panelHelper != null) {
            panelHelper.release();
            panelHelper = null;
        }
        ErrorCodeStore.getInstance();        
        if (ErrorCodeStore.has(1)) {            
            int loginResultCode = ErrorCodeStore.get(1);
            ErrorCodeStore.remove(1);
            // Both keys are removed before notifying, so a second finish reports nothing. Key 3
            // goes along with key 1.
            ErrorCodeStore.remove(3);
            NdMiscCallbackListener.notifyLoginResult(this, loginResultCode);
            // This compares the raw stored code, not the value ErrorCodeMapper gives to listeners.
            if (loginResultCode == 0) {
                // a login made on these pages starts the new-message service, as the auto-login does
                PlatformFacade2.getInstance().startMessageService();
            }
        }
        if (ErrorCodeStore.has(2)) {
            int payResultCode = ErrorCodeStore.get(2);
            // The key is cleared first, so the pay result is delivered once.
            ErrorCodeStore.remove(2);
            NdMiscCallbackListener.notifyPayResult(payResultCode);
        }
        // This runs on every finish, including the early finish when no app id is set.
        if (ServerConfig.finishListener != null) {
            ServerConfig.finishListener.onActivityFinished();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (contentPager != null) {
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
        super.onCreate(savedInstanceState);

        // Without an app id the else branch is skipped. panelHelper and contentPager then stay
        // null, and the key, result and configuration handlers fall back to the base behaviour.
        if (NdCommplatform.getInstance().getAppId() <= 0) {
            NdAppInfo info = new NdAppInfo();
            info.setContext(this);
            NdCommplatform.getInstance().submitAppInfo(info);
            
            ToastUtil.show(this, StringRes.notInitialized);
            finish();            
        } else {
            panelHelper = new NdPlatformPanelHelper();
            panelHelper.attach(this);
	    
            // 配置了屏幕方向时强制使用该方向
            if (ServerConfig.screenOrientation != -1) {
                setRequestedOrientation(ServerConfig.screenOrientation);
            }
            setContentView(panelHelper.getPanelView());

            contentPager = new ContentPager(this, panelHelper);
            // This is the only attach call, because this activity has no onResume override that
            // re-attaches the pager.
            EventDispatcher.attach(contentPager);
            
            contentPager.setButton(0, 1);
            contentPager.setButton(1, 2);
            contentPager.setButton(2, 3);
            contentPager.setButton(3, 4);
            contentPager.setButton(4, 5);
            
            fromControlCenter = getIntent().getBooleanExtra("intent_control_center", false);

            // 按传入的分类和页面打开
            int category = getIntent().getIntExtra("intent_category", -1);
            // Both extras default to -1 when missing and are passed unchanged to selectCategory
            // and openView.
            int view = getIntent().getIntExtra("intent_view", -1);

            panelHelper.selectCategory(category);
            EventDispatcher.openView(category, view, null);
        }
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
                    // Back is consumed with a null bundle when the page did not handle it. Without
                    // a pager, every key falls through to the base handling.
                    EventDispatcher.dispatch((DataBundle) null);
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the base handling runs; new intents are not forwarded anywhere.
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        PlatformFacade.getInstance().restoreAppInfo(savedInstanceState);
        NdAppInfo info = new NdAppInfo();
        info.setContext(this);
        NdCommplatform.getInstance().submitAppInfo(info);
        super.onRestoreInstanceState(savedInstanceState);

        // When restoring finds no session, the activity closes and finish forwards any stored
        // results.
        if (PlatformFacade.getInstance().getSessionId() == null) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// restoreAppInfo reads this back in onRestoreInstanceState.
    	PlatformFacade.getInstance().saveAppInfo(outState);
        super.onSaveInstanceState(outState);
    }
}
