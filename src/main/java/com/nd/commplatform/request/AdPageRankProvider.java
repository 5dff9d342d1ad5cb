/*
 * Stores and reads back pairs of ad type and page rank in the table described by PageRankTable,
 * using the insert, delete and query methods inherited from BaseProvider. The superclass
 * constructor opens the shared database and creates the table before the schema field here is
 * initialised. For that reason createSchema builds a fresh PageRankTable rather than returning
 * that field.
 */
package com.nd.commplatform.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AdPageRankProvider extends BaseProvider {

    private PageRankTable schema = new PageRankTable();
    
    public AdPageRankProvider(Context context) {
        super(context);
    }

    @Override
    public final BaseTable createSchema() {
        return new PageRankTable();
    }

	public final Uri insertPage(AdPageRankInfo page) {
		ContentValues args = new ContentValues();
		args.put("ad_type", page.getType());
		args.put("page_rank", page.getRank());

		return insert(schema.getContentUri(), args);
	}

    public final int deleteAll() {
        return delete(schema.getContentUri(), null, null);
    }
    
    /**
     * A non-empty whereAdType excludes rows of that type rather than selecting them; e.g. "3"
     * gives selection "1 = 1  and ad_type!=?" with args ["3"]. Null or empty input returns every
     * row. Rows come newest first. On any exception the error is logged and the list built so far
     * is returned.
     */
    public final List<AdPageRankInfo> queryPages(String whereAdType) {
        Cursor cursor = null;
        List<AdPageRankInfo> result = null;
        try {
            StringBuilder sb = new StringBuilder("1 = 1 ");
            List<String> selArgs = new ArrayList<String>();
            if (!TextUtils.isEmpty(whereAdType)) {
                 sb.append(" and ad_type!=?");
                 selArgs.add(whereAdType);
            }
            result = new ArrayList<AdPageRankInfo>();
            cursor = query(schema.getContentUri(), new String[] {
                    "_id",
                    "ad_type",
                    "page_rank"}, sb.toString(), selArgs.toArray(new String[selArgs.size()]),
                    "_id DESC");
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                AdPageRankInfo ad = new AdPageRankInfo();
                ad.setAdType(cursor.getInt(1));
                ad.setPageRank(cursor.getInt(2));

                result.add(ad);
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
}
