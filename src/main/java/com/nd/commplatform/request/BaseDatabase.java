package com.nd.commplatform.request;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens and closes one SQLite database. The subclass names the file and its version; the tables
 * are created by the providers themselves (CREATE TABLE IF NOT EXISTS), so onCreate has nothing
 * to do.
 */
public abstract class BaseDatabase {

	protected SQLiteDatabase database;

	private SQLiteOpenHelper openHelper;

	protected abstract String getDatabaseName();

	protected abstract int getDatabaseVersion();

	/**
	 * Opens the database for writing, creating the file on first use.
	 */
	public final void open(Context context) {
		openHelper = new SQLiteOpenHelper(context, getDatabaseName(), null, getDatabaseVersion()) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		database = openHelper.getWritableDatabase();
	}

	/**
	 * Safe to call more than once, or before open.
	 */
	public final void close() {
		if (openHelper != null) {
			openHelper.close();
			openHelper = null;
		}
		database = null;
	}
}
