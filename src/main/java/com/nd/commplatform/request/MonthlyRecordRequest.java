package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayRecord;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gets one page of the pay records of a month ("yyyyMM", or null for all). The reply has the Data
 * layout of PayRecordRequest: "serial,time,productId,productName,count,amount;...", plus TotalCount.
 */
public class MonthlyRecordRequest extends BaseRequest2 {

	private int pageNo;
	private int pageSize;
	private String month;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageNo);
		pagination.setPageSize(pageSize);
		NdPageList pageList = new NdPageList();
		pageList.setPagination(pagination);
		String totalCount = parser.getString("TotalCount");
		pageList.setTotalCount(totalCount == null || totalCount.trim().length() == 0 ? 0 : Integer.parseInt(totalCount.trim()));
		ArrayList records = new ArrayList();
		String data = parser.getString("Data");
		if (data != null && data.trim().length() > 0) {
			for (String row : data.split(";")) {
				String[] columns = row.split(",");
				// Rows with fewer than six columns are skipped.
				if (columns.length < 6) {
					continue;
				}
				NdPayRecord record = new NdPayRecord();
				record.setSerial(columns[0]);
				record.setTime(columns[1]);
				record.setProductId(columns[2]);
				record.setProductName(columns[3]);
				record.setCount(Integer.parseInt(columns[4]));
				record.setAmount(Double.parseDouble(columns[5]));
				records.add(record);
			}
		}
		pageList.setList(records);
		return pageList;
	}

	public final void queryMonth(int pageNo, int pageSize, String month, Context context,
			NdCallbackListener listener) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.month = month;
		version = 107;
		type = 0;
		action = ServiceUrls.baseUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("Month", month);
		map.put("PageNo", String.valueOf(pageNo));
		map.put("PageSize", String.valueOf(pageSize));
	}
}
