package com.nd.commplatform.request;

import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.message.widget.NdSysMessageAppView;

/**
 * Holder of one system message row: the sending app's icon and name, a mark while the message is
 * new, the message text and its time.
 */
public class SystemMessageItemHolder extends ItemPresenter {
	final NdSysMessageAppView itemView;
	private final TextView contentView;
	private final TextView timeView;

	public SystemMessageItemHolder(NdSysMessageAppView itemView) {
		this.itemView = itemView;
		this.contentView = (TextView) itemView.findViewById(IdRes.sysMessageContent);
		this.timeView = (TextView) itemView.findViewById(IdRes.sysMessageTime);
	}

	public final void bind(MessageTagManager manager, boolean isNew) {
		itemView.iconView.setImageResource(DrawableIds.defaultAppIcon);
		itemView.titleView.setText(manager.getMsgTitle());
		itemView.badgeView.setVisibility(isNew ? View.VISIBLE : View.GONE);
		contentView.setText(manager.getTagText());
		timeView.setText(manager.getSendTime());
	}

	public final void clear() {
		itemView.titleView.setText("");
		itemView.badgeView.setVisibility(View.GONE);
		contentView.setText("");
		timeView.setText("");
	}
}
