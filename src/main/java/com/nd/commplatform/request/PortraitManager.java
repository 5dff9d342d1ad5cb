package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;
import java.util.Map;

/**
 * Pictures of users (portraits), kept in memory per category, user and size. A picture whose
 * checksum is the one asked for (or any, when none is given) is answered at once; any other is
 * fetched with command 13 and kept.
 */
public class PortraitManager {
	private static PortraitManager instance;

	private final Map<String, NdIcon> icons = new HashMap<String, NdIcon>();
	private String category = "portrait";

	public static synchronized PortraitManager getInstance() {
		if (instance == null) {
			instance = new PortraitManager();
		}
		return instance;
	}

	public final synchronized void setCategory(String category) {
		this.category = category;
	}

	/**
	 * @param uin      whose picture
	 * @param size     1 small, 2 large (the request's PhotoType)
	 * @param checkSum the picture wanted; null or "" takes the one kept, if any
	 * @return true when answered from memory (callback already told)
	 */
	public final boolean queryCached(String uin, int size, String checkSum, Context context,
			NdCallbackListener callback) {
		String key;
		NdIcon kept;
		synchronized (this) {
			key = category + "/" + uin + "/" + size;
			kept = icons.get(key);
		}
		boolean anyWanted = checkSum == null || checkSum.length() == 0;
		if (kept != null && (anyWanted || checkSum.equals(kept.getCheckSum()))) {
			if (callback != null && !callback.isFinished()) {
				callback.onResult(0, kept);
			}
			return true;
		}
		new GetPhotoRequest().requestPhoto(uin, String.valueOf(size), context,
				new KeepCallback(this, key, callback));
		return false;
	}

	/**
	 * Keeps a picture just made (an uploaded portrait) as the user's picture of every size and
	 * returns it as an icon.
	 */
	public final synchronized NdIcon save(String uin, String checkSum, Bitmap bitmap) {
		NdIcon icon = new NdIcon();
		icon.setId(uin);
		icon.setCheckSum(checkSum);
		icon.setImage(bitmap);
		icons.put(category + "/" + uin + "/1", icon);
		icons.put(category + "/" + uin + "/2", icon);
		return icon;
	}

	final synchronized void keep(String key, NdIcon icon) {
		icons.put(key, icon);
	}

	/** Keeps a fetched picture, then hands it on. */
	private static final class KeepCallback extends NdCallbackListener {
		private final PortraitManager owner;
		private final String key;
		private final NdCallbackListener callback;

		KeepCallback(PortraitManager owner, String key, NdCallbackListener callback) {
			this.owner = owner;
			this.key = key;
			this.callback = callback;
		}

		@Override
		public void onResult(int code, Object data) {
			NdIcon icon = (NdIcon) data;
			Bitmap bitmap = icon == null ? null : icon.getBitmap();
			if (code == 0 && bitmap != null) {
				owner.keep(key, icon);
			}
			if (callback != null && !callback.isFinished()) {
				callback.onResult(code, data);
			}
		}
	}
}
