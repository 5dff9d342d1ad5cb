/*
 * Binds one property row to an action. setItem attaches the row and setKey stores the key that
 * subclasses act on. updateView draws the row from the subclass resource hooks and turns its click
 * handling on or off. A click reaches onClick, which calls onAction; onAction does nothing in this
 * class.
 */
package com.nd.commplatform.widget;

import android.view.View;

import com.nd.commplatform.request.DrawableUtils;

public class NdAppPropertyHolder implements View.OnClickListener {
	private NdAppPropertyItem item;
	protected String key;
	
	public final void setItem(NdAppPropertyItem item) {
		this.item = item;
	}
	
	public final void setKey(String key) {
		this.key = key;
	}
	
	public final void updateView(boolean clickable) {
		// With no row attached, updateView does nothing, so setItem must come first.
		if (item != null) {
			// A row that is not clickable gets a disabled copy of its icon and a hidden arrow, and
			// its click listener is removed; a clickable row gets the plain icon, a visible arrow
			// and this holder as its listener.
			if (!clickable) {
				item.icon.setImageDrawable(DrawableUtils.toDisabled(item.getResources()
						.getDrawable(getIconResource())));
				item.title.setText(getTitleResource());
				item.arrow.setVisibility(View.INVISIBLE);
				item.setOnClickListener(null);
			}
			else {
				item.icon.setImageDrawable(item.getResources()
						.getDrawable(getIconResource()));
				item.title.setText(getTitleResource());
				item.arrow.setVisibility(View.VISIBLE);
				item.setOnClickListener(this);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		onAction();
	}
	
	protected void onAction() {
	}
	
	/**
	 * updateView passes these ids to getDrawable and setText, so any subclass whose row is drawn
	 * must override both hooks.
	 */
	protected int getIconResource() {
		return 0;
	}
	
	protected int getTitleResource() {
		return 0;
	}
}
