package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.ThirdPlatformUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gets one page of the users of a third-party platform (type) known to the server. The listener
 * gets an NdPageList of ThirdPlatformUserInfo read from UserList: [{OpenId, NickName, PortraitUrl,
 * CanInvite "1"/"0"}] and TotalCount.
 */
public class ThirdPlatformUserListRequest extends BaseRequest2 {

	private NdPagination pagination;
	private int platformType;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		JSONArray users = parser.getJSONArray("UserList");
		List list = new ArrayList();
		for (int i = 0; users != null && i < users.length(); i++) {
			JSONObject user = users.optJSONObject(i);
			if (user != null) {
				list.add(new ThirdPlatformUserInfo(getJsonString(user, "OpenId"), getJsonString(user, "NickName"),
						getJsonString(user, "PortraitUrl"), getJsonInt(user, "CanInvite") == 1));
			}
		}
		NdPageList page = new NdPageList();
		page.setList(list);
		page.setPagination(pagination);
		page.setTotalCount(getJsonInt(parser.getJson(), "TotalCount"));
		return page;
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
