/*
 * Loads a pair of start-page images in the background and installs them on a LoadingPageView.
 * doInBackground walks the active start ads for one item id and keeps the first ad whose primary
 * and background images both load. onPostExecute shows the primary image in the icon view, tiles
 * the second image as the view's background and posts message 2 to the view's handler. When no
 * pair loads, a placeholder icon and a fallback bitmap from resources take their place.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.List;

final class BitmapLoadTask extends AsyncTask {
	
	final LoadingPageView view;
	
	final AppDataManager repository;
	
	final long itemId;
	
	final ImageLoader cache;
	
	
	
	BitmapLoadTask(LoadingPageView pageView, AppDataManager dataManager, long itemId, ImageLoader imageLoader) {
		view = pageView;
		repository = dataManager;
		this.itemId = itemId;
		cache = imageLoader;
	}
	
	/**
	 * 在后台线程执行
	 */
	@Override
	protected final Object doInBackground(Object[] params) {
		Bitmap[] dataItems = null;
		
		List<ImagePair> pairs = repository.getActiveStartAds(itemId);
		for (ImagePair pair : pairs) {
			String url = pair.getPrimaryImageUrl();
			final Bitmap b1 = cache.loadImage(url, PageType.Start);
			
			url = pair.getBackgroundImageUrl();
			final Bitmap b2 = cache.loadImage(url, PageType.Start);
			
			if ((b1 != null) && (b2 != null)) {
				dataItems = new Bitmap[] { b1, b2 };
				break;
			}
			
			// A half-loaded pair is recycled, releasing its bitmap memory before the next ad is
			// tried.
			if (b1 != null) {
				b1.recycle();
			}
			
			if (b2 != null) {
				b2.recycle();
			}
		}
		
		return dataItems;
	}
	
	/**
	 * 在主线程执行
	 */
	@Override
	protected final void onPostExecute(Object result) {
		Bitmap[] images = (Bitmap[])result;
		view.textBitmap = null;
		view.imageBitmap = null;
		
		if (images != null) {
			view.imageBitmap = images[0];
			
			// Only an image larger than the maximum icon size in either dimension is bounded and
			// scaled to the end of the view. Smaller images are shown with the icon view as it
			// already is.
			if ((view.imageBitmap.getWidth() > view.maxIconWidth) || (view.imageBitmap.getHeight() > view.maxIconHeight)) {
				view.iconView.setAdjustViewBounds(true);
				view.iconView.setMaxHeight(view.maxIconHeight);
				view.iconView.setMaxWidth(view.maxIconWidth);
				view.iconView.setScaleType(ImageView.ScaleType.FIT_END);
			}
			
			view.iconView.setImageBitmap(view.imageBitmap);
			view.textBitmap = images[1];
		} else {
			view.iconView.setAdjustViewBounds(true);
			view.iconView.setMaxHeight(view.maxIconHeight);
			view.iconView.setMaxWidth(view.maxIconWidth);
			view.iconView.setScaleType(ImageView.ScaleType.FIT_END);
			view.iconView.setImageResource(DrawableIds.placeholderImage);
			
			view.textBitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.fallbackBitmap);
		}
		
		if (view.textBitmap != null) {
			BitmapDrawable imageRepeat = new BitmapDrawable(view.textBitmap);
			imageRepeat.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			imageRepeat.setDither(true);
			view.setBackgroundDrawable(imageRepeat);
		}
		
		view.messageHandler.obtainMessage(2).sendToTarget();
	}
}
