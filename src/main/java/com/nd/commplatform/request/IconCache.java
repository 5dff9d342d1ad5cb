package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Icons by id and checksum (app, achievement and leaderboard icons), kept in memory and in the
 * cache folder <external storage>/ndcommplatform/<category>. An icon kept with the checksum asked
 * for is answered at once; any other is fetched from the icon service (52) and kept.
 */
class IconCache {

	/** The icon caches in use, so CacheManager can empty them. */
	private static final Set<IconCache> CACHES = Collections.newSetFromMap(
			new WeakHashMap<IconCache, Boolean>());

	private final int iconType;
	private String category;
	private final HashMap<String, NdIcon> icons = new HashMap<String, NdIcon>();

	/**
	 * @param iconType the IconType the icon service is asked with
	 */
	IconCache(int iconType) {
		this.iconType = iconType;
		synchronized (CACHES) {
			CACHES.add(this);
		}
	}

	/**
	 * Forgets the icons kept in memory by every cache; the files stay.
	 */
	static void clearAll() {
		synchronized (CACHES) {
			for (IconCache cache : CACHES) {
				cache.icons.clear();
			}
		}
	}

	/**
	 * The cache folder's name under ndcommplatform.
	 */
	final void setCategory(String category) {
		this.category = category;
	}

	/**
	 * True when the icon was kept and the callback already has it; false when it is being fetched
	 * and the callback gets it (or the failure) later.
	 */
	final boolean queryCached(String id, int size, String checkSum, Context context,
			NdCallbackListener callback) {
		String key = id + "_" + size;
		NdIcon icon = icons.get(key);
		if (icon == null || checkSum == null || !checkSum.equals(icon.getCheckSum())) {
			icon = loadFile(key, id, size, checkSum);
		}
		if (icon != null) {
			icons.put(key, icon);
			if (callback != null && !callback.isFinished()) {
				callback.onResult(0, icon);
			}
			return true;
		}
		new IconRequest().requestIcon(iconType, id, size, context, new FetchCallback(this, key, callback));
		return false;
	}

	final void keep(String key, NdIcon icon) {
		icons.put(key, icon);
		if (category == null || icon.getCheckSum() == null
				|| !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return;
		}
		File dir = CacheCleaner.getCacheDirectory(category);
		dir.mkdirs();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(new File(dir, key + "_" + icon.getCheckSum() + ".png"));
			icon.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			Logger2.error(e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					Logger2.error(e);
				}
			}
		}
	}

	private NdIcon loadFile(String key, String id, int size, String checkSum) {
		if (category == null || checkSum == null || checkSum.length() == 0
				|| !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		File file = new File(CacheCleaner.getCacheDirectory(category), key + "_" + checkSum + ".png");
		Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
		if (bitmap == null) {
			return null;
		}
		NdIcon icon = new NdIcon();
		icon.setId(id);
		icon.setType(iconType);
		icon.setSize(size);
		icon.setDefault(false);
		icon.setCheckSum(checkSum);
		icon.setImage(bitmap);
		return icon;
	}

	/**
	 * Keeps a fetched icon that has a picture, then hands the result on.
	 */
	static final class FetchCallback extends NdCallbackListener {
		private final IconCache cache;
		private final String key;
		private final NdCallbackListener callback;

		FetchCallback(IconCache cache, String key, NdCallbackListener callback) {
			this.cache = cache;
			this.key = key;
			this.callback = callback;
		}

		@Override
		public final void onResult(int code, Object argument) {
			NdIcon icon = (NdIcon) argument;
			if (code == 0 && icon != null && icon.getBitmap() != null) {
				cache.keep(key, icon);
			}
			if (callback != null && !callback.isFinished()) {
				callback.setValue(getValue());
				callback.onResult(code, icon);
			}
		}
	}
}
