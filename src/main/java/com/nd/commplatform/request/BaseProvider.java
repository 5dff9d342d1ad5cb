/*
 * Implements the ContentProvider operations over one SQLite table whose name, create statement and
 * URI matcher come from the BaseTable each subclass returns from createSchema. The database
 * connection and its helper are static, so every provider instance works through the same
 * connection, and constructing any provider closes and reopens it. The constructor runs
 * createSchema and then onCreate, so createSchema is called before subclass fields are initialised
 * and must not depend on them.
 */
package com.nd.commplatform.request;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public abstract class BaseProvider extends ContentProvider {

	private static GameCenterDatabase helper = null;

	public abstract BaseTable createSchema();

	private static SQLiteDatabase database;

	private BaseTable schema;

	private Context context;

	public BaseProvider(Context context) {
		this.schema = createSchema();
		this.context = context;
		onCreate();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int result = 0;
		result = database
				.delete(schema.getTableName(), selection, selectionArgs);
		context.getContentResolver().notifyChange(uri, null);
		return result;
	}

	@Override
	public String getType(Uri uri) {
		String result = null;
		// 1: directory URI, 2: single item URI
		switch (schema.getUriMatcher().match(uri)) {

		case 1:
			result = "vnd.android.cursor.dir/gamecentersdk";
			break;
		case 2:
			result = "vnd.android.cursor.item/gamecentersdk";
			break;
		default:
			break;
		}
		return result;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// SQLiteDatabase.insert returns -1 when the row cannot be inserted, so the returned URI
		// then ends in -1. Listeners are notified on the base URI, not the row URI.
		long id = database.insert(schema.getTableName(), null, values);

		Uri result = Uri.withAppendedPath(uri, "" + id);

		context.getContentResolver().notifyChange(uri, null);
		return result;
	}

	@Override
	public boolean onCreate() {
		if (context == null)
			context = this.getContext();
		try {
			if (helper != null) {
				helper.close();
			}
			if (database != null) {
				database.close();
			}
			helper = new GameCenterDatabase();
			helper.open(context);
			helper.executeSql(schema.getCreateSql());
			database = helper.database;
		} catch (Exception e) {
			e.printStackTrace();
			if (database != null) {
				database.close();
			}
			helper.close();
		}
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(schema.getTableName());
		// Match code 2 marks a single-item URI, so the query is narrowed to the row whose _id is
		// the URI's last path segment; e.g. a URI ending in /7 adds _id=7.
		if (schema.getUriMatcher().match(uri) == 2) {
			qb.appendWhere("_id" + "=" + uri.getLastPathSegment());
		}

		Cursor c = qb.query(database, projection, selection, selectionArgs,
				null, null, sortOrder, null);
		c.setNotificationUri(context.getContentResolver(), uri);

		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int result = 0;
		result = database.update(schema.getTableName(), values, selection,
				selectionArgs);
		context.getContentResolver().notifyChange(uri, null);
		return result;
	}
}
