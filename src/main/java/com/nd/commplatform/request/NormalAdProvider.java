/*
 * Stores advertisement entries in the PauseAdTable table, with an installed flag and an
 * image_downloaded flag for each row. Both flags start at 0 on insert and are changed later by
 * package name or image URL. queryAds combines optional filters on ad type and both flags and maps
 * each row into an AdInfo2, newest first. Every operation goes through the inherited BaseProvider
 * methods on the shared database.
 */
package com.nd.commplatform.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NormalAdProvider extends BaseProvider {

    private PauseAdTable schema = new PauseAdTable();
    
    public NormalAdProvider(Context context) {
        super(context);
    }

    @Override
    public final BaseTable createSchema() {
        return new PauseAdTable();
    }

    /**
     * Clears the installed flag on every row, as the update has no selection, and returns how many
     * rows changed.
     */
    public final int markAllUninstalled() {
        ContentValues args = new ContentValues();
        args.put("installed", 0);
        return update(schema.getContentUri(), args, null, null);
    }

    /**
     * A null or empty package name returns 0 without a database call. Otherwise all rows targeting
     * that package get the new flag.
     */
    public final int setInstalled(String packageName, boolean isInstalled) {
        if (TextUtils.isEmpty(packageName)) {
            return 0;
        }
        ContentValues args = new ContentValues();
        args.put("installed", isInstalled ? 1 : 0);
        return update(schema.getContentUri(), args, 
                "target_app_identifier=?", new String[] { packageName });
    }
    
    /**
     * getNormalTargetAction is stored in normal_target and getAdSummary in ad_summary. queryAds
     * reads these columns back at positions 8 and 11.
     */
    public final Uri insertAd(AdInfo2 ad) {
        ContentValues args = new ContentValues();
        args.put("ad_id", ad.getId());
        args.put("belong_app_id", ad.getBelongAppId());
        args.put("ad_type", ad.getAdType());
        args.put("image_url", ad.getImageUrl());
        args.put("game_center_target_type", ad.getGameCenterTargetType());
        args.put("game_center_target_action", ad.getGameCenterTargetAction());
        args.put("normal_target_type", ad.getNormalTargetType());
        args.put("normal_target", ad.getNormalTargetAction());
        args.put("item_rank", ad.getRank());
        args.put("installed", 0);
        args.put("target_app_identifier", ad.getTargetAppIdentifier());
        args.put("ad_summary", ad.getAdSummary());
        args.put("image_downloaded", 0);
        
        return insert(schema.getContentUri(), args);
    }
    
    /**
     * Filters apply only when given: an adType above 0, and non-empty isInstalled or isDownloaded
     * strings matched against the stored 0 or 1. E.g. (1, null, "0") gives "1 = 1  and ad_type=?
     * and image_downloaded=?" with args ["1", "0"]. Exceptions are logged, and the list built so
     * far is returned.
     */
    public final List<AdInfo2> queryAds(int adType, String isInstalled, String isDownloaded) {
        Cursor cursor = null;
        List<AdInfo2> result = null;
        try {
            StringBuilder sb = new StringBuilder("1 = 1 ");
            List<String> selArgs = new ArrayList<String>();
            if (adType > 0) {
                 sb.append(" and ad_type=?");
                 selArgs.add("" + adType);
            }
            if (!TextUtils.isEmpty(isInstalled)) {
                sb.append(" and installed=?");
                selArgs.add(isInstalled);
            }
            if (!TextUtils.isEmpty(isDownloaded)) {
                sb.append(" and image_downloaded=?");
                selArgs.add(isDownloaded);
            }
            result = new ArrayList<AdInfo2>();
            cursor = query(schema.getContentUri(), new String[] { "_id",
                "ad_id",
                "belong_app_id",
                "ad_type",
                "image_url",
                "game_center_target_type",
                "game_center_target_action",
                "normal_target_type",
                "normal_target",
                "item_rank",
                "target_app_identifier",
                "ad_summary",
                "image_downloaded"
            }, sb.toString(), selArgs.toArray(new String[selArgs.size()]), "_id DESC");
            // Indexes follow the projection order, skipping _id at 0. The installed column is not
            // selected, so it is never set on the returned entries.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                AdInfo2 ad = new AdInfo2();
                ad.setAdId(cursor.getInt(1));
                ad.setBelongAppId(cursor.getInt(2));
                ad.setAdType(cursor.getInt(3));
                ad.setImageUrl(cursor.getString(4));
                ad.setGameCenterTargetType(cursor.getInt(5));
                ad.setGameCenterTargetAction(cursor.getString(6));
                ad.setNormalTargetType(cursor.getInt(7));
                ad.setNormalTarget(cursor.getString(8));
                ad.setItemRank(cursor.getInt(9));
                ad.setTargetAppIdentifier(cursor.getString(10));
                ad.setAdSummary(cursor.getString(11));
                // A stored 1 reads as true; 0 or null read as false.
                ad.setImageDownloaded("1".equals(cursor.getString(12)) ? true : false);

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

    public final int deleteAll() {
        return delete(schema.getContentUri(), null, null);
    }

    /**
     * Updates every row whose image_url matches and returns the count; an empty or null URL
     * returns 0.
     */
    public final int setImageDownloaded(String imgURL, boolean downloaded) {
        if (!TextUtils.isEmpty(imgURL)) {
            ContentValues args = new ContentValues();
            args.put("image_downloaded", downloaded ? 1 : 0);
            return update(schema.getContentUri(), args, 
                    "image_url=?", new String[] { imgURL });
        }
        return 0;
    }
}
