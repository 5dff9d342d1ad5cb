/*
 * Groups items into letter sections by the first letter of each item's pinyin initials. Calls must
 * come in order: buildKeys computes one initial per item ('A' to 'Z' or '#') plus its full pinyin,
 * sortItems bucket-sorts the items by initial into sortedItems and sortedInitials, and getSections
 * then groups equal initials into SectionRange runs. clearSorted, which buildKeys also runs, drops
 * the sorted arrays and the cached sections.
 */
package com.nd.commplatform.request;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class SortedIndex {

	public SortedIndex(Object[] items, SortKeyProvider provider) {
		super();
		this.items = items;
		this.keyProvider = provider;
	}

	/**
	 * end stores the run length, not an end index.
	 */
	private static SectionRange newSection(char letter, int start, int end) {
		SectionRange sectionRange = new SectionRange();
		sectionRange.letter = letter;
		sectionRange.start = start;
		sectionRange.end = end;
		return sectionRange;
	}

	public final SortKeyProvider getKeyProvider() {
		return this.keyProvider;
	}

	public final Object getItem(int position) {
		// Positions at or past the end give null.
		return position >= this.getCount() ? null : this.sortedItems[position];
	}

	public final void reorder(Object[] items, int[] shuffle) {
		// Counting sort into 27 buckets: 'A' to 'Z', then one bucket for every other initial.
		// items[i] is placed by the initial sortKeys[shuffle[i]], so items must be in shuffle's
		// order, and buildKeys must have filled sortKeys first. Items in the same bucket keep
		// their relative order.
		if (items != null && shuffle != null) {
			final int total = items.length;

			// shuffle initials by list
			char[] temp = new char[total];
			for (int i = 0; i < total; ++i) {
				int index = shuffle[i];
				temp[i] = this.sortKeys[index];
			}

			// count items per initial, then turn counts into section start indexes
			int[] base = new int[27];
			for (int i = 0; i < base.length; ++i) {
				base[i] = 0;
			}
			for (int i = 0; i < temp.length; ++i) {
				int checkChar = temp[i];
				if (checkChar >= 65 && checkChar <= 90) {
					checkChar -= 65;
				} else {
					checkChar = base.length - 1;
				}
				base[checkChar]++;
			}
			// Running sums turn counts into start indexes. For initials B, A, #, B the counts are
			// A=1, B=2, other=1, so the starts become A=0, B=1, C to Z=3 and other=3, and the
			// items end up in the order A, B, B, #.
			int startIdx = base[0];
			for (int i = 1; i < base.length; ++i) {
				int counter = base[i];
				base[i] = startIdx;
				startIdx += counter;
			}
			base[0] = 0;

			// sort by initial
			this.sortedItems = (Object[]) Array.newInstance(
					this.items.getClass().getComponentType(), total);
			this.sortedInitials = new char[total];
			for (int i = 0; i < total; ++i) {
				char checkChar = temp[i];
				if (checkChar >= 'A' && checkChar <= 'Z') {
					checkChar -= 65;
					this.sortedItems[base[checkChar]] = items[i];
					this.sortedInitials[base[checkChar]] = temp[i];
					// The bucket's next free slot advances after each placement.
					base[checkChar]++;
				} else {
					this.sortedItems[base[base.length - 1]] = items[i];
					this.sortedInitials[base[base.length - 1]] = temp[i];
					base[base.length - 1]++;
				}
			}
		}
	}

	public final String getInitial(int position) {
		return position >= this.getCount() ? null : String
				.valueOf(this.sortedInitials[position]);
	}

	public final void buildKeys() {
		// Clears earlier sorted results, so sortItems must run again after buildKeys.
		clearSorted();
		if (this.items != null) {
			final int total = this.items.length;
			this.sortKeys = new char[total];
			this.pinyinKeys = new String[total];
			int i, checkChar;
			String text, result;
			for (i = 0; i < total; ++i) {
				text = this.keyProvider.getSortKey(this.items[i]);
				result = PinyinUtil.getInitials(
						EventDispatcher.getContext(), text);
				// '#' for anything that does not start with a latin letter
				checkChar = 35;
				// Lowercase 'a' to 'z' are shifted to uppercase, so initials "zs" give 'Z'.
				// Uppercase letters stay as they are, and empty initials keep '#'.
				if (result.length() > 0) {
					checkChar = result.charAt(0);
					if (checkChar < 65 || checkChar > 90) {
						if (checkChar >= 97 && checkChar <= 122) {
							checkChar -= 97;
							checkChar = (char) (checkChar + 65);
						} else {
							checkChar = 35;
						}
					}
				}
				// The full pinyin is stored at the same index as its item and is read through
				// getPinyinKeys.
				this.pinyinKeys[i] = PinyinUtil.toPinyin(
						EventDispatcher.getContext(), text);
				this.sortKeys[i] = (char) checkChar;
			}
		}
	}

	public final Object[] getItems() {
		return this.items;
	}

	public final String[] getPinyinKeys() {
		return this.pinyinKeys;
	}

	public final int getCount() {
		return this.sortedItems == null ? 0 : this.sortedItems.length;
	}

	public final SectionRange[] getSections() {
		// Built lazily from sortedInitials and cached until clearSorted; stays null before sorting
		// or for an empty list.
		if (this.sections == null && this.sortedInitials != null
				&& this.sortedInitials.length > 0) {
			ArrayList array = new ArrayList();
			char initial = this.sortedInitials[0];
			int start = 0;
			int end = 1;
			// Consecutive equal initials form one run, so sorted initials A, B, B, # yield (A, 0,
			// 1), (B, 1, 2), (#, 3, 1).
			for (int i = 1; i < this.sortedInitials.length; ++i) {
				if (initial != this.sortedInitials[i]) {
					array.add(SortedIndex.newSection(initial, start, end));
					initial = this.sortedInitials[i];
					start = i;
					end = 1;
				} else {
					end++;
				}
			}
			array.add(SortedIndex.newSection(initial, start, end));
			final int sectionCount = array.size();
			if (sectionCount > 0) {
				this.sections = new SectionRange[sectionCount];
				array.toArray(this.sections);
			}
		}
		return this.sections;
	}

	public final void clearSorted() {
		this.sortedItems = null;
		this.sortedInitials = null;
		this.sections = null;
	}

	public final void sortItems() {
		// Sorts with the identity order, so items and keys line up by index; a null or empty list
		// does nothing.
		int size = this.items != null ? this.items.length : 0;
		if (size > 0) {
			final int[] shuffle = new int[size];
			for (int i = 0; i < size; ++i) {
				shuffle[i] = i;
			}
			this.reorder(this.items, shuffle);
		}
	}

	private char[] sortedInitials;

	private SectionRange sections[];

	private Object[] items;

	private Object[] sortedItems;

	private SortKeyProvider keyProvider;

	private char[] sortKeys;

	private String[] pinyinKeys;
}
