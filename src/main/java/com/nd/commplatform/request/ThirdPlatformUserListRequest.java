package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

import java.util.HashMap;

/**
 * Gets one page of the users of a third-party platform (type) known to the server. The listener
 * gets the reply object: UserList and TotalCount.
 */
public class ThirdPlatformUserListRequest extends BaseRequest2 {

	private NdPagination pagination;
	private int platformType;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJson();
	}

	public final void requestUserList(NdPagination pagination, int platformType, Context context,
			NdCallbackListener listener) {
		this.pagination = pagination;
		this.platformType = platformType;
		version = 47;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("PlatformType", String.valueOf(platformType));
		map.put("PageNo", String.valueOf(pagination.getPageIndex()));
		map.put("PageSize", String.valueOf(pagination.getPageSize()));
	}
}
