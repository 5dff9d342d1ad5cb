/*
 * Handles a tap on a platform row of a ThirdAccountBindView, whose tag holds the
 * NdThirdPartyPlatform. If the host holds a bound record for that platform, a confirmation dialog
 * opens and its confirm button passes the record to UnbindConfirmListener2. Otherwise the platform
 * and the host's bound flag go out as an event, so the flow continues elsewhere. The host field is
 * shared with UnbindConfirmListener2, which reaches the view through it.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class BindPlatformClickListener implements View.OnClickListener {
    final ThirdAccountBindView host;

    private BindPlatformClickListener(final ThirdAccountBindView thirdaccountbindview) {
        host = thirdaccountbindview;
    }

    /**
     * The byte argument is not used; this constructor only forwards to the private one.
     */
    BindPlatformClickListener(final ThirdAccountBindView thirdaccountbindview, final byte byte0) {
        this(thirdaccountbindview);
    }

    @Override
    public final void onClick(final View view) {
        NdThirdPartyPlatform ndthirdpartyplatform = (NdThirdPartyPlatform) view.getTag();
        // A null record and a record that is not bound both skip the dialog and take the event
        // branch below.
        NdThirdAccountTypeInfo ndthirdaccounttypeinfo = host.findBindedType(ndthirdpartyplatform);
        if (ndthirdaccounttypeinfo != null && ndthirdaccounttypeinfo.isBound()) {
            NdThirdAccountTypeInfo aboutme =
                    AccountManager.getInstance().getLoginAccountType();
            // No dialog when the platform is the account type currently logged in
            if (aboutme == null
                    || !String.valueOf(aboutme.getAccountType()).equals(
                            ndthirdpartyplatform.getId())) {
                AlertDialog.Builder alertdialog$builder = new AlertDialog.Builder(
                        host.getContext());
                alertdialog$builder.setMessage(host
                        .getResources()
                        .getString(
                                StringRes.third_account_confirm,
                                new Object[] { ndthirdpartyplatform.getName(), "" }));
                alertdialog$builder.setPositiveButton(
                        StringRes.confirm,
                        new UnbindConfirmListener2(this,
                                ndthirdaccounttypeinfo));
                alertdialog$builder.setNegativeButton(
                        StringRes.cancel, null);
                // The flag is set on the dialog that show returns, so a tap outside it does not
                // dismiss it; Cancel simply closes it.
                alertdialog$builder.show().setCanceledOnTouchOutside(false);
            }
        } else {
            // The bundle holds the tapped platform and the host's bound flag. Platforms of type 1
            // go out as event 1116, and every other type goes out as 1118.
            DataBundle databundle1 = new DataBundle(4004);
            databundle1.put("platform", view.getTag());
            databundle1.put("binded", Boolean.valueOf(host.bound));
            if (ndthirdpartyplatform.getType() == 1) {
                EventDispatcher
                        .dispatch(1116, databundle1);
            } else {
                EventDispatcher
                        .dispatch(1118, databundle1);
            }
        }
    }
}
