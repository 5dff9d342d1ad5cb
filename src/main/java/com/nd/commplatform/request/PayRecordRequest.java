/*
 * Requests one page of pay records for an app and delivers them as an NdPageList.
 * requestPayRecords stores the paging arguments, registers three listeners on a new
 * RequestDispatcher, sends the packet through NetworkManager and files the ResponseData under the
 * returned request id. handleResponse, given that id, looks the data up, parses it and calls
 * sendResult with the result code and a page list carrying the requested page index and size.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayRecord;

import java.util.ArrayList;
import java.util.HashMap;

public class PayRecordRequest extends CallbackSender {
	private int appId;
	private int pageNo;
	private int pageSize;

	/**
	 * Maps a request id to the ResponseData the network layer fills; requestPayRecords adds
	 * entries and handleResponse removes them.
	 */
	HashMap pendingRequests = new HashMap();
	ResponseParser response;
	RequestDispatcher requestManager;
	/**
	 * Id of the latest request sent, which is also returned to the caller.
	 */
	int requestId;

	// Parses the reply stored for the finished request and reports it to the listener.
	void handleResponse(int id) {
		ResponseData responseData = (ResponseData) this.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			// Unregisters the request and drops its pending entry before parsing; a failure here
			// is only printed, and parsing goes on.
			NetworkManager.removeRequest(this.requestId, this.requestManager);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null or zero-length data is reported as -3 with an empty page.
		if (responseData.getData() != null && responseData.getData().length != 0) {
			this.response = new ResponseParser(responseData.getData());
			if (!this.response.isValid()) {
				Logger2.error(this.tag, "Invalid data!", this.context);
				// Data the parser rejects also yields -3 with an empty page.
				this.sendResult(this.response, -3, this.createPageList());
			} else {
				int resultCode = this.response.getResultCode();
				switch (resultCode) {
				case 0: {
					Logger2.info(this.tag, "success request data!", this.context);
					NdPageList pageList = this.createPageList();
					String totalCount = this.response.getString("TotalCount");
					// A missing TotalCount counts as 0; a non-numeric one makes Integer.valueOf
					// throw.
					pageList.setTotalCount(totalCount == null ? 0 : Integer.valueOf(totalCount).intValue());
					String data = this.response.getString("Data");
					ArrayList records = new ArrayList();
					if (data != null && !data.trim().equals("".trim())) {
						// Data holds rows split by ';' and columns by ','. Each row needs six
						// columns: for example, 'S1,T1,P9,Gem,3,4.5' gives serial S1, time T1,
						// product id P9, name Gem, count 3 and amount 4.5.
						String[] rows = data.split(";");
						for (String row : rows) {
							String[] columns = row.split(",");
							if (columns != null) {
								NdPayRecord record = new NdPayRecord();
								record.setSerial(columns[0]);
								record.setProductName(columns[3]);
								record.setProductId(columns[2]);
								record.setCount(Integer.parseInt(columns[4]));
								record.setAmount(Double.parseDouble(columns[5]));
								record.setTime(columns[1]);
								records.add(record);
							}
						}
					}
					// A blank Data field leaves an empty list rather than null.
					pageList.setList(records);
					this.sendResult(this.response, resultCode, pageList);
					break;
				}
				case 2:
					Logger2.error(this.tag, "this error code is " + resultCode, this.context);
					// Code 2 also marks the shared session invalid and clears the active token.
					CommState.sessionValid = false;
					CommState.activeToken = null;
					this.sendResult(this.response, resultCode, this.createPageList());
					break;
				default:
					Logger2.error(this.tag, "this error code is " + resultCode, this.context);
					this.sendResult(this.response, resultCode, this.createPageList());
					break;
				}
			}
		} else {
			this.sendResult(this.response, -3, this.createPageList());
		}
	}

	/**
	 * Builds a page list that holds only this request's page index and size; each failure path in
	 * handleResponse sends it as the empty result.
	 */
	final NdPageList createPageList() {
		NdPageList result = new NdPageList();

		NdPagination page = new NdPagination();
		page.setPageIndex(this.pageNo);
		page.setPageSize(this.pageSize);

		result.setPagination(page);
		return result;
	}

	/**
	 * Returns the request id, or -1 when no dispatcher exists; results arrive later through the
	 * listener.
	 */
	public final int requestPayRecords(int appId_, int pageNo_, int pageSize_,
			Context context2, NdCallbackListener listener2) {
		this.appId = appId_;
		this.pageNo = pageNo_;
		this.pageSize = pageSize_;
		this.context = context2;
		this.listener = listener2;
		Looper looper = Looper.myLooper();
		// A dispatcher is created only when the calling thread has a Looper.
		if (looper != null) {
			this.requestManager = new RequestDispatcher();
		}

		// With no dispatcher, the listener gets -1 and a null list right away.
		if (this.requestManager == null) {
			this.sendResult(this.response, -1, null);
			return -1;
		} else {
			this.requestManager.addListener(new PayRecordCompleteListener(this));
			this.requestManager.addListener(new PayRecordErrorListener(this));
			this.requestManager.addListener(new PayRecordChangeListener(this));
		}

		Logger2.info(this.tag, "begin request data!", this.context);
		ResponseData responseData = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		// Command 105 is used for both the URL and the packet header, and the parameters are sent
		// as strings.
		String url = UrlBuilder.build(105,
				ServiceUrls.baseUrl);
		RequestPacket packet = new RequestPacket((byte) 0, (short) 105,
				this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("AppId", String.valueOf(this.appId));
		params.put("PageNo", String.valueOf(this.pageNo));
		params.put("PageSize", String.valueOf(this.pageSize));
		this.requestId = NetworkManager.send(url, packet.build(params),
				responseData, requestManager, this.context);
		// Stored after send returns; handleResponse reads this ResponseData back by id.
		this.pendingRequests.put(Integer.valueOf(this.requestId), responseData);
		return this.requestId;
	}
}
