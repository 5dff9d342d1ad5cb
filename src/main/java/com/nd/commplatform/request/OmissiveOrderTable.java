/*
 * Defines the omissive_order table: a serial string, a JSON string and a save time next to the
 * auto-increment _ID, plus the statement that creates it if it is absent.
 */
package com.nd.commplatform.request;

import android.provider.BaseColumns;

public class OmissiveOrderTable extends BaseTable {
	public static final String SERIAL = "serial";
	public static final String JSON_STR = "json_str";
	public static final String SAVE_TIME = "save_time";

	public OmissiveOrderTable()
	{
		
	}
	
	@Override
	public final String getTableName() {
		return "omissive_order";
	}

	@Override
	public final String getCreateSql() {
		StringBuilder builder = new StringBuilder();
		builder.append(" CREATE TABLE IF NOT EXISTS  ").append(getTableName()).append("(");
		builder.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
		builder.append(SERIAL).append(" TEXT,");
		builder.append(JSON_STR).append(" TEXT,");
		// NUMBER is not a SQLite type keyword; SQLite gives it NUMERIC affinity from the declared
		// name, so whole-number values are stored as integers.
		builder.append(SAVE_TIME).append(" NUMBER");
		builder.append(");");
		return builder.toString();
	}
}
