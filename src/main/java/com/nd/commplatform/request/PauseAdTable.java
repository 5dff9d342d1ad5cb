/*
 * Defines the pause_ad table: column name constants, the table name and its CREATE statement. It
 * has the same column names and types as exit_ad, minus the project type, title, label and colour
 * columns, so row-mapping code written for one table can match the other's shared columns.
 */
package com.nd.commplatform.request;

import android.provider.BaseColumns;

public class PauseAdTable extends BaseTable {
	public static final String AD_ID = "ad_id";
	public static final String BELONG_APP_ID = "belong_app_id";
	public static final String AD_TYPE = "ad_type";
	/**广告图片地址 */
	public static final String IMAGE_URL = "image_url";
	/** 游戏中心跳转时的目标类型 */
	public static final String GAME_CENTER_TARGET_TYPE = "game_center_target_type";
	public static final String GAME_CENTER_TARGET_ACTION = "game_center_target_action";
	/** 点击跳转的目标类型 */
	public static final String NORMAL_TARGET_TYPE = "normal_target_type";
	public static final String NORMAL_TARGET = "normal_target";
	/**
	 * Integer rank column; the manager's single-item getters wrap each row's rank in a
	 * ListSorter.SortItem to choose which row to return.
	 */
	public static final String ITEM_RANK = "item_rank";
	/** 广告对应的应用是否已安装 */
	public static final String INSTALLED = "installed";
	public static final String TARGET_APP_IDENTIFIER = "target_app_identifier";
	public static final String AD_SUMMARY = "ad_summary";

	/**
	 * Declared INTEGER because SQLite has no boolean type; the manager sets it per package through
	 * setImageDownloaded.
	 */
	public static final String IMAGE_DOWNLOADED = "image_downloaded";

	public PauseAdTable()
	{
		
	}
	
	@Override
	public final String getTableName() {
		return "pause_ad";
	}

	@Override
	public final String getCreateSql() {
		// The columns are created in declaration order; the last line has no trailing comma, and a
		// column added after it needs one.
		StringBuilder builder = new StringBuilder();
		builder.append(" CREATE TABLE IF NOT EXISTS  ").append(getTableName()).append("(");
		builder.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
		builder.append(AD_ID).append(" INTEGER,");
		builder.append(BELONG_APP_ID).append(" INTEGER,");
		builder.append(AD_TYPE).append(" INTEGER,");
		builder.append(IMAGE_URL).append(" TEXT,");
		builder.append(GAME_CENTER_TARGET_TYPE).append(" INTEGER,");
		builder.append(GAME_CENTER_TARGET_ACTION).append(" TEXT,");
		builder.append(NORMAL_TARGET_TYPE).append(" INTEGER,");
		builder.append(NORMAL_TARGET).append(" TEXT,");
		builder.append(ITEM_RANK).append(" INTEGER,");
		builder.append(INSTALLED).append(" INTEGER,");
		builder.append(TARGET_APP_IDENTIFIER).append(" TEXT,");
		builder.append(AD_SUMMARY).append(" TEXT,");
		builder.append(IMAGE_DOWNLOADED).append(" INTEGER");
		builder.append(");");
		return builder.toString();
	}
}
