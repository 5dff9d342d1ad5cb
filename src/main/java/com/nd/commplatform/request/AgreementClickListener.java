/*
 * Click handler that dispatches event 1007 with no data, but only when the clicked view is the
 * owner's agreementLink.
 */
package com.nd.commplatform.request;

import android.view.View;

final class AgreementClickListener implements View.OnClickListener {
    final QuickRegisterContent owner;

    private AgreementClickListener(QuickRegisterContent quickRegisterContent) {
        owner = quickRegisterContent;
    }

    AgreementClickListener(QuickRegisterContent quickRegisterContent, byte b)
    {
        this(quickRegisterContent);
    }

    @Override
    public final void onClick(View v) {
        // Identity check: clicks from any other view this listener is attached to are ignored.
        if (v == owner.agreementLink) {
            EventDispatcher.dispatch(1007, null);
        }
    }
}
