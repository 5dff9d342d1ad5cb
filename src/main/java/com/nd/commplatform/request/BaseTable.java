/*
 * Base for each table definition: a subclass gives its name and CREATE statement, and the base
 * derives a content URI and a UriMatcher from them under one provider authority. The matcher maps
 * the bare table path to code 1 and table/<number> to code 2, so callers can tell a whole-table
 * request from a single-row request.
 */
package com.nd.commplatform.request;

import android.content.UriMatcher;
import android.net.Uri;
import android.provider.BaseColumns;

public abstract class BaseTable implements BaseColumns{
	private UriMatcher uriMatcher;
	public BaseTable()
	{
		// getTableName is called here, before subclass fields are set, so overrides must not read
		// instance state; every override shown returns a literal.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);		
		uriMatcher.addURI("com.nd.ndcommplatform.contentproviders", getTableName(), 1);
		uriMatcher.addURI("com.nd.ndcommplatform.contentproviders", getTableName() + "/#", 2);
	}

	public abstract String getTableName();
	
	public abstract String getCreateSql();
	
	public final UriMatcher getUriMatcher()
	{
		return uriMatcher;
	}
	
	public final Uri getContentUri()
	{
		return Uri.parse("content://com.nd.ndcommplatform.contentproviders/" + getTableName());
	}
}
