/*
 * Opens the URL picked in the multi-URL dialog. The dialog rows were built from the same urls
 * array, so which, the tapped row index, indexes that array directly.
 */
package com.nd.commplatform.uap.widget;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DescriptionDialogListener implements DialogInterface.OnClickListener {

    final DescriptionClickListener owner;

    DescriptionDialogListener(DescriptionClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse((String) owner.owner.urls[which]));
        owner.owner.getContext().startActivity(intent);
    }

}
