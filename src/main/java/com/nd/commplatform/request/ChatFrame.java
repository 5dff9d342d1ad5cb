/*
 * Private-message chat screen: shows the peer's name and portrait, pages through the message
 * history with that peer, and sends typed text. showChat stores the peer in a DataBundle with id
 * 3011 and dispatches event 113. When the frame becomes visible, onVisibilityChanged reads and
 * removes that bundle, starts two portrait queries, and binds listController to messageList with
 * this frame as the PageListDelegate. Every page request and every send registers its callback
 * through addGlobalCallback before calling PlatformFacade. onVisibilityChanged relies on the views
 * that onViewCreated looks up.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdTinyMsgInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdMessageRecordListItem;

/**
 * 私信对话界面.
 * 
 * 
 */
public class ChatFrame extends NdFrameInnerContent implements PageListDelegate {

	Button sendButton;
	EditText inputEdit;
	// User avatar
	ImageView avatarView;
	NdBaseUserInfo peerUserInfo;
	PageListView listController = new PageListView();
	private TextView nameView;
	private View loadMoreView;
	TextView subtitleView;
	private UserListAdapter listState = new UserListAdapter();
	private ListView messageList;

	public ChatFrame(Context context) {
		super(context);
	}

	public ChatFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 发送输入框中的文字，内容为空时给出提示 */
	static void sendInput(ChatFrame frame) {
		String s = frame.inputEdit.getText().toString();
		// Text that is blank after trimming, for example three spaces, goes to the prompt branch
		// and is never sent.
		if (s != null && !s.trim().equals("".trim())) {
			// The field is cleared first, but the captured string s is still what goes into the
			// NdMsgContent.
			frame.inputEdit.setText(null);
			NdMsgContent content = new NdMsgContent();
			content.setContent(s);
			ChatSendCallback callback = new ChatSendCallback(frame);
			frame.addGlobalCallback(callback);
			frame.sendButton.setEnabled(false);
			frame.setLoading(true);
			PlatformFacade.getInstance();
			PlatformFacade.sendMessage(frame.peerUserInfo.getUin(), content,
					frame.getContext(), callback);
		} else {
			ToastUtil.show(frame.getContext(), StringRes.message_empty_prompt);
		}
	}

	/**
	 * The key "ndBaseUserInfo" and bundle id 3011 must match what onVisibilityChanged reads back,
	 * or the peer is never picked up.
	 */
	public static void showChat(NdBaseUserInfo baseUserInfo) {
		DataBundle arg = new DataBundle(3011);
		arg.put("ndBaseUserInfo", baseUserInfo);
		EventDispatcher.dispatch(113, arg);
	}

