/*
 * Picks content for a LoadingPageView in the background from the item's active start activities,
 * and the first activity that yields a view wins. A blank image URL with non-blank text gives a
 * coloured TextView, and a loadable image URL gives an ImageView. A non-blank link makes that view
 * open the link on click. onPostExecute posts message 3 to the view's handler only when a view was
 * found.
 */
package com.nd.commplatform.request;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

final class ItemLoadTask extends AsyncTask {
	
	final LoadingPageView view;
	
	final AppDataManager repository;
	
	final long itemId;
	
	final ImageLoader cache;
	
	
	
	ItemLoadTask(LoadingPageView pageView, AppDataManager dataManager, long id, ImageLoader imageLoader) {
		view = pageView;
		repository = dataManager;
		itemId = id;
		cache = imageLoader;
	}
	
	
	@Override
	protected final Object doInBackground(Object[] params) {
		
		View dataItem = null;
		
		List<ActivityInfo> activities = repository.getActiveStartActivities(itemId);
		for (ActivityInfo activity : activities) {
			String text = activity.getText();
			String url = activity.getImageUrl();
			
			if ((url == null) || (url.trim().length() <= 0)) {
				if ((text != null) && (text.trim().length() > 0)) {
					view.contentView = LoadingPageView.createTextView(view);
					((TextView)view.contentView).setText(text);
					((TextView)view.contentView).setTextColor(activity.getTextColorInt());
				}
			} else {
				view.fallbackBitmap = cache.loadImage(url, PageType.Start);
				if (view.fallbackBitmap != null) {
					view.contentView = LoadingPageView.createImageView(view);
					((ImageView)view.contentView).setImageBitmap(view.fallbackBitmap);
					
				} 
			}
			
			// Any activity that produced a view ends the loop, so later activities are not
			// examined. An activity with neither usable text nor a loadable image is skipped.
			if (view.contentView != null) {
				
				String link = activity.getLink();
				
				if ((link != null) && (link.trim().length() > 0)) {
					view.contentView.setOnClickListener(new LinkClickListener(this, link));
				}
				
				dataItem = view.contentView;
				break;
			}
		}
		
		return dataItem;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		View view1 = (View)result;
		if (view1 != null)
			view.messageHandler.obtainMessage(3).sendToTarget();
	}
}
