/*
 * Handles a tap on the description text: a single extracted URL opens straight in a viewer, while
 * several are offered in a list dialog whose chosen row DescriptionDialogListener opens.
 */
package com.nd.commplatform.uap.widget;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DescriptionClickListener implements View.OnClickListener {

    final NdActivityDescriptionExtView owner;

    DescriptionClickListener(NdActivityDescriptionExtView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // setDescription installs this listener only after finding a URL, so urls is non-empty
        // here and the else branch means two or more.
        if (owner.urls.length == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse((String) owner.urls[0]));
            owner.getContext().startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
            builder.setItems(owner.urls, new DescriptionDialogListener(this));
            AlertDialog dialog = builder.show();
            dialog.setCanceledOnTouchOutside(false);
        }
    }

}
