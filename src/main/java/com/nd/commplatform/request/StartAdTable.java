/*
 * Defines the start_ad table that StartAdDao uses: config and app ids, primary and background
 * image URLs, and begin and end times, plus the CREATE statement. StartAdDao filters and sorts on
 * the two time columns, and AppDataManager gathers the two URL columns for getStartImageUrls.
 */
package com.nd.commplatform.request;

import android.provider.BaseColumns;

public class StartAdTable extends BaseTable {
	/**配置的ID*/
	public static final String CONFIG_ID = "config_id";
	/**所属应用的ID*/
	public static final String BELONG_APP_ID = "belong_app_id";
	
	/**启动广告主要图片*/
	public static final String PRIMARY_IMAGE_URL = "primary_image_url";
	/**启动广告背景图片*/
	public static final String BACKGROUND_IMAGE_URL = "background_image_url";
	
	/** 广告生效开始时间 */
	public static final String BEGIN_TIME_LONG = "begin_time_long";
	/** 广告结束时间 */
	public static final String END_TIME_LONG = "end_time_long";
	
	public StartAdTable()
	{
	}
	
	@Override
	public final String getTableName() {
		return "start_ad";
	}

	@Override
	public final String getCreateSql() {
		StringBuilder builder = new StringBuilder();
		builder.append(" CREATE TABLE IF NOT EXISTS  ").append(getTableName()).append("(");
		builder.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
		builder.append(CONFIG_ID).append(" INTEGER,");
		builder.append(BELONG_APP_ID).append(" INTEGER,");
		builder.append(PRIMARY_IMAGE_URL).append(" TEXT,");
		builder.append(BACKGROUND_IMAGE_URL).append(" TEXT,");
		// BIGINT has INTEGER affinity, which holds the long begin and end times the DAO writes and
		// compares.
		builder.append(BEGIN_TIME_LONG).append(" BIGINT,");
		builder.append(END_TIME_LONG).append(" BIGINT");
		builder.append(");");
		return builder.toString();
	}
}
