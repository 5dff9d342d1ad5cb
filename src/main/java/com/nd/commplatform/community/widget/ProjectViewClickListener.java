/*
 * A click handler for an NdProjectView that branches on network availability. It uses the view's
 * context for the check, the navigator launch, the toast and the page call.
 */
package com.nd.commplatform.community.widget;

import android.view.View;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.request.ConnectionChecker;
import com.nd.commplatform.request.NavigatorLauncher;
import com.nd.commplatform.request.StringRes;
import com.nd.commplatform.request.ToastUtil;

/**
 * Online, opens navigator page 3. Offline, shows the not-connected toast and calls showPage
 * with 104112.
 */
final class ProjectViewClickListener implements View.OnClickListener {
    final NdProjectView view;

    ProjectViewClickListener(NdProjectView ndProjectView) {
        this.view = ndProjectView;
    }

    @Override
    public final void onClick(View v) {
        // Reachability is checked on every click, so a view created while offline opens the
        // navigator once the network returns.
        if (ConnectionChecker.isNetworkAvailable(this.view.getContext()))
            NavigatorLauncher.openNavigatorPage(
                    this.view.getContext(), 3);
        else {
            // The toast text is read from the view's resources on each click.
            ToastUtil.show(this.view.getContext(), this.view.getContext()
                    .getResources().getString(StringRes.notConnectedTip));

            NdCommplatform.getInstance();
            NdCommplatform.showPage(
                    this.view.getContext(), 104112);
        }
    }
}
