package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdUserMsgInfo;
import com.nd.commplatform.widget.NdMessageListItem;

/**
 * Holder of one row of the user message list. The portrait shows the default icon until the
 * user's own one is loaded; a tap on it goes to the item listener.
 */
public class MessageListItemHolder extends ItemPresenter {
	final NdMessageListItem itemView;
	private final UserMessageItemListener itemListener;
	private MessageItemIconCallback iconCallback;

	public MessageListItemHolder(NdMessageListItem itemView, UserMessageItemListener listener) {
		this.itemView = itemView;
		this.itemListener = listener;
		itemView.avatarView.setOnClickListener(listener);
	}

	public final void bind(NdUserMsgInfo info) {
		cancelIcon();
		NdBaseUserInfo user = info.getUserInfo();
		itemView.avatarView.setTag(info);
		itemView.nameView.setText(user.getNickName());
		NdMsgContent content = info.getMsgContent();
		itemView.contentView.setText(content == null ? "" : content.getContent());
		itemView.timeView.setText(info.getSendTime());
		// The count shows only for a conversation not yet read that has new messages.
		if (!info.isState() && info.getNewCount() > 0) {
			itemView.countView.setText(String.valueOf(info.getNewCount()));
			itemView.countView.setVisibility(View.VISIBLE);
		} else {
			itemView.countView.setVisibility(View.GONE);
		}
		itemView.avatarView.setImageResource(DrawableIds.defaultIcon);
		if (user.getUin() != null) {
			String checkSum = user.getCheckSum() == null ? "" : user.getCheckSum();
			iconCallback = new MessageItemIconCallback(this);
			PlatformFacade.getInstance();
			PlatformFacade.queryPortraitInfo(user.getUin(), checkSum,
					UserTextFormatter.fromContext(itemView.getContext()), itemView.getContext(),
					iconCallback);
		}
	}

	public final void clear() {
		cancelIcon();
		itemView.avatarView.setTag(null);
		itemView.nameView.setText("");
		itemView.contentView.setText("");
		itemView.timeView.setText("");
		itemView.countView.setVisibility(View.GONE);
		itemView.avatarView.setImageResource(DrawableIds.defaultIcon);
	}

	/** A portrait still loading for an earlier item must not reach this row. */
	private void cancelIcon() {
		if (iconCallback != null) {
			iconCallback.markFinished();
			iconCallback = null;
		}
	}
}
