/*
 * Reads and writes start-page ads through the BaseProvider insert, query and delete calls, against
 * the start_ad content URI. insertStartAd maps an ImagePair to ContentValues. getStartAds returns
 * every row, and getActiveStartAds keeps only rows whose begin–end window holds the given time;
 * both sort newest begin time first, then earliest end time. Both readers map cursor columns by
 * position, log any failure and return the rows read so far, never null.
 */
package com.nd.commplatform.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

public class StartAdDao extends BaseProvider {

	/**
	 * Assigned in the constructor after super returns and used only for its content URI;
	 * createSchema builds its own separate StartAdTable.
	 */
	private StartAdTable table;
	
	public StartAdDao(Context context) {
		super(context);
		table = new StartAdTable();
	}

	@Override
	public final BaseTable createSchema() {
		return new StartAdTable();
	}

	public final Uri insertStartAd(ImagePair ad)
	{
		// _ID is omitted so the database assigns it; the Uri comes from BaseProvider.insert
		// unchanged.
		ContentValues values = new ContentValues();
		values.put(StartAdTable.CONFIG_ID, ad.getConfigId());
		values.put(StartAdTable.BELONG_APP_ID, ad.getBelongAppId());
		values.put(StartAdTable.PRIMARY_IMAGE_URL, ad.getPrimaryImageUrl());
		values.put(StartAdTable.BACKGROUND_IMAGE_URL, ad.getBackgroundImageUrl());
		values.put(StartAdTable.BEGIN_TIME_LONG, ad.getBeginTime());
		values.put(StartAdTable.END_TIME_LONG, ad.getEndTime());
		return insert(table.getContentUri(), values);
	}
	/**
	 * 获取所有的启动页，列表按生效时间降序排序，结束时间升序排序
	 */
	public final List getStartAds()
	{
		List result = new ArrayList();
		// Cursor indexes below depend on this order: 1 is config id, 2 is app id, 3 is primary
		// URL, 4 is background URL, 5 is begin time and 6 is end time; index 0, _ID, is never
		// read.
		String[] columns = {
				BaseColumns._ID, 
				StartAdTable.CONFIG_ID,
				StartAdTable.BELONG_APP_ID,
				StartAdTable.PRIMARY_IMAGE_URL,
				StartAdTable.BACKGROUND_IMAGE_URL,
				StartAdTable.BEGIN_TIME_LONG,
				StartAdTable.END_TIME_LONG
		};
		String selection = null;
		String[] selectionArgs = null;
		String sortBy = StartAdTable.BEGIN_TIME_LONG + " DESC, " + StartAdTable.END_TIME_LONG + " ASC";
		Uri uri = table.getContentUri();
		Cursor cursor = null;
		try {
			cursor = query(uri, columns, selection, selectionArgs, sortBy);
			// An empty cursor leaves isAfterLast true after moveToFirst, so an empty list is
			// returned; a null cursor throws and lands in the catch below.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ImagePair info = new ImagePair();
				info.setConfigId(cursor.getInt(1));
				info.setBelongAppId(cursor.getInt(2));
				info.setPrimaryImageUrl(cursor.getString(3));
				info.setBackgroundImageUrl(cursor.getString(4));
				info.setBeginTime(cursor.getLong(5));
				info.setEndTime(cursor.getLong(6));
				cursor.moveToNext();
				result.add(info);
			}
		} catch (Exception e) {
			// Failures are logged, not rethrown, so callers cannot tell an error from an empty
			// table.
			Logger2.error(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
	/**
	 * 获取有效的启动页，列表按生效时间降序排序，结束时间升序排序
	 * @param timeInSecond 时间
	 */
	public final List getActiveStartAds(long timeInSecond)
	{
		List result = new ArrayList();
		String[] columns = {
				BaseColumns._ID, 
				StartAdTable.CONFIG_ID,
				StartAdTable.BELONG_APP_ID,
				StartAdTable.PRIMARY_IMAGE_URL,
				StartAdTable.BACKGROUND_IMAGE_URL,
				StartAdTable.BEGIN_TIME_LONG,
				StartAdTable.END_TIME_LONG
		};
		// "1 = 1 " gives the optional time clause something to attach to with and.
		StringBuilder selectionBuilder = new StringBuilder("1 = 1 ");
		List<String> selectionArgList = new ArrayList<String>();
		// A time of zero or less returns all rows. Example: 500 keeps rows with begin <= 500 <=
		// end, so a 500–800 window matches and a 501–800 window does not.
		if (timeInSecond > 0) {
			selectionBuilder.append(" and (");
			selectionBuilder.append(StartAdTable.BEGIN_TIME_LONG).append("<=").append("?");
			selectionBuilder.append(" and ");
			selectionBuilder.append(StartAdTable.END_TIME_LONG).append(">=").append("?");
			selectionBuilder.append(")");
			// One value bound for each of the two placeholders; the BIGINT columns' integer
			// affinity makes the comparison numeric even though the values are strings.
			selectionArgList.add(String.valueOf(timeInSecond));
			selectionArgList.add(String.valueOf(timeInSecond));
		}
		String selection = selectionBuilder.toString();
		String[] selectionArgs = selectionArgList.toArray(new String[selectionArgList.size()]);
		String sortBy = StartAdTable.BEGIN_TIME_LONG + " DESC, " + StartAdTable.END_TIME_LONG + " ASC";
		Uri uri = table.getContentUri();
		Cursor cursor = null;
		try {
			cursor = query(uri, columns, selection, selectionArgs, sortBy);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ImagePair info = new ImagePair();
				info.setConfigId(cursor.getInt(1));
				info.setBelongAppId(cursor.getInt(2));
				info.setPrimaryImageUrl(cursor.getString(3));
				info.setBackgroundImageUrl(cursor.getString(4));
				info.setBeginTime(cursor.getLong(5));
				info.setEndTime(cursor.getLong(6));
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
		// A null selection removes every start ad; the return value is BaseProvider.delete's row
		// count.
		Uri uri = table.getContentUri();
		int deleted = delete(uri, null, null);
		return deleted;
	}
	
}
