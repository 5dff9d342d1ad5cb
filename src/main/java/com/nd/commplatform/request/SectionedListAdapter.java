/*
 * List adapter that shows the items of a SortedIndex grouped into letter sections, with a header
 * view and a section index for a FriendHeaderListView. Row views, their ItemPresenter tags,
 * binding and clicks are handed to an ItemBinder. sortAsync passes items to a SortTask, and a
 * non-empty filter text set through setFilterText runs ItemFilter and turns section headers off.
 * dataModel is the shared state, and every accessor treats a null model as an empty list.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.nd.commplatform.friend.FriendHeaderListView;

import java.util.ArrayList;
import java.util.List;

public class SectionedListAdapter extends BaseAdapter implements
		View.OnClickListener, AbsListView.OnScrollListener, Filterable,
		SectionIndexer, FriendHeaderListView.HeaderAdapter {

	public SectionedListAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public final int getHeaderState(int position) {
		// Returns 0 when the list is empty or a filter is active, 2 when position is the last row
		// of its section, and 1 otherwise. With section A at row 0 (1 row) and B at row 1 (2
		// rows), the next section after position 0 starts at 1, so 0 is A's last row and gives 2,
		// while position 1 gives 1. In the last section the next start is -1, which becomes -2, so
		// every row there gives 1.
		int result = 0;
		if (this.getCount() != 0) {
			if (!this.isNotEmpty(this.filterText)) {
				int section = this.getSectionForPosition(position);
				final int nextSectionIndex = section + 1;
				int prevSectionIndex = this
						.getPositionForSection(nextSectionIndex);
				prevSectionIndex--;
				if (prevSectionIndex != -1 && position == prevSectionIndex) {
					result = 2;
				} else {
					result = 1;
				}
			}
		}
		return result;
	}

	@Override
	public final void configureHeader(View header, int position, int alpha) {
		// The tag is created once through the binder and reused on later calls.
		Object holder = header.getTag();
		if (holder == null && this.itemBinder != null) {
			holder = this.itemBinder.createTag(header);
			if (holder != null) {
				header.setTag(holder);
			}
		}
		final int section = this.getSectionForPosition(position);
		// The title is the section letter from getSections, and alpha is passed unchanged to the
		// binder.
		final String title = this.getSections()[section].toString();
		if (holder != null) {
			this.itemBinder.bindSectionHeader(holder, title, alpha);
		}
	}

	public final void setItemBinder(final ItemBinder binder) {
		this.itemBinder = binder;
	}

	public final void setFilterText(String text) {
		// null becomes "" and other text is trimmed. The filter runs only when the result differs,
		// so setting the same text twice does nothing.
		if (text == null) {
			text = "";
		} else {
			text = text.trim();
		}
		boolean changed = !this.filterText.equals(text);
		if (changed) {
			this.filterText = text;
			this.getFilter().filter(this.filterText);
		}
	}

	public final void sortAsync(Object[] entries,
			SortKeyProvider provider, SortDoneListener listener) {
		// Any running sort is cancelled first, so only the newest request keeps a worker.
		this.cancelSort();
		this.sortTask = new SortTask(this, listener);
		this.sortTask.start(entries, provider);
	}

	public final boolean refilter() {
		boolean refiltered = false;
		// Re-runs the filter only when filter text is set, and reports whether it did.
		if (this.isNotEmpty(this.filterText)) {
			this.getFilter().filter(this.filterText);
			refiltered = true;
		}
		return refiltered;
	}

	public final void cancelSort() {
		if (this.sortTask != null) {
			this.sortTask.cancel();
			this.sortTask = null;
		}
	}

	public static boolean isNotEmpty(final CharSequence s) {
		// null and the empty String count as empty.
		return s != null && !"".equals(s);
	}

	ItemBinder itemBinder;
	SortedIndex dataModel;
	private String filterText = "";
	private SortTask sortTask;
	private ItemFilter filter;
	Context context;

	public int getCount() {
		return this.dataModel == null ? 0 : this.dataModel.getCount();
	}

	public Filter getFilter() {
		// ItemFilter is created on first use and then reused.
		if (this.filter == null) {
			this.filter = new ItemFilter(this);
		}
		return this.filter;
	}

	public Object getItem(int position) {
		return this.dataModel == null ? null : this.dataModel.getItem(position);
	}

	public long getItemId(int position) {
		// Row ids are positions, so an item's id changes when it moves after re-sorting or
		// filtering.
		return position;
	}

	public int getPositionForSection(int section) {
		// Returns the first row of the section, or -1 when there is no model, no sections, or the
		// section number is past the end.
		int result = -1;
		if (this.dataModel != null) {
			SectionRange[] sections = this.dataModel.getSections();
			if (sections != null && sections.length > section) {
				SectionRange sectionObj = sections[section];
				result = sectionObj.start;
			}
		}
		return result;
	}

	public int getSectionForPosition(int position) {
		// Scans every section and returns the one whose rows [start, start + end) contain the
		// position; SectionRange.end holds the row count, not an end index. A position outside all
		// sections gives -1.
		int result = -1;
		if (this.dataModel != null) {
			SectionRange[] sections = this.dataModel.getSections();
			if (sections != null) {
				for (int sectionId = 0; sectionId < sections.length; sectionId++) {
					SectionRange section = sections[sectionId];
					if (position >= section.start
							&& position < section.start + section.end) {
						result = sectionId;
					}
				}
			}
		}
		return result;
	}

	public Object[] getSections() {
		// One String per section letter, in section order; null when there is no model or no
		// sections.
		Object[] result = null;
		if (this.dataModel != null) {
			SectionRange sections[] = this.dataModel.getSections();
			if (sections != null) {
				List tmpList = new ArrayList();
				for (int i = 0; i < sections.length; ++i) {
					tmpList.add(String.valueOf(sections[i].letter));
				}
				result = new String[tmpList.size()];
				tmpList.toArray((Object[]) result);
			}
		}
		return result;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are built only when a binder is set. Their tag must be an ItemPresenter.
		if (convertView == null && this.itemBinder != null) {
			convertView = this.itemBinder.createView(LayoutInflater
					.from(this.context));
			final ItemPresenter holder = this.itemBinder
					.createHolder(convertView);
			convertView.setTag(holder);
		}
		// With no binder and no recycled view, nothing is built and null is returned.
		if (convertView != null) {
			final ItemPresenter holder = (ItemPresenter) convertView.getTag();
			holder.setPosition(position);

			boolean showHeader;
			final Object item = this.getItem(position);
			// Headers are off while filtering; otherwise a row shows one only when it starts its
			// section.
			if (this.isNotEmpty(this.filterText)) {
				showHeader = false;
			} else {
				final int section = this.getSectionForPosition(position);
				showHeader = (this.getPositionForSection(section) == position);
			}
			// Rows without an item lose their click listener, so a recycled view keeps no listener
			// from an earlier binding.
			if (this.itemBinder != null && item != null) {
				this.itemBinder.bindItem(holder, item,
						this.dataModel.getInitial(position), showHeader);
				convertView.setOnClickListener(this);
			} else {
				convertView.setOnClickListener(null);
			}
		}
		return convertView;
	}

	public void onClick(View v) {
		// The tag set in getView identifies the tapped row.
		ItemPresenter holder = (ItemPresenter) v.getTag();
		if (holder != null) {
			this.itemBinder.onItemClick(holder);
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		((FriendHeaderListView) view).configureHeaderView(firstVisibleItem);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
