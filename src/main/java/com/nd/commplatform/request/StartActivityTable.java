/*
 * Defines the start_activity table that StartActivityDao reads and writes: column constants, the
 * table name and its CREATE statement. The begin and end time columns hold the long values that
 * the DAO's inclusive time-window filter and its sort order compare. The table keeps text colour
 * in two forms, TEXT and INTEGER. The DAO reads through its own projection, so the column order in
 * the table does not have to match the order of the constants.
 */
package com.nd.commplatform.request;

import android.provider.BaseColumns;

public class StartActivityTable extends BaseTable {
	/**所属应用的ID*/
	public static final String BELONG_APP_ID = "belong_app_id";
	/** 活动ID */
	public static final String ACTIVITY_ID = "activity_id";
	/** 活动图片地址 */
	public static final String ACTIVITY_IMAGE_URL = "activity_image_url";
	/** 活动文字 */
	public static final String ACTIVITY_TEXT = "activity_text";
	/** 活动文字的颜色 */
	public static final String TEXT_COLOR = "text_color";
	/** 活动文字的颜色 */
	public static final String TEXT_COLOR_INT = "text_color_int";
	/** 活动页面的跳转链接 */
	public static final String ACTIVITY_LINK = "activity_link";
	/** 活动生效开始时间 */
	public static final String BEGIN_TIME_LONG = "begin_time_long";
	/** 活动结束时间 */
	public static final String END_TIME_LONG = "end_time_long";
	
	public StartActivityTable()
	{
		
	}
	
	@Override
	public final String getTableName() {
		return "start_activity";
	}

	@Override
	public final String getCreateSql() {
		StringBuilder builder = new StringBuilder();
		builder.append(" CREATE TABLE IF NOT EXISTS  ").append(getTableName()).append("(");
		builder.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
		// The activity id is created before belong_app_id, the reverse of how the constants are
		// declared; only this SQL sets the table's column order.
		builder.append(ACTIVITY_ID).append(" INTEGER,");
		builder.append(BELONG_APP_ID).append(" INTEGER,");
		builder.append(ACTIVITY_IMAGE_URL).append(" TEXT,");
		builder.append(ACTIVITY_TEXT).append(" TEXT,");
		builder.append(TEXT_COLOR).append(" TEXT,");
		builder.append(TEXT_COLOR_INT).append(" INTEGER,");
		builder.append(ACTIVITY_LINK).append(" TEXT,");
		// BIGINT gets INTEGER affinity in SQLite, which stores 64-bit values, matching the long
		// getBeginTime, getEndTime, setBeginTime and setEndTime values the DAO uses.
		builder.append(BEGIN_TIME_LONG).append(" BIGINT,");
		builder.append(END_TIME_LONG).append(" BIGINT");
		builder.append(");");
		return builder.toString();
	}
}
