/*
 * Feedback conversation screen shown inside the platform frame: a message list with an input
 * footer and a tab bar of three contact icons. Each time it becomes visible it takes a feedback id
 * handed over by startFeedback through dispatcher bundle 12000. It then requests an icon and the
 * message history from PlatformFacade and installs a fresh adapter. Sending text or tapping a
 * contact icon goes through notifyLoadingChanged, which submits the text with the current
 * contactType and blocks further taps through clickable until enableClick resets it. The static
 * helpers take the view as a parameter and drive its widgets, so they rely on onViewCreated having
 * assigned those fields.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.ArrayList;

public class FeedbackInputView extends NdFrameInnerContent implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private ImageView phoneIcon;
	private ImageView emailIcon;
	private ImageView qqIcon;

	private LayoutInflater inflater;
	ViewGroup contentContainer;

	View loadingView;

	View footerView;
	RadioGroup tabGroup;
	EditText inputText;
	Button sendButton;
	ListView messageList;

	MultiTypeAdapter messageAdapter;

	/**
	 * Created lazily by appendMessage when a message is added before any history exists.
	 */
	FeedbackDetail history;
	/**
	 * Selected contact method as set by onCheckedChanged: 0 for tab_phone, 1 for tab_email, 2 for
	 * tab_qq. It starts at 1, is sent with every submission and is read by showResult.
	 */
	int contactType = 1;
	/**
	 * False while a submission is pending; onClick ignores every tap until enableClick sets it
	 * back.
	 */
	boolean clickable = true;
	private String feedbackId;

	Drawable background;

	public FeedbackInputView(Context context) {
		super(context);
	}

	/**
	 * State 0 disables the tabs and hides the content container while the loading view shows.
	 * State 1 enables the tabs and shows container, footer and loading view. State 2 disables the
	 * tabs, hides footer and container and stops the list stacking from the bottom. Any other
	 * value changes nothing.
	 */
	static void applyState(FeedbackInputView view, int state) {
		switch (state) {
		case 0:
			view.tabGroup.setEnabled(false);
			view.footerView.setVisibility(View.VISIBLE);
			view.loadingView.setVisibility(View.VISIBLE);
			view.contentContainer.setVisibility(View.GONE);
			break;
		case 1:
			view.tabGroup.setEnabled(true);
			view.footerView.setVisibility(View.VISIBLE);
			view.loadingView.setVisibility(View.VISIBLE);
			view.contentContainer.setVisibility(View.VISIBLE);
			break;
		case 2:
			view.tabGroup.setEnabled(false);
			view.footerView.setVisibility(View.GONE);
			view.contentContainer.setVisibility(View.GONE);
			view.messageList.setStackFromBottom(false);
			break;
		default:
			break;
		}
	}

	// Appends a locally sent message to the history and refreshes the list
	static void appendMessage(FeedbackInputView view, int type, String text) {
		// Null, empty and whitespace-only text is ignored, so nothing is added for an input such
		// as three spaces.
		if (text != null && !text.trim().equals("".trim())) {
			if (view.history == null) {
				view.history = new FeedbackDetail();
			}
			if (view.history.getMessages() == null) {
				view.history.setMessages(new ArrayList());
			}
			// The history's type is overwritten with the type of each appended message.
			view.history.setType(type);
			FeedbackContent message = new FeedbackContent();
			message.setContent(text);
			message.setItemType(0);
			message.setFeedbackTime(CommonUtil.formatTime(System.currentTimeMillis()));
			view.history.getMessages().add(message);
			// The adapter's count is set from the list size before notifying, so the appended row
			// is included in the refresh.
			view.messageAdapter.setCount(view.history.getMessages().size());
			view.messageAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Reacts to a finished submission according to contactType. Phone (0) and the third tab (2)
	 * close the input area and open a modal tip. Email (1) shows its toast, focuses the input and
	 * posts HideViewRunnable 5000 ms later. It does so only when the content container is on
	 * screen and fromSend is false, so a send-button submission gets no email tip.
	 */
	static void showResult(FeedbackInputView view, boolean fromSend) {
		switch (view.contactType) {
		case 0:
			view.tabGroup.setEnabled(false);
			view.footerView.setVisibility(View.GONE);
			view.messageList.setStackFromBottom(false);
			view.showMessage(StringRes.feedback_phone_tip);
			break;
		case 1:
			if (view.contentContainer.isShown() && !fromSend) {
				new Handler().postDelayed(new HideViewRunnable(view), 5000L);
				view.inputText.requestFocus();
				ToastUtil.show(view.getContext(), StringRes.feedback_email_tip);
			}
			break;
		case 2:
			view.tabGroup.setEnabled(false);
			view.footerView.setVisibility(View.GONE);
			view.messageList.setStackFromBottom(false);
			view.showMessage(StringRes.feedback_qq_tip);
			break;
		default:
			break;
		}
	}

	/**
	 * Hands the id to the next onVisibilityChanged in a bundle keyed 12000 under "FeedbackId" and
	 * dispatches event 5002; a null id dispatches with no bundle at all.
	 */
	public static void startFeedback(String feedbackId) {
		DataBundle bundle = new DataBundle(12000);
		if (feedbackId == null) {
			bundle = null;
		} else {
			bundle.put("FeedbackId", feedbackId);
		}
		EventDispatcher.dispatch(5002, bundle);
	}

	/**
	 * Always returns true; it only re-opens the view to taps.
	 */
	static boolean enableClick(FeedbackInputView view) {
		view.clickable = true;
		return true;
	}

	/**
	 * Modal tip with a single confirm button; back key presses go to DialogBackKeyListener.
	 */
	private void showMessage(int resId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setMessage(resId);
		android.content.DialogInterface.OnClickListener cancelListener = new DialogOkListener(this);
		builder.setPositiveButton(getContext()
				.getString(StringRes.confirm), cancelListener);
		android.content.DialogInterface.OnKeyListener keyListener = new DialogBackKeyListener(
				this);
		builder.setOnKeyListener(keyListener);
		AlertDialog dlg = builder.show();
		// Set on the shown dialog because AlertDialog.Builder has no such setting; a touch outside
		// does not dismiss the tip.
		dlg.setCanceledOnTouchOutside(false);
	}

	/**
	 * Submits the input text with the current contactType. validate is true only for the send
	 * button, which rejects blank text with a toast. Contact-icon taps pass false and submit
	 * whatever the field holds, even an empty string.
	 */
	private void notifyLoadingChanged(boolean validate) {
		String text = inputText.getText().toString();
		if (validate && (text == null || (text.trim().equals("".trim())))) {
			ToastUtil.show(getContext(), StringRes.feedback_input_empty);
			return;
		}

		// Loading, the disabled send button and clickable false are all set before the request, so
		// a second tap cannot start another submission while this one is pending.
		setLoading(true);
		sendButton.setEnabled(false);
		clickable = false;

		// The callback receives the validate flag and the submitted text and is registered as a
		// global callback before the request is issued.
		SubmitCallback2 callback = new SubmitCallback2(this, validate,
				text);
		addGlobalCallback(callback);
		PlatformFacade instance = PlatformFacade.getInstance();
		instance.submitRecord(getContext(),
				feedbackId, contactType, text, callback);
	}

	@Override
	protected final View createContentView(LayoutInflater arg0) {
		// Kept for onViewCreated, which inflates the input footer with it, so this method has to
		// run first.
		inflater = arg0;
		View view = arg0.inflate(LayoutRes.feedback_detail, null, false);
		return view;
	}

	/**
	 * Rebuilds the tab bar for the current orientation and points the icon fields and tabGroup at
	 * the new views. It copies the enabled state and checked tab from the old bar, and only then
	 * replaces the container's content and lets the base class switch.
	 */
	@Override
	public final NdFrameInnerContent switchTo(int msgId) {
		View v = null;
		if (EventDispatcher.isLandscape()) {
			v = inflate(getContext(), LayoutRes.feedback_tab_bar_land, null);
		} else {
			v = inflate(getContext(), LayoutRes.feedback_tab_bar, null);
		}
		phoneIcon = (ImageView) v.findViewById(IdRes.phone_icon);
		phoneIcon
				.setOnClickListener(FeedbackInputView.this);
		emailIcon = (ImageView) v.findViewById(IdRes.email_icon);
		emailIcon
				.setOnClickListener(FeedbackInputView.this);
		qqIcon = (ImageView) v.findViewById(IdRes.qq_icon);
		qqIcon
				.setOnClickListener(FeedbackInputView.this);
		RadioGroup xGroup = null;

		tabGroup = (RadioGroup) v.findViewById(IdRes.tab_group);
		tabGroup.setOnCheckedChangeListener(FeedbackInputView.this);

		// Carry the state over from the tab bar that is still attached
		xGroup = (RadioGroup) findViewById(IdRes.tab_group);
		tabGroup.setEnabled(xGroup.isEnabled());
		tabGroup.check(xGroup.getCheckedRadioButtonId());

		// The old bar is removed only after its state has been read above.
		contentContainer.removeAllViews();
		contentContainer.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		NdFrameInnerContent oldFrame = super.switchTo(msgId);
		return oldFrame;
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.feedback_detail_title);
		cancelable = false;
		hintText = null;
		interactive = false;
		scrollable = false;
	}

	/**
	 * The orientation's tab bar is added into the content container first, so the icon and tab
	 * lookups below find views inside it.
	 */
	@Override
	protected final void onViewCreated(View arg0) {
		contentContainer = (ViewGroup) findViewById(IdRes.content_container);
		if (EventDispatcher.isLandscape()) {
			contentContainer.addView(inflate(getContext(),
					LayoutRes.feedback_tab_bar_land, null), new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		} else {
			contentContainer.addView(inflate(getContext(),
					LayoutRes.feedback_tab_bar, null), new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		}

		loadingView = findViewById(IdRes.loading_view);
		phoneIcon = (ImageView) findViewById(IdRes.phone_icon);
		phoneIcon
				.setOnClickListener(FeedbackInputView.this);
		emailIcon = (ImageView) findViewById(IdRes.email_icon);
		emailIcon
				.setOnClickListener(FeedbackInputView.this);
		qqIcon = (ImageView) findViewById(IdRes.qq_icon);
		qqIcon.setOnClickListener(FeedbackInputView.this);

		tabGroup = (RadioGroup) findViewById(IdRes.tab_group);
		tabGroup.setOnCheckedChangeListener(FeedbackInputView.this);
		// Tabs start disabled; applyState with state 1 enables them.
		tabGroup.setEnabled(false);
		messageList = (ListView) findViewById(IdRes.message_list);
		// The footer is inflated with the inflater kept by createContentView and added to the list
		// here, before onVisibilityChanged sets the adapter, which older ListView versions
		// require.
		footerView = inflater.inflate(LayoutRes.feedback_input_footer, null);
		messageList.addFooterView(footerView);

		// The input and send button live in the footer, so they are looked up there rather than on
		// this view.
		inputText = (EditText) footerView
				.findViewById(IdRes.input_text);
		sendButton = (Button) footerView
				.findViewById(IdRes.send_button);
		sendButton
				.setOnClickListener(FeedbackInputView.this);

	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int arg1) {
		// Work is done only when the view becomes visible; hiding it does nothing here.
		if (visible) {
			DataBundle bundle = EventDispatcher.getBundle(12000);

			if (bundle != null) {
				feedbackId = (String) bundle.get("FeedbackId");
				// The bundle is removed once read, so a later show without a new startFeedback
				// keeps the last feedbackId.
				EventDispatcher.removeBundle(12000);
			}

			IconLoadCallback callback = new IconLoadCallback(this);
			addGlobalCallback(callback);
			NdCommplatform.getInstance().getIcon(PlatformFacade.getInstance().getDefaultChannel(), getContext(), callback);
			
			setLoading(true);

			ListLoadCallback2 back = new ListLoadCallback2(
					this);

			PlatformFacade instance3 = PlatformFacade.getInstance();
			instance3.queryByContext(super.getContext(), feedbackId, back);

			// A new adapter is created on every show and replaces the previous one.
			messageAdapter = new ItemListAdapter(
					this, super.getContext(),
					LayoutRes.feedback_item_left,
					LayoutRes.feedback_item_right);

			messageList.setAdapter(messageAdapter);
		}
	}

	/**
	 * While the input method is active, a back key clears focus from the list's focused child
	 * before the keyboard handles the key; the event is always passed on.
	 */
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				View v = messageList.getFocusedChild();
				if (v != null) {
					v.clearFocus();
				}
			}
		}

		return super.dispatchKeyEventPreIme(event);
	}

	/**
	 * Maps the checked tab to contactType; an unknown id leaves it unchanged.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == IdRes.tab_phone) {
			contactType = 0;
		} else if (checkedId == IdRes.tab_email) {
			contactType = 1;
		} else if (checkedId == IdRes.tab_qq) {
			contactType = 2;
		}
	}

	/**
	 * Icon taps check their tab first, and RadioGroup.check runs onCheckedChanged at once, so
	 * notifyLoadingChanged already sees the new contactType. Tapping the phone icon, for example,
	 * sets contactType to 0 and submits without the blank-text check.
	 */
	@Override
	public void onClick(View view) {
		if (clickable) {
			if (view == sendButton) {
				notifyLoadingChanged(true);
			} else if (view == phoneIcon) {
				tabGroup.check(IdRes.tab_phone);
				notifyLoadingChanged(false);
			} else if (view == emailIcon) {
				tabGroup.check(IdRes.tab_email);
				notifyLoadingChanged(false);
			} else if (view == qqIcon) {
				tabGroup.check(IdRes.tab_qq);
				notifyLoadingChanged(false);
			}
		}
	}

}
