/*
 * Shows a pause-screen ad as an image and a summary text, chosen from AppDataManager. showPauseAd
 * shows the first ad on the first pause and the second ad on the next. After that, the pause page
 * type picks either a one-time ad or one of two repeating cycles. Each cycle rebinds an ad and
 * posts a message delayed by 5 s to its handler, counting shows so that browse statistics are
 * recorded only for the first five. stop ends both cycles and releases the current bitmap, and
 * subclasses supply updateState.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PauseAdView extends LinearLayout {

	/**
	 * Both repeating cycles check this; once stop sets it to false they neither bind nor post the
	 * next message.
	 */
	private boolean running = true;

    private Handler handler = new WebFragmentHandler(this);

	private Bitmap pauseBitmap;

	private ImageButton closeButton;

	private ImageView iconView;

	private TextView titleView;
	
	/**
	 * Counts the shows already recorded for browse statistics in each cycle. showPauseAd resets
	 * the matching counter to 0 when it starts that cycle.
	 */
	int centerShowCount;
	int zoneShowCount;

	public PauseAdView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.initView();
	}

	public PauseAdView(Context context) {
		super(context);
		
		this.initView();
	}

	/**
	 * With null info, it shows the default icon and text. With an ad, it uses the loaded image or,
	 * when none loads, a drawable chosen by ad type (1, 2, or any other). isShowCount decides
	 * whether this show is recorded.
	 */
	private void bindData(AdInfo2 info, boolean isShowCount) {
		Logger2.info("----------------setData(" + isShowCount + ")");

		if (null != info) {
			Logger2.info("Pause Ad Rank:" + info.getRank()
					+ ", GameCenterTargetType:" + info.getGameCenterTargetType()
					+ ", GameCenterTargetAction:" + info.getGameCenterTargetAction()
					+ ", NormalTargetType:" + info.getNormalTargetType()
					+ ", NormalTargetAction:" + info.getNormalTargetAction());

			if (isShowCount) {
				AdStatistics.onAdBrowsedOnPause(getContext(),
            		info.getId());	
			}

			// The previous ad's bitmap is released before the next one is loaded, so at most one
			// is held at a time.
			if (null != pauseBitmap) {
				pauseBitmap.recycle();
				pauseBitmap = null;
			}

			if (!TextUtils.isEmpty(info.getImageUrl())) {
				pauseBitmap = ImageLoader.getInstance().loadImage(info.getImageUrl(), PageType.Pause);
			}

			if (null != pauseBitmap) {
		        iconView.setImageBitmap(pauseBitmap);
			} else {
				// no image loaded: fall back to a bundled drawable by ad type
				switch (info.getAdType()) {
				case 1:
					iconView.setImageResource(DrawableIds.pauseAdIcon);
					break;

				case 2:
					iconView.setImageResource(DrawableIds.pauseAdIconAlt);
					break;

				default:
					iconView.setImageResource(DrawableIds.pauseAdIconFallback);
					break;
				}
			}

			titleView.setText(info.getAdSummary());
		} else {
			iconView.setImageResource(DrawableIds.pauseAdIcon);
			titleView.setText(StringRes.pauseAdDefaultText);
		}

		// The listener is built and set on both views even when info is null.
		ToolbarClickListener clickListener = new ToolbarClickListener(
				info, getContext());
		clickListener.setCallback(new ProgressCallback(this));
		iconView.setOnClickListener(clickListener);
		titleView.setOnClickListener(clickListener);
	}

	private void initView() {
		running = true;

		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		inflater.inflate(LayoutRes.pauseAdView, this, true);

		closeButton = (ImageButton) findViewById(IdRes.closeButton);
		closeButton.setOnClickListener(new ActionClickListenerC(this));

		iconView = (ImageView) findViewById(IdRes.adImage);
		titleView = (TextView) findViewById(IdRes.adText);

		// This Handler is bound to the looper of the calling thread and passed to the started
		// PostThreadB.
		Handler handler = new Handler();
		PostThreadB lout = new PostThreadB(this, handler);
		lout.start();
	}
	
	final void showDefaultAd() {
    	bindData(AppDataManager.getInstance(getContext()).getFirstAd(), true);
	}

	// Shows each of the first two pages once, then the page type from the pause page info.
	static void showPauseAd(PauseAdView view) {
		PrefsStore.init(view.getContext());
		// Each static getBoolean/putBoolean is preceded by init with this view's context;
		// keep that pairing. Flags are set only after the ad is shown.
		if (!PrefsStore.getBoolean("pref_key_pause_gamezone_displayed", false)) {
			view.showDefaultAd();
			PrefsStore.init(view.getContext());
			PrefsStore.putBoolean("pref_key_pause_gamezone_displayed", true);
		} else {
			PrefsStore.init(view.getContext());
			if (!PrefsStore.getBoolean("pref_key_pause_gamecenter_displayed", false)) {
				view.showGameCenterAd();
				PrefsStore.init(view.getContext());
				PrefsStore.putBoolean("pref_key_pause_gamecenter_displayed", true);
			} else {
				OmissiveOrderInfo pageInfo = AppDataManager.getInstance(
						view.getContext()).getOmissiveOrder();
				if (pageInfo != null) {
					Logger2.info("Pause Page Type:" + pageInfo.getType()
							+ ", Rank: " + pageInfo.getRank());
					switch (pageInfo.getType()) {
					case 1:
						view.showDefaultAd();
						break;

					case 2:
						view.showGameCenterAd();
						break;

					case 3:
						view.zoneShowCount = 0;
						view.showGameZoneAd();
						break;

					case 4:
						view.centerShowCount = 0;
						view.showCenterAd();
						break;

					default:
						view.showDefaultAd();
						break;
					}
				} else {
					view.showDefaultAd();
				}
			}
		}
	}
	
	/**
	 * Falls back to the first ad when no second ad exists.
	 */
	final void showGameCenterAd() {
		AdInfo2 info = AppDataManager.getInstance(
				getContext()).getSecondAd();
		
		bindData (
				info != null ? info : AppDataManager.getInstance(
						getContext()).getFirstAd(), true);
	}

	final void showGameZoneAd() {
		if (running) {
			// Without a network nothing is bound, but the 5-second message is still posted. While
			// zoneShowCount is 0 to 4 the show is recorded; from the sixth bind on, it is not.
			if (ConnectionChecker.isNetworkAvailable(getContext())) {
				AdInfo2 info = AppDataManager.getInstance(
						getContext()).getActiveAd();
				
				if (info == null) {
					info = AppDataManager.getInstance(
							getContext()).getFirstAd();
				}
				
				if (zoneShowCount < 5) {
					bindData(info, true);
					zoneShowCount ++;
				} else {
					bindData(info, false);
				}
			}

			handler.sendEmptyMessageDelayed(1, 5 * 1000);
		}
	}
	
	/**
	 * Mirrors showGameZoneAd, using the third ad and posting message 2 instead of 1.
	 */
	final void showCenterAd() {
		if (running) {
			if (ConnectionChecker.isNetworkAvailable(getContext())) {
				AdInfo2 info = AppDataManager.getInstance(
						getContext()).getThirdAd();
				
				if (info == null) {
					info = AppDataManager.getInstance(
							getContext()).getFirstAd();
				}
				
				if (centerShowCount < 5) {
					bindData(info, true);
					centerShowCount ++;
				} else {
					bindData(info, false);
				}
			}

			handler.sendEmptyMessageDelayed(2, 5 * 1000);
		}
	}

	public abstract void updateState(boolean isClose, boolean quick);

	/**
	 * Clearing running stops both cycles at their next pass.
	 */
	public final void stop() {
		this.running = false;

		if (null != this.pauseBitmap) {
			pauseBitmap.recycle();
			pauseBitmap = null;
		}
	}

}
