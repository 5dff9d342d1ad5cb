/*
 * Describes the analytics table: its name, the auto-increment _ID plus five integer columns, and
 * the SQL that creates it. BaseTable uses the name to build this table's content URI and URI
 * matcher.
 */
package com.nd.commplatform.request;

import android.provider.BaseColumns;

public class AnalyticsTable extends BaseTable {
	public static final String RES_ID = "res_id";
	public static final String STATE_TYPE = "state_type";
	public static final String TIME = "time";
	public static final String POSITION = "position";
	public static final String NET_MODEL = "net_model";

	public AnalyticsTable()
	{
	}
	
	@Override
	public final String getTableName() {
		return "analytics";
	}

	@Override
	public final String getCreateSql() {
		// IF NOT EXISTS lets the statement run again on a database that already has the table
		// without raising an error.
		return " CREATE TABLE IF NOT EXISTS  " + getTableName() + "(" +
				BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				RES_ID + " INTEGER," +
				STATE_TYPE + " INTEGER," +
				TIME + " INTEGER," +
				POSITION + " INTEGER," +
				NET_MODEL + " INTEGER" +
	    ");";
	}
}
