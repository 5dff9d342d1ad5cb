/*
 * Defines the pause_rank table, shaped exactly like page_rank (integer ad type and page rank plus
 * _ID) but under its own name, so it gets its own content URI.
 */
package com.nd.commplatform.request;

import android.provider.BaseColumns;

public class PauseRankTable extends BaseTable {
	public static final String AD_TYPE = "ad_type";
	public static final String PAGE_RANK = "page_rank";
	
	public PauseRankTable()
	{
		
	}
	
	@Override
	public final String getTableName() {
		return "pause_rank";
	}

	@Override
	public final String getCreateSql() {
		StringBuilder builder = new StringBuilder();
		builder.append(" CREATE TABLE IF NOT EXISTS  ").append(getTableName()).append("(");
		// The _id key is AUTOINCREMENT, so ids from deleted rows are not handed out again.
		builder.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
		builder.append(AD_TYPE).append(" INTEGER,");
		builder.append(PAGE_RANK).append(" INTEGER");
		builder.append(");");
		return builder.toString();
	}
}
