package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Searches a category by a word, starting at an index. The listener gets the reply object.
 */
public class IndexedQueryRequest extends BaseRequest2 {

	private String category;
	private int index;
	private String searchWord;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJson();
	}

	public final void query(String category, int index, String searchWord, Context context,
			NdCallbackListener listener) {
		this.category = category;
		this.index = index;
		this.searchWord = searchWord;
		version = 322;
		type = 0;
		action = ServiceUrls.FRIEND_SERVICE;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("Category", category);
		map.put("Index", String.valueOf(index));
		map.put("SearchWord", searchWord);
	}
}
