/*
 * Opens the FAQ detail for a tapped row, using the clicked position to index the owner's current
 * loader items.
 */
package com.nd.commplatform.request;

import android.view.View;
import android.widget.AdapterView;

final class MenuTextClickListener implements AdapterView.OnItemClickListener {

	MenuTextClickListener(FaqListFrame owner) {
		this.owner = owner;
	}

	@Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
		FaqItem item = (FaqItem) owner.loader.getItems().get(position);
		FaqDetailFrame.openFaq(item);
    }

	final FaqListFrame owner;
}
