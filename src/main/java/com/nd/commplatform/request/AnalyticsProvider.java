/*
 * Records ScreenSizeData values as rows of the analytics table and reads them back oldest first,
 * using the inherited BaseProvider operations. insertEvent and queryEvents pair each data field
 * with the same column, so the two methods must be changed together.
 */
package com.nd.commplatform.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsProvider extends BaseProvider {

	@Override
	public final BaseTable createSchema() {
		return new AnalyticsTable();
	}
	
	private AnalyticsTable schema = new AnalyticsTable();
	
	public AnalyticsProvider(Context context) {
		super(context);
	}
	
	public final Uri insertEvent(ScreenSizeData data) {
		ContentValues args = new ContentValues();
		args.put("res_id", data.getWidth());
		args.put("state_type", data.getHeight());
		args.put("time", data.getLastModified());
		args.put("position", data.getDensity());
		args.put("net_model", data.getScale());

		return insert(schema.getContentUri(), args);
	}
	
	public final List<ScreenSizeData> queryEvents() {
		Cursor cursor = null;
		List<ScreenSizeData> result = null;
		try {
			result = new ArrayList<ScreenSizeData>();
			cursor = query(schema.getContentUri(), new String[] { "_id",
					"res_id", "state_type", "time", "position", "net_model"}, null, null,
					"_id ASC");
			// Columns are read by position, so indexes 1 to 5 follow the projection order and
			// index 0 (_id) is never read.
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				ScreenSizeData data = new ScreenSizeData();
				data.setWidth(cursor.getInt(1));
				data.setHeight(cursor.getInt(2));
				data.setLastModified(cursor.getLong(3));
				data.setDensity(cursor.getInt(4));
				data.setScale(cursor.getInt(5));
				result.add(data);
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
	
    public final void clearOldEvents() {
        //delete 1000 events
        String selection = "rowid in (select rowid from Analytics limit 1000 offset ?)";
        String[] selectionArgs = { "0" };
        delete(schema.getContentUri(), selection, selectionArgs);
    }
}
