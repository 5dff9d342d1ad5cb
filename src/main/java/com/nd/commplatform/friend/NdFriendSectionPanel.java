package com.nd.commplatform.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.nd.commplatform.request.ContactNote;
import com.nd.commplatform.request.FriendGroup;
import com.nd.commplatform.request.FriendSectionPresenter;
import com.nd.commplatform.request.ItemBinder;
import com.nd.commplatform.request.ItemPresenter;
import com.nd.commplatform.request.LayoutRes;
import com.nd.commplatform.request.SectionedListAdapter;
import com.nd.commplatform.request.SortDoneListener;
import com.nd.commplatform.request.SortKeyProvider;
import com.nd.commplatform.request.StrangerInfoAdapter;
import com.nd.commplatform.request.StringRes;
import com.nd.commplatform.widget.NdFriendSectionHeader;
import com.nd.commplatform.widget.NdFriendSectionListItem;
import com.nd.commplatform.widget.NdListBlankView;

import java.util.HashMap;
import java.util.Map;

/**
 * Friend list in sections: by the initial of each friend's name (setFriends), or by the groups
 * given (setSections). The current section's header stays pinned on top; typing filters the list.
 * A progress shows from startLoading until the friends arrive, a text when there are none.
 */
public class NdFriendSectionPanel extends LinearLayout implements ItemBinder, SortDoneListener,
		SortKeyProvider {

	/** A friend row was tapped. */
	public interface OnSectionSelectedListener {
		void onSectionSelected(ContactNote friend);
	}

	/** Searching makes sense only while the list holds friends. */
	public interface SearchStateListener {
		void enableSearch();

		void disableSearch();
	}

	private final FriendHeaderListView listView;
	private final NdListBlankView blankView;
	private final SectionedListAdapter adapter;
	private OnSectionSelectedListener selectListener;
	private SearchStateListener searchStateListener;
	/** friend -> title of the group it is shown in (setSections only) */
	private Map<ContactNote, String> groupTitles;

	public NdFriendSectionPanel(Context context) {
		this(context, null);
	}

	public NdFriendSectionPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		blankView = (NdListBlankView) inflater.inflate(LayoutRes.listBlank, this, false);
		addView(blankView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		listView = new FriendHeaderListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		adapter = new SectionedListAdapter(context);
		adapter.setItemBinder(this);
		listView.setHeaderView(inflater.inflate(LayoutRes.friendSectionHeader, listView, false));
		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter);
		blankView.setVisibility(View.GONE);
	}

	public final void setFriendSelectListener(OnSectionSelectedListener listener) {
		selectListener = listener;
	}

	public final void setSearchStateListener(SearchStateListener listener) {
		searchStateListener = listener;
	}

	/** Shows the progress until friends are set. */
	public final void startLoading() {
		blankView.setMode(0);
		blankView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		if (searchStateListener != null) {
			searchStateListener.disableSearch();
		}
	}

	/** Shows these friends sorted into letter sections. */
	public final void setFriends(ContactNote[] friends) {
		groupTitles = null;
		adapter.sortAsync(friends, this, this);
	}

	/** Shows the friends of each group under the group's title. */
	public final void setSections(FriendGroup[] groups) {
		groupTitles = new HashMap<ContactNote, String>();
		int count = 0;
		for (FriendGroup group : groups) {
			count += group.getFriends().size();
		}
		ContactNote[] friends = new ContactNote[count];
		int i = 0;
		for (FriendGroup group : groups) {
			for (ContactNote friend : group.getFriends()) {
				groupTitles.put(friend, group.getTitle());
				friends[i++] = friend;
			}
		}
		adapter.sortAsync(friends, this, this);
	}

	public final void filter(String text) {
		adapter.setFilterText(text);
	}

	/** Stops a sort still running; the rows shown stay. */
	public final void release() {
		adapter.cancelSort();
	}

	public final void onSortComplete() {
		if (!adapter.refilter()) {
			adapter.notifyDataSetChanged();
		}
		// friends that arrive while the page is covered (list detached) are laid out on return
		listView.requestLayout();
		showState(false);
	}

	/**
	 * While a filter is set the list stays (even with no match) and search stays on; otherwise
	 * an empty list shows the empty text and turns search off.
	 */
	private void showState(boolean filtered) {
		boolean empty = !filtered && adapter.getCount() == 0;
		if (empty) {
			blankView.setBlankText(StringRes.friendListEmpty);
		}
		blankView.setVisibility(empty ? View.VISIBLE : View.GONE);
		listView.setVisibility(empty ? View.GONE : View.VISIBLE);
		if (searchStateListener != null && !filtered) {
			if (empty) {
				searchStateListener.disableSearch();
			} else {
				searchStateListener.enableSearch();
			}
		}
	}

	/** Sort key: the group title when shown by groups, else the name shown. */
	public final String getSortKey(Object item) {
		ContactNote friend = (ContactNote) item;
		if (groupTitles != null && groupTitles.containsKey(friend)) {
			return groupTitles.get(friend);
		}
		return friend.getDisplayName();
	}

	public final View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.friendSectionListItem, null);
	}

	public final ItemPresenter createHolder(View contentView) {
		return new FriendSectionPresenter((NdFriendSectionListItem) contentView, new FriendModel());
	}

	public final Object createTag(View header) {
		return header;
	}

	public final void onItemClick(ItemPresenter holder) {
		Object friend = adapter.getItem(holder.getPosition());
		if (friend != null && selectListener != null) {
			selectListener.onSectionSelected((ContactNote) friend);
		}
	}

	public final void onDataStateChanged(boolean filtered) {
		showState(filtered);
	}

	public final void bindItem(Object holder, Object item, String initial, boolean showHeader) {
		String label = initial;
		if (groupTitles != null && groupTitles.containsKey(item)) {
			label = groupTitles.get(item);
		}
		((FriendSectionPresenter) holder).bindSection((ContactNote) item, showHeader, label);
	}

	public final void bindSectionHeader(Object tag, String title, int alpha) {
		NdFriendSectionHeader header = (NdFriendSectionHeader) tag;
		if (header.title != null) {
			header.title.setText(title);
			header.title.setTextColor((alpha << 24) | (header.title.getCurrentTextColor() & 0xFFFFFF));
		}
	}

	/** Reads a friend for its row: shown name, portrait and signature. */
	private static final class FriendModel extends StrangerInfoAdapter {
		@Override
		public String getName() {
			return ((ContactNote) item).getDisplayName();
		}

		@Override
		public String getId() {
			return ((ContactNote) item).getUin();
		}

		@Override
		public String getTag() {
			return ((ContactNote) item).getCheckSum();
		}

		@Override
		public String getSubtitle() {
			return ((ContactNote) item).getSignature();
		}
	}
}
