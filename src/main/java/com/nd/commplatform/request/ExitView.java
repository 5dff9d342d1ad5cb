/*
 * Base exit view that shows either a grid of project recommendation tiles or a single clickable
 * ad, chosen from cached ad data. Constructing it inflates the layout, looks up the child views,
 * wires the close and action buttons to ActionClickListenerA and ActionClickListenerB, and starts
 * a PostThread bound to this view; showExitContent then fills in the content. The view holds the
 * decoded ad bitmap and the tile bitmaps, which releaseResources frees. reloadContent and
 * exitGameCenter call releaseResources before handing control to the subclass's onRefresh or
 * onExit.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.community.widget.NdProjectView;
import com.nd.commplatform.community.widget.NdToolBar;

import java.util.List;

public abstract class ExitView extends LinearLayout {
	
	TextView titleText;
	private ImageButton closeButton;
	
	RelativeLayout contentLayout;
	
	ImageView adImage;
	
	TableLayout projectTable;
	private NdProjectView firstProjectView;
	private NdProjectView secondProjectView;
	private NdProjectView thirdProjectView;
	private NdProjectView fourthProjectView;
	
	TextView adText;
	Button actionButton;
	
	/**
	 * Held by this view: recycled before a replacement is loaded, and again in releaseResources.
	 */
	Bitmap adBitmap;
	
	public ExitView(Context context) {
		super(context);
		initViews();
	}
	
	public ExitView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public abstract void onRefresh();
	
	public abstract void onExit();

	// Shows either the project recommendations or a single exit ad, depending on the exit page config.
	static void showExitContent(ExitView exitView) {
		AdInfo exitAd = null;
		List<AdInfo> projectAds = null;
		// PrefsStore is initialised with this view's context before the flag is read or written.
		PrefsStore.init(exitView.getContext());
		// While the flag is false, no page config is read, so projectAds stays null and the
		// single-ad layout below falls back to getPauseAdFirst.
		if (PrefsStore.getBoolean("pref_key_exit_gamecenter_displayed", false)) {
			AdPageRankInfo pageInfo = AppDataManager.getInstance(exitView.getContext()).getPauseRank();
			if (pageInfo != null) {
				Logger2.info("Exit Page Type:" + pageInfo.getType() + ", Rank: " + pageInfo.getRank());
				// Page type 2 asks for the project tiles and type 3 for the top exit ad; other
				// types leave both null, which also ends in the single-ad layout.
				switch (pageInfo.getType()) {
				case 2:
					projectAds = AppDataManager.getInstance(exitView.getContext()).getPauseAdsWithImages();
					break;
				case 3:
					exitAd = AppDataManager.getInstance(exitView.getContext()).getPauseAdTop();
					break;
				default:
					break;
				}
			}
		}else {
			// first exit: only remember that the exit page has been shown
			PrefsStore.putBoolean("pref_key_exit_gamecenter_displayed", true);
		}
		
		// fillProjectAds returns false when there are too few ads, so a type-2 page can still fall
		// through to the single-ad layout here.
		if (exitView.fillProjectAds(projectAds)) {
			exitView.contentLayout.setVisibility(View.GONE);
			exitView.projectTable.setVisibility(View.VISIBLE);
			exitView.titleText.setText(StringRes.exitTitleProjects);
			exitView.actionButton.setText(StringRes.exitButtonProjects);
		}else {
			// A null nickname becomes an empty string so the formatted title does not contain the
			// text null.
			String nickName = NdCommplatform.getInstance().getNickName() == null ? "" : NdCommplatform.getInstance().getNickName();
			exitView.titleText.setText(exitView.getContext().getString(StringRes.exitTitleWithName, nickName));
			exitView.actionButton.setText(StringRes.exitButtonDefault);
			exitView.contentLayout.setVisibility(View.VISIBLE);
			exitView.projectTable.setVisibility(View.GONE);
			
			if (exitAd == null) {
				exitAd = AppDataManager.getInstance(exitView.getContext()).getPauseAdFirst();
			}
			
			if (exitAd != null) {
				Logger2.info("Exit Ad Rank:" + exitAd.getRank() + ", GameCenterTargetType:" + exitAd.getGameCenterTargetType() + 
						", GameCenterTargetAction:" + exitAd.getGameCenterTargetAction() + ", NormalTargetType:" + exitAd.getNormalTargetType() + 
						", NormalTargetAction:" + exitAd.getNormalTargetAction());
				AdStatistics.onAdBrowsedOnExit(exitView.getContext(), exitAd.getId());
				
				// The previous bitmap is recycled first, so a repeated call keeps only the newly
				// loaded image in memory.
				if (exitView.adBitmap != null) {
					exitView.adBitmap.recycle();
					exitView.adBitmap = null;
				}
				if (!TextUtils.isEmpty(exitAd.getImageUrl())) {
					exitView.adBitmap = ImageLoader.getInstance().loadImage(exitAd.getImageUrl(), PageType.Exit);
				}
				
				if (exitView.adBitmap != null) {
					exitView.adImage.setImageBitmap(exitView.adBitmap);
				}else {
					// Without a loaded bitmap, ad type 1 (the default exit ad) gets the default image
					// and every other type gets the fallback image.
					switch (exitAd.getAdType()) {
					case 1:
						exitView.adImage.setImageResource(DrawableIds.exitAdDefault);
						break;
					default:
						exitView.adImage.setImageResource(DrawableIds.exitAdFallback);
						break;
					}
				}
				
				if (TextUtils.isEmpty(exitAd.getAdText())) {
					exitView.adText.setVisibility(View.GONE);
				}else {
					exitView.adText.setText(exitAd.getAdText());
					exitView.adText.setVisibility(View.VISIBLE);
				}
			}else {
				exitView.adImage.setImageResource(DrawableIds.exitAdDefault);
				exitView.adText.setVisibility(View.GONE);
			}
			
			// The listener is attached even when exitAd is null; AdClickListener then opens the
			// navigator page or the redirect page.
			AdClickListener clickListener = new AdClickListener(exitAd, exitView.getContext());
			exitView.adImage.setOnClickListener(clickListener);
			exitView.adText.setOnClickListener(clickListener);
		}
	}

	/**
	 * Fills the four tiles and returns true only when there are enough ads. With network it needs
	 * at least 3: the first three are shown and the fourth tile becomes a synthetic "more" entry.
	 * Without network it needs at least 4, and all four are shown. Each shown ad is recorded as
	 * browsed. For example, a list of 3 ads gives true online but false offline.
	 */
	final boolean fillProjectAds(List<AdInfo> projectAds) {
		if (projectAds == null || projectAds.size() <= 0) {
			return false;
		}
		
		if (ConnectionChecker.isNetworkAvailable(getContext()) && projectAds.size() >= 3) {
			for (int i = 0; i < 3; i++) {
				AdStatistics.onAdBrowsedOnExit(getContext(), projectAds.get(i).getId());
				Logger2.info("Exit Project Ad Rank:" + projectAds.get(i).getRank() + ", GameCenterTargetType:" + projectAds.get(i).getGameCenterTargetType() + 
						", GameCenterTargetAction:" + projectAds.get(i).getGameCenterTargetAction() + ", NormalTargetType:" + projectAds.get(i).getNormalTargetType() + 
						", NormalTargetAction:" + projectAds.get(i).getNormalTargetAction());
			}
			
			firstProjectView.setProject(projectAds.get(0));
			secondProjectView.setProject(projectAds.get(1));
			thirdProjectView.setProject(projectAds.get(2));
			
			// Only the tile type ("more") and its background colour are set on this entry.
			AdInfo plusBtnProjectAd = new AdInfo();
			plusBtnProjectAd.setProjectType(4);
			plusBtnProjectAd.setBgColorInt(-1741799);
			fourthProjectView.setProject(plusBtnProjectAd);
			
		}else if (!ConnectionChecker.isNetworkAvailable(getContext()) && projectAds.size() >= 4) {
			for (int i = 0; i < 4; i++) {
				AdStatistics.onAdBrowsedOnExit(getContext(), projectAds.get(i).getId());
				Logger2.info("Exit Project Ad Rank:" + projectAds.get(i).getRank() + ", GameCenterTargetType:" + projectAds.get(i).getGameCenterTargetType() + 
						", GameCenterTargetAction:" + projectAds.get(i).getGameCenterTargetAction() + ", NormalTargetType:" + projectAds.get(i).getNormalTargetType() + 
						", NormalTargetAction:" + projectAds.get(i).getNormalTargetAction());
			}
			
			firstProjectView.setProject(projectAds.get(0));
			secondProjectView.setProject(projectAds.get(1));
			thirdProjectView.setProject(projectAds.get(2));
			fourthProjectView.setProject(projectAds.get(3));
			
		}else {
			return false;
		}
		
		return true;
		
	}
	
	private void initViews() {
		// The layout is attached to this LinearLayout, so every findViewById below searches it.
		LayoutInflater.from(getContext()).inflate(LayoutRes.exitView, this, true);
		
		titleText = (TextView) findViewById(IdRes.exitTitle);
		
		closeButton = (ImageButton) findViewById(IdRes.exitClose);
		closeButton.setOnClickListener(new ActionClickListenerA(this));
		
		contentLayout = (RelativeLayout) findViewById(IdRes.exitAdLayout);
		
		adImage = (ImageView) findViewById(IdRes.exitAdImage);
		
		projectTable = (TableLayout) findViewById(IdRes.exitProjectTable);
		adText = (TextView) findViewById(IdRes.exitAdText);
		
		actionButton = (Button) findViewById(IdRes.exitAction);
		actionButton.setOnClickListener(new ActionClickListenerB(this));
		
		firstProjectView = (NdProjectView) findViewById(IdRes.exitProjectFirst);
		secondProjectView = (NdProjectView) findViewById(IdRes.exitProjectSecond);
		thirdProjectView = (NdProjectView) findViewById(IdRes.exitProjectThird);
		fourthProjectView = (NdProjectView) findViewById(IdRes.exitProjectFourth);
		
		// The Handler is created on the thread that builds the view and is passed to PostThread
		// together with this view.
		Handler handler = new Handler();
		PostThread httpThread = new PostThread(this, handler);
		httpThread.start();
	}
	
	/**
	 * Frees every bitmap this view holds and nulls the tile fields, so the tiles must be looked up
	 * again before fillProjectAds can use them.
	 */
	private void releaseResources() {
		if (adBitmap != null) {
			adBitmap.recycle();
			adBitmap = null;
		}
		if (firstProjectView != null) {
			firstProjectView.releaseBitmap();
			firstProjectView = null;
		}
		if (secondProjectView != null) {
			secondProjectView.releaseBitmap();
			secondProjectView = null;
		}
		if (thirdProjectView != null) {
			thirdProjectView.releaseBitmap();
			thirdProjectView = null;
		}
		if (fourthProjectView != null) {
			fourthProjectView.releaseBitmap();
			fourthProjectView = null;
		}
	}
	
	/**
	 * Re-finds the four tiles that releaseResources cleared, then lets the subclass refresh.
	 */
	public final void reloadContent() {
		releaseResources();
		firstProjectView = (NdProjectView) findViewById(IdRes.exitProjectFirst);
		secondProjectView = (NdProjectView) findViewById(IdRes.exitProjectSecond);
		thirdProjectView = (NdProjectView) findViewById(IdRes.exitProjectThird);
		fourthProjectView = (NdProjectView) findViewById(IdRes.exitProjectFourth);
		onRefresh();
	}
	
	/**
	 * Releases this view's bitmaps, runs the subclass's onExit, and finally releases all toolbars
	 * through NdToolBar.
	 */
	public final void exitGameCenter() {
		releaseResources();
		onExit();
		NdToolBar.releaseAll();
	}
}
