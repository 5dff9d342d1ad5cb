/*
 * Reads and writes start-page activities through the BaseProvider insert, query and delete calls,
 * against the start_activity content URI. insertActivity maps an ActivityInfo to ContentValues.
 * getActivities returns every row, and getActiveActivities adds an inclusive time-window filter;
 * both order rows newest begin time first, then earliest end time. Both readers map cursor columns
 * by position, catch any failure, and always return a list, possibly empty, never null. deleteAll
 * empties the table.
 */
package com.nd.commplatform.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

public class StartActivityDao extends BaseProvider {

	/**
	 * Used only for its content URI; createSchema returns a separate new instance.
	 */
	private StartActivityTable table = new StartActivityTable();
	public StartActivityDao(Context context) {
		super(context);
	}

	@Override
	public final BaseTable createSchema() {
		return new StartActivityTable();
	}
	
	public final Uri insertActivity(ActivityInfo act)
	{
		// _ID is left out of the values, so the database assigns it; the Uri from
		// BaseProvider.insert is returned as is.
		ContentValues values = new ContentValues();
		values.put(StartActivityTable.ACTIVITY_ID, act.getActivityId());
		values.put(StartActivityTable.BELONG_APP_ID, act.getBelongAppId());
		values.put(StartActivityTable.ACTIVITY_IMAGE_URL, act.getImageUrl());
		values.put(StartActivityTable.ACTIVITY_TEXT, act.getText());
		values.put(StartActivityTable.TEXT_COLOR, act.getTextColor());
		values.put(StartActivityTable.TEXT_COLOR_INT, act.getTextColorInt());
		values.put(StartActivityTable.ACTIVITY_LINK, act.getLink());
		values.put(StartActivityTable.BEGIN_TIME_LONG, act.getBeginTime());
		values.put(StartActivityTable.END_TIME_LONG, act.getEndTime());
		return insert(table.getContentUri(), values);
	}
	
	/**
	 * 获取所有启动页活动，列表按生效时间降序排序，结束时间升序排序
	 */
	public final List getActivities()
	{
		List result = new ArrayList();
		// The order of this array fixes the cursor indexes read below: 0 is _ID, which is never
		// read, 1 is activity id, and so on to 9 for end time. Reordering the array without
		// changing the indexes puts values in the wrong fields.
		String[] columns = {
				BaseColumns._ID, 
				StartActivityTable.ACTIVITY_ID,
				StartActivityTable.BELONG_APP_ID,
				StartActivityTable.ACTIVITY_IMAGE_URL,
				StartActivityTable.ACTIVITY_TEXT,
				StartActivityTable.TEXT_COLOR,
				StartActivityTable.TEXT_COLOR_INT,
				StartActivityTable.ACTIVITY_LINK,
				StartActivityTable.BEGIN_TIME_LONG,
				StartActivityTable.END_TIME_LONG
		};
		String selection = null;
		String[] selectionArgs = null;
		// Newest begin time comes first; rows with the same begin time are ordered by earliest end
		// time.
		String sortBy = StartActivityTable.BEGIN_TIME_LONG + " DESC, " + StartActivityTable.END_TIME_LONG + " ASC";
		Uri uri = table.getContentUri();
		Cursor cursor = null;
		try {
			cursor = query(uri, columns, selection, selectionArgs, sortBy);
			// On an empty result, moveToFirst leaves isAfterLast true, so the loop body never runs
			// and an empty list comes back. A null cursor throws here and is caught below.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ActivityInfo info = new ActivityInfo();
				info.setActivityId(cursor.getInt(1));
				info.setBelongAppId(cursor.getInt(2));
				info.setImageUrl(cursor.getString(3));
				info.setText(cursor.getString(4));
				info.setTextColor(cursor.getString(5));
				info.setTextColorInt(cursor.getInt(6));
				info.setLink(cursor.getString(7));
				info.setBeginTime(cursor.getLong(8));
				info.setEndTime(cursor.getLong(9));
				// The cursor advances before the add, which is harmless because info already holds
				// this row's values.
				cursor.moveToNext();
				result.add(info);
			}
		} catch (Exception e) {
			// Any failure is logged and not rethrown; rows mapped before the failure are still
			// returned.
			Logger2.error(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
	
	/**
	 * 获取有效的启动页活动，列表按生效时间降序排序，结束时间升序排序
	 * @param timeInSecond 时间
	 */
	public final List getActiveActivities(long timeInSecond)
	{
		List result = new ArrayList();
		String[] columns = {
				BaseColumns._ID, 
				StartActivityTable.ACTIVITY_ID,
				StartActivityTable.BELONG_APP_ID,
				StartActivityTable.ACTIVITY_IMAGE_URL,
				StartActivityTable.ACTIVITY_TEXT,
				StartActivityTable.TEXT_COLOR,
				StartActivityTable.TEXT_COLOR_INT,
				StartActivityTable.ACTIVITY_LINK,
				StartActivityTable.BEGIN_TIME_LONG,
				StartActivityTable.END_TIME_LONG
		};
		// Starting from "1 = 1 " lets the time clause be joined with and, whether or not it is
		// present.
		StringBuilder selectionBuilder = new StringBuilder("1 = 1 ");
		List<String> selectionArgList = new ArrayList<String>();
		// A time of zero or less adds no filter, so every row matches. Example: 1000 keeps rows
		// where begin <= 1000 and end >= 1000, inclusive at both ends; a 900–1000 row qualifies
		// and a 1001–2000 row does not.
		if (timeInSecond > 0) {
			selectionBuilder.append(" and (");
			selectionBuilder.append(StartActivityTable.BEGIN_TIME_LONG).append("<=").append("?");
			selectionBuilder.append(" and ");
			selectionBuilder.append(StartActivityTable.END_TIME_LONG).append(">=").append("?");
			selectionBuilder.append(")");
			// The same value is bound twice, once for each placeholder, in order. The string
			// arguments compare as numbers because the BIGINT columns have integer affinity in
			// SQLite.
			selectionArgList.add(String.valueOf(timeInSecond));
			selectionArgList.add(String.valueOf(timeInSecond));
		}
		String selection = selectionBuilder.toString();
		// Without a time filter, this is an empty array that matches the query's lack of
		// placeholders.
		String[] selectionArgs = selectionArgList.toArray(new String[selectionArgList.size()]);
		String sortBy = StartActivityTable.BEGIN_TIME_LONG + " DESC, " + StartActivityTable.END_TIME_LONG + " ASC";
		Uri uri = table.getContentUri();
		Cursor cursor = null;
		try {
			cursor = query(uri, columns, selection, selectionArgs, sortBy);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ActivityInfo info = new ActivityInfo();
				info.setActivityId(cursor.getInt(1));
				info.setBelongAppId(cursor.getInt(2));
				info.setImageUrl(cursor.getString(3));
				info.setText(cursor.getString(4));
				info.setTextColor(cursor.getString(5));
				info.setTextColorInt(cursor.getInt(6));
				info.setLink(cursor.getString(7));
				info.setBeginTime(cursor.getLong(8));
				info.setEndTime(cursor.getLong(9));
				cursor.moveToNext();
				result.add(info);
			}
		} catch (Exception e) {
			Logger2.error(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
	
	public final int deleteAll()
	{
		// A null selection and null arguments delete every row; the method returns whatever count
		// BaseProvider.delete reports.
		Uri uri = table.getContentUri();
		int delete = delete(uri, null, null);
		return delete;
	}

}
