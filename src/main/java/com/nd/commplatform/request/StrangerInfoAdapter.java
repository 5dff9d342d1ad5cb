package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdStrangerUserInfo;
import com.nd.commplatform.widget.AreaCsv;

/**
 * Reads one list item for a row presenter. A subclass knows the item's type and overrides the
 * accessors that type has; the presenters read the row through getDisplayName, getSubText,
 * getIconId and getIconExtra, which fall back from one accessor to the next.
 */
public abstract class StrangerInfoAdapter {
	/** The item the row shows; null while the row is cleared. */
	protected Object item;

	public void setItem(Object item) {
		this.item = item;
	}

	public final Object getItem() {
		return item;
	}

	/** Name shown in the row: getName, else getTitle. */
	public String getDisplayName() {
		String name = getName();
		return name != null ? name : getTitle();
	}

	/** Second line of the row: getSubtitle, else getDescription. */
	public String getSubText() {
		String subtitle = getSubtitle();
		if (subtitle != null) {
			return subtitle;
		}
		CharSequence description = getDescription();
		return description == null ? null : description.toString();
	}

	/** Whose portrait the row shows (a uin): getId, else getAccount. */
	public String getIconId() {
		String id = getId();
		return id != null ? id : getAccount();
	}

	/** The portrait's checksum. */
	public String getIconExtra() {
		return getTag();
	}

	/** A disabled row takes no action. */
	public boolean isDisabled() {
		return item == null;
	}

	public String getName() {
		return null;
	}

	public void setName(String name) {
	}

	public String getTitle() {
		return null;
	}

	public void setTitle(String title) {
	}

	public String getSubtitle() {
		return null;
	}

	public CharSequence getDescription() {
		return null;
	}

	public CharSequence getSummary() {
		return null;
	}

	public CharSequence getLevel() {
		return null;
	}

	public String getId() {
		return null;
	}

	public String getAccount() {
		return null;
	}

	/** The portrait checksum of the item. */
	public String getTag() {
		return null;
	}

	public void setTag(String tag) {
	}

	public String getText() {
		return null;
	}

	public void setText(String text) {
	}

	public String getToken() {
		return null;
	}

	public String getChannel() {
		return null;
	}

	public CharSequence buildBalanceText() {
		return null;
	}

	/**
	 * One line about a stranger: sex, age and area, each left out when unknown.
	 */
	static CharSequence formatStrangerInfo(Context context, NdStrangerUserInfo info) {
		StringBuilder text = new StringBuilder();
		if (info.getSex() == NdSex.Male) {
			text.append(context.getString(StringRes.male));
		} else if (info.getSex() == NdSex.Female) {
			text.append(context.getString(StringRes.female));
		}
		if (info.getAge() > 0) {
			text.append(text.length() > 0 ? " " : "").append(info.getAge());
		}
		AreaCsv areas = AreaCsv.getInstance(context);
		String province = info.getProvince() == null ? "" : areas.getName(info.getProvince());
		String city = info.getCity() == null ? "" : areas.getName(info.getCity());
		if (city.equals(province)) {
			city = "";
		}
		if (province.length() + city.length() > 0) {
			text.append(text.length() > 0 ? " " : "").append(province).append(city.length() > 0 ? " " : "").append(city);
		}
		return text.toString();
	}
}