	static void closeChat() {
		EventDispatcher.dispatch(null);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.chat_frame, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.chat_title);
		cancelable = false;
		interactive = true;
		scrollable = false;
	}

	/** 完成视图初始化，绑定控件事件处理器 */
	@Override
	protected final void onViewCreated(View view) {
		avatarView = (ImageView) findViewById(IdRes.avatar);
		nameView = (TextView) findViewById(IdRes.name);
		subtitleView = (TextView) findViewById(IdRes.subtitle);
		subtitleView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
		inputEdit = (EditText) findViewById(IdRes.input);
		inputEdit.setOnFocusChangeListener(new ChatInputFocusListener(this));
		sendButton = (Button) findViewById(IdRes.send_button);
		sendButton.setOnClickListener(new ChatSendClickListener(this));
		messageList = (ListView) findViewById(IdRes.message_list);
		loadMoreView = findViewById(IdRes.load_more);
		loadMoreView.setOnClickListener(new ChatLoadMoreClickListener(this));
	}

	@Override
	protected final void onVisibilityChanged(boolean paramBoolean,
			int paramInt) {
		// Work happens only on becoming visible, so history is reloaded each time the frame is
		// shown.
		if (paramBoolean) {
			DataBundle localDataBundle = EventDispatcher.getBundle(3011);
			// With no bundle, peerUserInfo keeps the value from an earlier show. A user must have
			// been supplied at least once before, since the following lines dereference it.
			if (localDataBundle != null)
				peerUserInfo = ((NdBaseUserInfo) localDataBundle.get("ndBaseUserInfo"));
			// The bundle is removed after reading, so the same peer is not picked up again from a
			// stale bundle.
			EventDispatcher.removeBundle(3011);
			nameView.setText(peerUserInfo.getNickName());
			PeerIconCallback firstCallback = new PeerIconCallback(this);

			PlatformFacade.getInstance();
			PlatformFacade.queryPortraitInfo(peerUserInfo.getUin(),
					peerUserInfo.getCheckSum(), UserTextFormatter.fromContext(getContext()),
					getContext(), firstCallback);
			MessageSettingsCallback secondCallback = new MessageSettingsCallback(this);
			PlatformFacade.getInstance();
			// Flag 4 asks for the peer's mood text, shown under the name.
			PlatformFacade.queryPortraitInfo(
					peerUserInfo.getUin(),
					4,
					getContext(), secondCallback);
			// Binding happens on every show with the same listState, and load then starts paging
			// through loadPage below.
			listController.setup(super.getContext(), messageList, this, listState);
			listController.load();
		}
		// Runs on both show and hide, so the input never keeps focus across a visibility change.
		if (inputEdit != null)
			inputEdit.clearFocus();
	}

	/**
	 * This method and the other create, prepare, show and bind overrides are the PageListDelegate
	 * hooks that listController uses for this chat list.
	 */
	@Override
	public final View createBlankView(LayoutInflater paramLayoutInflater) {
		return (NdListBlankView) paramLayoutInflater.inflate(
				LayoutRes.list_blank_view, null);
	}

	@Override
	public final ItemPresenter createItemPresenter(View paramView) {
		return new MessageRecordItemHolder((NdMessageRecordListItem) paramView);
	}

	@Override
	public final void loadPage(int paramInt) {
		PlatformFacade.getInstance();
		ChatPageCallback localajd = new ChatPageCallback(this);
		addGlobalCallback(localajd);
		NdPagination localNdPagination = new NdPagination();
		localNdPagination.setPageIndex(paramInt + 1);
		localNdPagination.setPageSize(listState.getPageSize());
		PlatformFacade.queryPagedByName(peerUserInfo.getUin(), localNdPagination,
				getContext(), localajd);
	}

	@Override
	public final View createFooterView(LayoutInflater paramLayoutInflater) {
		return (NdListViewFooter) paramLayoutInflater.inflate(
				LayoutRes.list_view_footer, null);
	}

	@Override
	public final void prepareBlankView(View paramView) {
		((NdListBlankView) paramView).setBlankImage(DrawableIds.list_blank_image);
	}

	@Override
	public final View createItemView(LayoutInflater paramLayoutInflater) {
		return (NdMessageRecordListItem) paramLayoutInflater.inflate(
				LayoutRes.message_record_list_item, null);
	}

	@Override
	public final void setFooterLoading(View paramView, boolean paramBoolean) {
		((NdListViewFooter) paramView).setLoading(paramBoolean);
	}

	@Override
	public final void showEmptyView(View paramView) {
		((NdListBlankView) paramView).setBlankText(StringRes.chat_empty);
	}

	@Override
	public final void onRecycleItem(ItemPresenter paramj) {
	}

	@Override
	public final void onBindItem(ItemPresenter paramj, Object paramObject) {
		NdTinyMsgInfo localNdTinyMsgInfo = (NdTinyMsgInfo) paramObject;
		MessageRecordItemHolder localkc = (MessageRecordItemHolder) paramj;
		// Items without a sender are skipped and the row is left as the presenter already had it.
		if ((localNdTinyMsgInfo == null) || (localNdTinyMsgInfo.getSenderId() == null))
			return;
		PlatformFacade.getInstance();
		// If no default channel is available, the item is left unbound, time included, because
		// ownership cannot be decided.
		if (PlatformFacade.getDefaultChannel() != null) {
			localkc.setTime(localNdTinyMsgInfo.getTime());
			String senderId = localNdTinyMsgInfo.getSenderId();
			PlatformFacade.getInstance();
			// A message counts as the user's own only when its senderId equals the default
			// channel; every other sender is shown as the peer.
			if (senderId.equals(PlatformFacade.getDefaultChannel()))
				localkc.showOwnMessage(localNdTinyMsgInfo.getContent().getContent());
			else
				localkc.showPeerMessage(localNdTinyMsgInfo.getContent().getContent());
		}
	}

	@Override
	public final void onItemClick(Object paramObject,
			ItemPresenter paramj) {
	}
}
