package com.nd.commplatform.request;

import android.content.DialogInterface;

import java.util.List;

/**
 * The choice among the tags of one system message: opens the tag picked.
 */
final class TagChoiceListener implements DialogInterface.OnClickListener {
	final SystemMessageListPanel panel;
	final List panels;

	TagChoiceListener(SystemMessageListPanel panel, List panels) {
		this.panel = panel;
		this.panels = panels;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which >= 0 && which < panels.size()) {
			SystemMessageListPanel.showPanel(panel, (TagPanel) panels.get(which));
		}
	}
}
