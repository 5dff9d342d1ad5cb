/*
 * Shows third-party login platforms in three sections: platforms bound to the account, the
 * platform of the current login, and platforms not yet bound. On the first visibility change it
 * takes the platform list and the bound list from a dispatcher bundle, and each visibility change
 * rebuilds all three sections from them. Every row loads its icon through a PlatformIconCallback
 * registered with the frame. Bound and unbound rows share one click listener, which finds its
 * platform in the row's tag.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;
import java.util.Vector;

public class ThirdAccountBindView extends NdFrameInnerContent {
	/**
	 * Platforms to show, as NdThirdPartyPlatform; kept between visibility changes so later changes
	 * can redraw without the bundle.
	 */
	List accountList;
	/**
	 * NdThirdAccountTypeInfo entries whose account type, as text, is matched against platform ids.
	 */
	List bindedList;
	/** The account has a third-party account bound. */
	boolean bound;

	public ThirdAccountBindView(Context context) {
		super(context);
	}

	/**
	 * Compares String.valueOf(getAccountType()) with the platform id, ignoring case, and returns
	 * the first match. It returns null when the bound list is absent or has no match; for example,
	 * account type 3 matches id "3".
	 */
	NdThirdAccountTypeInfo findBindedType(final NdThirdPartyPlatform info) {
		String id = info.getId();
		if (bindedList != null) {
			int count = bindedList.size();
			for (int i = 0; i < count; i++) {
				String bindedId = String.valueOf(((NdThirdAccountTypeInfo)bindedList.get(i)).getAccountType());
				if (bindedId.equalsIgnoreCase(id)) {
					return (NdThirdAccountTypeInfo)bindedList.get(i);
				}
			}
		}
		return null;
	}

	private void loadIcon(final ImageView imageView, final NdThirdPartyPlatform p) {
		PlatformIconCallback callback = new PlatformIconCallback(this, imageView, p);
		// The callback is registered with the frame before the query, so the frame holds it while
		// the icon loads.
		addGlobalCallback(callback);
		PlatformFacade.queryThirdPlatform(p.getId(), p.getIconKey(), getContext(), callback);
	}

	// Makes the bound account of this platform the one used to log in
	void bindThirdAccount(String platformId, String extra) {
		ThirdAccountSwitchCallback callback = new ThirdAccountSwitchCallback(this, platformId, extra);
		addGlobalCallback(callback);
		setLoading(false);
		PlatformFacade.submitTwoFields(getContext(), platformId, extra, callback);
		setLoading(true);
	}

	/**
	 * Example: list [A, B, C], current login type B, bound entries only for A; A goes in the bound
	 * section, B in the current section and C in the unbound section. A null list leaves all
	 * sections unchanged.
	 */
	void renderPlatforms(List list) {
		if (list != null) {
			BindPlatformClickListener bindPlatformClickListener = new BindPlatformClickListener(this, (byte)0);
			LayoutInflater inflater = LayoutInflater.from(getContext());
			// Collects unbound platforms so they are drawn after the bound and current sections.
			Vector vector = new Vector(list.size());
			// the platform of the current login is shown in its own section
			NdThirdPartyPlatform currentPlatform = null;
			ViewGroup layout = (ViewGroup)findViewById(IdRes.boundPlatformList);
			layout.removeAllViews();
			boolean first = true;

			int count = list.size();
			for (int i = 0; i < count; i++) {
				final NdThirdPartyPlatform platform = (NdThirdPartyPlatform)list.get(i);
				NdThirdAccountTypeInfo info = AccountManager.getInstance().getLoginAccountType();
				// A platform whose id matches the current login account type is held back for its
				// own section; if several match, the last one wins.
				if (info == null || !String.valueOf(info.getAccountType()).equalsIgnoreCase(platform.getId())) {
					NdThirdAccountTypeInfo bindedType = findBindedType(platform);
					if (bindedType == null) {
						vector.add(platform);
					} else {
						View myFrame = inflater.inflate(LayoutRes.thirdPlatformItem, null);
						View bindPanel = myFrame.findViewById(IdRes.platformItemPanel);
						View hr = myFrame.findViewById(IdRes.itemDivider);
						ImageView avatar = (ImageView)myFrame.findViewById(IdRes.platformIcon);
						TextView titleText = (TextView)myFrame.findViewById(IdRes.platformName);
						TextView descText = (TextView)myFrame.findViewById(IdRes.platformStatus);
						// The divider is hidden on the first row of a section, so dividers sit
						// only between rows.
						hr.setVisibility(first ? View.GONE : View.VISIBLE);
						loadIcon(avatar, platform);
						titleText.setText(platform.getName());
						descText.setText(getContext().getString(StringRes.platformBoundStatus));
						// Bound entries whose isBound() is false show the inactive status text
						// instead.
						if (!findBindedType(platform).isBound()) {
							descText.setText(StringRes.platformInactiveStatus);
						}

						descText.setVisibility(View.VISIBLE);
						bindPanel.setTag(platform);
						bindPanel.setOnClickListener(bindPlatformClickListener);
						layout.addView(myFrame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
						first = false;
					}
				} else {
					currentPlatform = platform;
				}
			}

			// Each section is hidden when it ends up with no rows.
			layout.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
			layout = (ViewGroup)findViewById(IdRes.currentPlatformList);
			layout.removeAllViews();
			if (currentPlatform != null) {
				View srcView = inflater.inflate(LayoutRes.thirdPlatformItem, null);
				View nameInputWrap = srcView.findViewById(IdRes.nameInputWrap);
				View nameWrap = srcView.findViewById(IdRes.nameWrap);
				View hr = srcView.findViewById(IdRes.itemDivider);
				ImageView avatar = (ImageView)srcView.findViewById(IdRes.platformIcon);
				TextView userName = (TextView)srcView.findViewById(IdRes.userNameText);
				// The current platform row shows the name area instead of the input area and gets
				// neither a divider nor a click listener.
				nameInputWrap.setVisibility(View.GONE);
				nameWrap.setVisibility(View.VISIBLE);
				hr.setVisibility(View.GONE);
				loadIcon(avatar, currentPlatform);
				userName.setText(currentPlatform.getName());
				layout.addView(srcView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}

			layout.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
			layout = (ViewGroup)findViewById(IdRes.unboundPlatformList);
			layout.removeAllViews();
			first = true;

			for (int i = 0; i < vector.size(); i++) {
				final NdThirdPartyPlatform platform = (NdThirdPartyPlatform)vector.get(i);
				View myFrame = inflater.inflate(LayoutRes.thirdPlatformItem, null);
				View bindPanel = myFrame.findViewById(IdRes.platformItemPanel);
				View hr = myFrame.findViewById(IdRes.itemDivider);
				ImageView avatar = (ImageView)myFrame.findViewById(IdRes.platformIcon);
				TextView titleText = (TextView)myFrame.findViewById(IdRes.platformName);
				TextView descText = (TextView)myFrame.findViewById(IdRes.platformStatus);
				hr.setVisibility(first ? View.GONE : View.VISIBLE);
				loadIcon(avatar, platform);
				titleText.setText(platform.getName());
				descText.setText(getContext().getString(StringRes.platformBindAction));
				descText.setVisibility(View.VISIBLE);
				bindPanel.setTag(platform);
				bindPanel.setOnClickListener(bindPlatformClickListener);
				layout.addView(myFrame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				first = false;
			}

			layout.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.thirdAccountBind, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.thirdAccountTitle);
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = true;
	}

	@Override
	protected final void onViewCreated(View view) {
	}

	@Override
	protected final void onVisibilityChanged(boolean created, int visibility) {
		if (created) {
			// The bundle keyed 4003 is removed once read, so it is consumed a single time; without
			// it nothing is rendered on creation.
			DataBundle args = EventDispatcher.getBundle(4003);
			if (args == null) {
				return;
			}

			accountList = (List)args.get("list");
			bindedList = (List)args.get("binded");
			EventDispatcher.removeBundle(4003);
			// bound becomes true when at least one entry of the bound list reports isBound().
			bound = false;
			if (bindedList != null) {
				for (int i = 0; i < bindedList.size(); i++) {
					bound |= ((NdThirdAccountTypeInfo)bindedList.get(i)).isBound();
				}
			}
		}

		// On later visibility changes the lists read earlier are drawn again.
		renderPlatforms(accountList);
	}
}
