package com.nd.commplatform.request;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

import java.text.DecimalFormat;

/**
 * Balance and pay records: the user's nickname and balance (request 621) above the records of what
 * the user paid in this app (request 105), loaded page after page.
 */
public class BalanceFrame extends NdFrameInnerContent implements PageListDelegate {

	/** The balance shown; null until it arrives. */
	NdVirtualCurrencyBalance balance;
	/** Drives the records list. */
	PageListView listView = new PageListView();
	private final UserListAdapter records = new UserListAdapter();
	private final BalanceItem balanceItem = new BalanceItem(this);
	private TextView nicknameView;
	private TextView balanceView;
	private View recordHeader;
	private ListView recordList;

	public BalanceFrame(Context context) {
		super(context);
	}

	static void applyNickname(BalanceFrame frame, String nickname) {
		frame.nicknameView.setText(nickname);
	}

	/** No balance is known: the balance line says so. */
	static void clearBalanceView(BalanceFrame frame) {
		frame.balance = null;
		frame.balanceView.setText(StringRes.balanceUnknown);
	}

	static void showBalance(BalanceFrame frame) {
		frame.balanceView.setVisibility(View.VISIBLE);
	}

	static void refreshBalanceText(BalanceFrame frame) {
		if (frame.balance != null) {
			frame.balanceView.setText(frame.balanceItem.buildBalanceText());
		}
	}

	/** The column heads of the records show only while there are records. */
	static void updateEmptyState(BalanceFrame frame, boolean empty) {
		frame.recordHeader.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.balance_frame, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.balanceTitle);
		cancelable = false;
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View contentView) {
		nicknameView = (TextView) contentView.findViewById(IdRes.balanceNickname);
		balanceView = (TextView) contentView.findViewById(IdRes.balanceAmount);
		recordHeader = contentView.findViewById(IdRes.balanceRecordHeader);
		recordList = (ListView) contentView.findViewById(IdRes.balanceRecordList);
		recordHeader.setVisibility(View.GONE);
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		// balance and records are asked for each time the page comes up
		String nickname = PlatformFacade.getUserNickname();
		if (!TextUtils.isEmpty(nickname)) {
			applyNickname(this, nickname);
		}
		BalanceCallback callback = new BalanceCallback(this);
		addGlobalCallback(callback);
		setLoading(true);
		PlatformFacade.queryProfile(getContext(), callback);
		listView.setup(getContext(), recordList, this, records);
		listView.load();
	}

	@Override
	public final View createItemView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.balance_record_item, null);
	}

	@Override
	public final ItemPresenter createItemPresenter(View itemView) {
		return new RecordPresenter(itemView);
	}

	@Override
	public final void onBindItem(ItemPresenter presenter, Object item) {
		((RecordPresenter) presenter).bind((NdPayRecord) item);
	}

	@Override
	public final void onRecycleItem(ItemPresenter presenter) {
	}

	@Override
	public final void onItemClick(Object item, ItemPresenter presenter) {
	}

	@Override
	public final View createFooterView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.listFooter, null);
	}

	@Override
	public final void setFooterLoading(View footerView, boolean loading) {
		((NdListViewFooter) footerView).setLoading(loading);
	}

	@Override
	public final View createBlankView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.listBlank, null);
	}

	@Override
	public final void prepareBlankView(View blankView) {
		((NdListBlankView) blankView).setMode(0);
	}

	@Override
	public final void showEmptyView(View blankView) {
		((NdListBlankView) blankView).setBlankText(StringRes.balanceNoRecords);
	}

	@Override
	public final void loadPage(int pageIndex) {
		PageListCallback2 callback = new PageListCallback2(this);
		addGlobalCallback(callback);
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(records.getPageSize());
		PlatformFacade.queryPagedByType(pagination, getContext(), callback);
	}

	/** One record: what was bought (and how many), when, and what it cost. */
	static final class RecordPresenter extends ItemPresenter {
		private final TextView nameView;
		private final TextView timeView;
		private final TextView amountView;

		RecordPresenter(View itemView) {
			nameView = (TextView) itemView.findViewById(IdRes.recordItemName);
			timeView = (TextView) itemView.findViewById(IdRes.recordItemTime);
			amountView = (TextView) itemView.findViewById(IdRes.recordItemAmount);
		}

		void bind(NdPayRecord record) {
			nameView.setText(nameView.getContext().getString(StringRes.recordItemFormat,
					record.getProductName(), record.getCount()));
			timeView.setText(record.getTime());
			amountView.setText(new DecimalFormat("0.00").format(record.getAmount()));
		}
	}
}
