/*
 * Collects advanced search conditions (sex, age range and area) and sends them as an
 * NdAdvanceSearch. The three text views share one ViewClickRouter, and the picker dialogs each
 * preselect the current value by comparing strings with their choice list, then hand the pick to
 * the listener object passed to the dialog. The chosen values sit in the package-visible fields
 * sex, minAge, maxAge, areaCode and areaName. onClick reads these fields when the frame's action
 * runs and forwards them through StrangerSearchResultContent.sendSearchCondition.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.NdAdvanceSearch;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.widget.AreaCsv;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class SearchConditionContent extends NdFrameInnerContent implements
		View.OnClickListener {

	/**
	 * Ages are held as strings; null or empty means no limit and becomes -1 in onClick.
	 */
	NdSex				sex;
	String				minAge;
	String				maxAge;
	String				areaCode;
	String				areaName;
	protected TextView	sexView;
	protected TextView	ageView;
	protected TextView	areaView;
	protected ViewClickRouter	clickListener2;

	public SearchConditionContent(Context context) {
		super(context);
	}

	public SearchConditionContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void showSexDialog(NdSex currentSex) {
		// Male maps to index 0 and Female to 1 by matching the localized text; any other sex
		// leaves the text empty.
		int selectedValue = -1;
		int sexResId;
		if (currentSex == NdSex.Male) {
			sexResId = StringRes.male;
		} else if (currentSex == NdSex.Female) {
			sexResId = StringRes.female;
		} else {
			sexResId = -1;
		}
		String currentText = sexResId < 0 ? "" : getContext().getString(sexResId);
		String[] items = { getContext().getString(StringRes.male),
				getContext().getString(StringRes.female),
				getContext().getString(StringRes.anyChoice) };
		for (int i = 0; i < 3; i++) {
			if (currentText.equalsIgnoreCase(items[i].toString())) {
				selectedValue = i;
			}
		}
		// nothing matched: preselect the last ("any") entry
		int checkedItem = selectedValue < 0 ? 2 : selectedValue;
		new AlertDialog.Builder(getContext())
				.setSingleChoiceItems(items, checkedItem,
						new SexPickerListener(this, items))
				.setNegativeButton(StringRes.cancel,
						new ChoicePickerCancelListener(this)).show()
				.setCanceledOnTouchOutside(false);
	}

	void showMinAgeDialog(String currentMinAge) {
		// A null or blank value becomes the "any" text, so the last entry (index 69) is
		// preselected; a value outside 12 to 80 leaves selectedValue at -1 and nothing checked.
		if (currentMinAge == null || currentMinAge.trim().equals("")) {
			currentMinAge = super.getContext().getString(StringRes.anyChoice);
		}
		int selectedValue = -1;
		// ages 12 to 80, followed by the "any" entry
		String[] items = new String[70];
		for (int i = 0; i < 70; i++) {
			if (i == 69) {
				items[i] = super.getContext().getString(StringRes.anyChoice);
			} else {
				items[i] = String.valueOf(i + 12);
			}
			// Index i holds age i + 12, so a current value of "30" is found at index 18.
			if (currentMinAge.equalsIgnoreCase(items[i].toString())) {
				selectedValue = i;
			}
		}
		new AlertDialog.Builder(getContext())
				.setSingleChoiceItems(items, selectedValue,
						new RangeStartPickerListener(this, items))
				.setNegativeButton(StringRes.cancel,
						new DialogCancelListener(this)).show()
				.setCanceledOnTouchOutside(false);
	}

	void showSubAreaDialog(String parentArea, String currentArea) {
		if (currentArea == null || currentArea.trim().equals("")) {
			currentArea = super.getContext().getString(StringRes.anyChoice);
		}
		List subAreas = AreaCsv.getInstance(getContext()).getSubAreas(parentArea);
		// With one sub-area or none, the parent name goes straight into areaView and no dialog
		// opens.
		if (subAreas.size() <= 1) {
			areaView.setText(parentArea);
		} else {
			// The "any" entry is appended to the list returned by AreaCsv after the size check, so
			// it never counts toward it; the loop keeps the last matching index.
			subAreas.add(super.getContext().getString(StringRes.anyChoice));
			int selectedValue = -1;
			for (int i = 0; i < subAreas.size(); i++) {
				selectedValue = currentArea.equalsIgnoreCase((String) subAreas.get(i)) ? i
						: selectedValue;
			}
			new AlertDialog.Builder(getContext())
					.setSingleChoiceItems(
							(CharSequence[]) subAreas.toArray(new CharSequence[subAreas.size()]),
							selectedValue,
							new AreaPickerListener(this, subAreas, parentArea))
					.setNegativeButton(StringRes.cancel,
							new PickerCancelListener(this)).show()
					.setCanceledOnTouchOutside(false);
		}
	}

	void showParentAreaDialog(String code) {
		String currentArea = AreaCsv.getInstance(getContext()).getParentArea(code);
		List areas = AreaCsv.getInstance(getContext()).getAreas();
		// Selection is computed before "any" is appended, so that entry is never preselected; with
		// no match the dialog opens with nothing checked.
		int selectedValue = -1;
		for (int i = 0; i < areas.size(); i++) {
			if (currentArea.equalsIgnoreCase((String) areas.get(i))) {
				selectedValue = i;
			}
		}
		areas.add(super.getContext().getString(StringRes.anyChoice));
		new AlertDialog.Builder(getContext())
				.setSingleChoiceItems(
						(CharSequence[]) areas.toArray(new CharSequence[areas.size()]),
						selectedValue, new CityPickerListener(this, areas))
				.setNegativeButton(StringRes.cancel,
						new DialogDismissListener(this)).show()
				.setCanceledOnTouchOutside(false);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.searchCondition, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		// One router instance serves the sex, age and area views.
		clickListener2 = new ViewClickRouter(this, (byte) 0);
		sexView = (TextView) view.findViewById(IdRes.sex);
		sexView.setOnClickListener(clickListener2);
		ageView = (TextView) view.findViewById(IdRes.age);
		ageView.setOnClickListener(clickListener2);
		areaView = (TextView) view.findViewById(IdRes.area);
		areaView.setOnClickListener(clickListener2);
	}

	@Override
	protected final void onPrepareView() {
		Context context = super.getContext();
		this.initialized = true;
		this.dirty = true;

		this.titleText = context.getString(StringRes.advancedSearch);

		this.cancelable = true;
		this.hintText = context.getString(StringRes.startSearch);
		// The frame's click listener is this object, so its onClick builds and sends the search.
		this.clickListener = this;

		this.interactive = true;
		this.scrollable = false;
	}

	public static void requestRegionList() {
		EventDispatcher.dispatch(3005, null);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {

	}

	public final void showAgeRangeDialog(String currentMinAge,
			String currentMaxAge) {
		int selectedValue = -1;
		if (currentMaxAge == null || currentMaxAge.trim().equals("")) {
			currentMaxAge = super.getContext().getString(StringRes.anyChoice);
		}
		// A null minimum falls back to 12, the lowest age showMinAgeDialog offers.
		if (currentMinAge == null) {
			currentMinAge = String.valueOf(12);
		}
		int startAge = Integer.parseInt(currentMinAge);
		int endAge = 80;
		// ages from startAge to 80, followed by the "any" entry
		int displayItemCount = endAge - startAge + 1 + 1;
		// For a minimum of 20 this gives 80 - 20 + 2 = 62 items: ages 20 to 80 at indices 0 to 60
		// and "any" at index 61.
		String items[] = new String[displayItemCount];
		for (int i = 0; i < displayItemCount; i++) {
			if (i == displayItemCount-1) {
				items[i] = super.getContext().getString(StringRes.anyChoice);
			} else {
				items[i] = String.valueOf(startAge + i);
			}

			// A blank maximum was replaced by the "any" text above, so it selects the last index.
			if (currentMaxAge.equalsIgnoreCase(items[i].toString())) {
				selectedValue = i;
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		AlertDialog dialog = builder
				.setSingleChoiceItems(items, selectedValue,
						new RangeEndPickerListener(this, items))
				.setNegativeButton(StringRes.cancel,
						new PickerDismissListener(this)).show();
		// Touching outside the dialog does not dismiss it.
		dialog.setCanceledOnTouchOutside(false);
	}

	public void onClick(View v) {
		NdAdvanceSearch ndAdvanceSearch = new NdAdvanceSearch();
		// Null or empty ages become -1; any other value is parsed as an integer.
		int mnA = (minAge != null && !minAge.equals("")) ? Integer
				.parseInt(minAge) : -1;
		int mxA = (maxAge != null && !maxAge.equals("")) ? Integer
				.parseInt(maxAge) : -1;
		ndAdvanceSearch.setMinAge(mnA);
		ndAdvanceSearch.setMaxAge(mxA);
		ndAdvanceSearch.setSex(sex);
		ndAdvanceSearch.setAreaCode(areaCode);
		ndAdvanceSearch.setAreaName(areaName);
		// Sex, area code and area name are passed unchanged, null included.
		StrangerSearchResultContent.sendSearchCondition(ndAdvanceSearch);
	}
}
