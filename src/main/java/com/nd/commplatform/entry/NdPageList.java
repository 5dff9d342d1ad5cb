package com.nd.commplatform.entry;

import java.util.List;

/**
 * 分页列表：本页数据、分页参数与总条数。
 */
public class NdPageList {

	private List list;
	private NdPagination pagination;
	private int totalCount;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public void setPagination(NdPagination pagination) {
		this.pagination = pagination;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * @return 总条数
	 */
	public int getCount() {
		return totalCount;
	}
}
