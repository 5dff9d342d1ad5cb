/*
 * Defines the exit_ad table: column name constants, the table name, and the CREATE statement. It
 * has every pause_ad column with the same type, and adds project type, main and sub titles, a
 * label list, and background colour in both TEXT and INTEGER form. The columns are created in the
 * same order the constants are declared.
 */
package com.nd.commplatform.request;

import android.provider.BaseColumns;

public class ExitAdTable extends BaseTable {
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
	public static final String ITEM_RANK = "item_rank";
	/** 广告对应的应用是否已安装 */
	public static final String INSTALLED = "installed";
	public static final String TARGET_APP_IDENTIFIER = "target_app_identifier";
	public static final String AD_SUMMARY = "ad_summary";
	public static final String PROJECT_TYPE = "project_type";
	public static final String MAIN_TITLE = "main_title";
	public static final String SUB_TITLE = "sub_title";
	/**
	 * A list stored in one TEXT column, so encoding and splitting it happen outside this table.
	 */
	public static final String LABEL_LIST = "label_list";
	public static final String BG_COLOR = "bg_color";
	/**
	 * The same colour slot as BG_COLOR, but declared INTEGER while BG_COLOR is TEXT.
	 */
	public static final String BG_COLOR_INT = "bg_color_int";
	
	/**
	 * SQLite has no boolean column type, so this, like INSTALLED, is declared INTEGER.
	 */
	public static final String IMAGE_DOWNLOADED = "image_downloaded";

	public ExitAdTable()
	{
		
	}
	
	@Override
	public final String getTableName() {
		return "exit_ad";
	}

	@Override
	public final String getCreateSql() {
		StringBuilder builder = new StringBuilder();
		// The double space after EXISTS is harmless to SQL parsing.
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
		builder.append(PROJECT_TYPE).append(" INTEGER,");
		builder.append(MAIN_TITLE).append(" TEXT,");
		builder.append(SUB_TITLE).append(" TEXT,");
		builder.append(LABEL_LIST).append(" TEXT,");
		builder.append(BG_COLOR).append(" TEXT,");
		builder.append(BG_COLOR_INT).append(" INTEGER,");
		// Every column line ends with a comma except this last one; when adding a column after it,
		// move the comma, or the statement will not parse.
		builder.append(IMAGE_DOWNLOADED).append(" INTEGER");
		
		builder.append(");");
		return builder.toString();
	}
}
