/*
 * Presents a fixed menu of four category items and turns a tap into a request for the matching
 * screen. onViewCreated gives each item its title, this object as click listener and an Integer
 * tag from 0 to 3. onClick switches on that tag to request the stranger list, one of two category
 * lists, or the region list that leads into advanced search.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.widget.NdCategoryItem;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class SearchCategoryContent extends NdFrameInnerContent implements
		View.OnClickListener {

	private NdCategoryItem	secondCategory;
	private NdCategoryItem	firstCategory;
	private NdCategoryItem	thirdCategory;
	private NdCategoryItem	fourthCategory;

	public SearchCategoryContent(Context context) {
		super(context);
	}

	public SearchCategoryContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.searchCategory, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		firstCategory = (NdCategoryItem) view.findViewById(IdRes.firstCategory);
		firstCategory.title.setText(StringRes.strangerList);
		firstCategory.setOnClickListener(this);
		// The tag must be an Integer because onClick unboxes it in its switch; an item without a
		// tag would fail there.
		firstCategory.setTag(0);
		secondCategory = (NdCategoryItem) view.findViewById(IdRes.secondCategory);
		secondCategory.title.setText(StringRes.secondCategory);
		secondCategory.setOnClickListener(this);
		secondCategory.setTag(1);
		thirdCategory = (NdCategoryItem) view.findViewById(IdRes.thirdCategory);
		thirdCategory.title.setText(StringRes.thirdCategory);
		thirdCategory.setOnClickListener(this);
		thirdCategory.setTag(2);
		fourthCategory = (NdCategoryItem) view.findViewById(IdRes.fourthCategory);
		fourthCategory.title.setText(StringRes.advancedSearch);
		fourthCategory.setOnClickListener(this);
		fourthCategory.setTag(3);
	}

	@Override
	protected final void onPrepareView() {
		Context context = super.getContext();
		this.initialized = true;
		// Marked dirty on every prepare; no cancel, hint or click listener is offered, unlike the
		// search screens.
		this.dirty = true;

		this.titleText = context.getString(StringRes.search);

		this.cancelable = false;
		this.hintText = null;
		this.clickListener = null;

		this.interactive = true;
		this.scrollable = true;
	}

	/**
	 * The menu is static once onViewCreated has run, so nothing changes on show or hide.
	 */
	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {

	}

	public void onClick(View view) {
		// Tags 1 and 2 both open CategoryListContent and differ only in the index passed, 0 or 1;
		// any other tag is ignored.
		switch ((Integer) view.getTag()) {
		case 0:
			StrangerListContent.requestStrangerList();
			break;
		case 1:
			CategoryListContent.show(0);
			break;
		case 2:
			CategoryListContent.show(1);
			break;
		case 3:
			SearchConditionContent.requestRegionList();
			break;
		default:
			break;
		}
	}
}
