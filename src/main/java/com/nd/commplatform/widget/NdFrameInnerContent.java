/*
 * Base class for a page shown inside the platform's outer frame. inflateContent builds the page
 * once from the subclass hooks, wrapping the view in a ScrollView unless scrollable is false.
 * show2 and onHidden report showing and hiding; a hide with hint 1 finishes and drops every
 * registered callback. setLoading keeps a counter of open loads and tells the outer frame whether
 * any load is still open.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.request.CallbackEntry;
import com.nd.commplatform.request.StringRes;
import java.util.Vector;

public abstract class NdFrameInnerContent extends LinearLayout {
	
	public boolean cancelable;
	/**
	 * Created on first use; it holds request-code and listener pairs in the order they were added,
	 * and addCallback allows several pairs with the same code.
	 */
	private Vector callbacks;
	public String titleText;
	public String hintText;
	protected OnClickListener clickListener;
	/**
	 * getActionButton reads this field directly, so it must be set before that method is called.
	 */
	public NdPlatformPanelHelper panelHelper;
	
	private OnInvisibleListener invisibleListener;
	private OnUpdateContentOuterFrameListener outerFrameListener;
	
	/**
	 * Number of open loads; setLoading never lets it drop below 0.
	 */
	protected int refCount = 0;
	
	public final void notifyOuterFrame() {
		if (outerFrameListener != null) {
			outerFrameListener.onUpdate();
		}
	}
	
	private final void notifyLoadingChanged(boolean isLoading) {
		if (outerFrameListener != null) {
			outerFrameListener.onLoadingChanged(isLoading);
		}
	}
	
	
	/**
	 * inflateContent calls createContentView, then onPrepareView, then onViewCreated; the last two
	 * are skipped when createContentView returns null.
	 */
	protected abstract void onPrepareView();
	protected abstract View createContentView(LayoutInflater layoutInflater);
	protected abstract void onViewCreated(View contentView);
	protected abstract void onVisibilityChanged(boolean partly, int hint);
	
	
	public NdFrameInnerContent switchTo(int tag) {
		return this;
	}
	
	public boolean canGoBack() {
		return false;
	}
	
	public NdFrameInnerContent getBackContent() {
		return null;
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	
	public void onResume() {}
	
	public boolean isKeepAlive() {
		return keepAlive;
	}

	/**
	 * Read and written only through isKeepAlive and setKeepAlive; the default is false.
	 */
	private boolean keepAlive;
	
	public NdFrameInnerContent(Context context) {
		super(context);
	}
	
	public NdFrameInnerContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Field initializers run after the LinearLayout constructor, so getContext already returns the
	 * context here.
	 */
	protected String defaultTitle = getContext().getString(StringRes.defaultTitle);
	
	public boolean dirty = false;
	protected boolean initialized = false;
	
	public final Button getActionButton() {
		return panelHelper.header.actionButton;
	}
	
	public void setKeepAlive(boolean keepAlive) {
		this.keepAlive = keepAlive;
	}
	
	protected boolean interactive = true;
	/**
	 * inflateContent reads this flag, so a subclass must set it before inflation.
	 */
	protected boolean scrollable = true;
	private boolean inflated = false;
	
	public void setPanelHelper(NdPlatformPanelHelper panelHelper) {
		this.panelHelper = panelHelper;
	}
	
	public final void setInvisibleListener(OnInvisibleListener invisibleListener) {
		this.invisibleListener = invisibleListener;
	}
	
	public void setOuterFrameListener(OnUpdateContentOuterFrameListener outerFrameListener) {
		this.outerFrameListener = outerFrameListener;
	}
	
	/**
	 * Calls are counted. For example, true, true, false leaves 1, so the frame still sees a load
	 * in progress; another false reaches 0 and clears it, and a further false stays at 0.
	 */
	public final void setLoading(boolean isLoading) {
		if (isLoading) {
			refCount++;
		} else {
			refCount--;
			if (refCount < 0) {
				refCount = 0;
			}
		}
		notifyLoadingChanged(refCount > 0);
	}
	
	private boolean firstShown = false;
	/**
	 * The first showing is always reported as partly shown, even when a full showing is asked for.
	 * Later calls pass partly through unchanged. Every call sends the loading state and the panel
	 * helper again so that the frame matches this page.
	 */
	public void show2(boolean partly, int hint) {
		if (!partly && !firstShown) {
			partly = true;
		}
		firstShown = true;
		notifyLoadingChanged(refCount > 0);
		refreshPanelHelper();
		onVisibilityChanged(partly, hint);
	}
	
	/**
	 * Hint 1 finishes each callback, newest first, and empties the list; other hints keep the
	 * callbacks. The invisible listener is told for every hint.
	 */
	public void onHidden(int hint) {
		if (hint == 1) {
			if (callbacks != null) {
				for (int i = callbacks.size() - 1; i >= 0; i--) {
					((CallbackEntry)callbacks.get(i)).callback.markFinished();
				}
				callbacks.removeAllElements();
			}
		}
		if (invisibleListener != null) {
			invisibleListener.onInvisible(hint);
		}
	}
	
	/**
	 * Skips the loading and panel refresh that show2 performs and always reports a partial
	 * showing.
	 */
	public final void showForced(int hint) {
		onVisibilityChanged(true, hint);
	}
	
	/**
	 * A null listener is ignored and null is returned. Otherwise the same listener is returned, so
	 * the caller can pass it straight on.
	 */
	public final NdCallbackListener addCallback(int what, NdCallbackListener callback) {
		if (callback == null) {
			return null;
		}
		if (callbacks == null) {
			callbacks = new Vector();
		}
		callbacks.add(new CallbackEntry(what, callback));
		return callback;
	}
	
	/**
	 * Global callbacks use the code -1, so getCallback, replaceCallback and removeCallback reach
	 * them with -1.
	 */
	public final NdCallbackListener addGlobalCallback(NdCallbackListener callback) {
		return addCallback(-1, callback);
	}
	
	/**
	 * Finishes and drops only the oldest entry with this code, then appends the new one; any
	 * further entries with the code that addCallback left behind stay in the list.
	 */
	public final NdCallbackListener replaceCallback(int what,
			NdCallbackListener callback) {
		if (callback == null) {
			return null;
		}
		if (callbacks == null) {
			callbacks = new Vector();
		}
		for (int i = 0, length = callbacks.size(); i < length; i++) {
			CallbackEntry entry = (CallbackEntry)callbacks.elementAt(i);
			if (entry.what == what) {
				entry.callback.markFinished();
				callbacks.remove(i);
				break;
			}
		}
		callbacks.add(new CallbackEntry(what, callback));
		return callback;
	}
	
	/**
	 * The search runs from the end, so the most recently added listener for the code wins.
	 */
	public final NdCallbackListener getCallback(int what) {
		if (callbacks != null) {
			for (int i = callbacks.size() - 1; i >= 0; i--) {
				if (((CallbackEntry)callbacks.elementAt(i)).what == what) {
					return ((CallbackEntry)callbacks.get(i)).callback;
				}
			}
		}
		return null;
	}

	/**
	 * Finishes and removes every entry with this code and returns the newest one's listener, or
	 * null if there is none. Iterating backwards keeps the remaining indexes valid after each
	 * remove.
	 */
	public final NdCallbackListener removeCallback(int what) {
		NdCallbackListener found = null;
		if (callbacks != null) {
			for (int i = callbacks.size() - 1; i >= 0; i--) {
				if (((CallbackEntry)callbacks.elementAt(i)).what == what) {
					if (found == null) {
						found = ((CallbackEntry)callbacks.get(i)).callback;
					}
					((CallbackEntry)callbacks.get(i)).callback.markFinished();
					callbacks.remove(i);
				}
			}
		}
		return found;
	}
	
	protected final void refreshPanelHelper() {
		if (panelHelper != null) {
			onPanelHelperChanged(panelHelper);
		}
	}
	
	protected void onPanelHelperChanged(NdPlatformPanelHelper panelHelper) {}
	
	/**
	 * The flag is set before anything else, so later calls do nothing, even when createContentView
	 * returned null the first time.
	 */
	public void inflateContent() {
		if (inflated) {
			return;
		}
		inflated = true;
		
		Context context = super.getContext();
		
		LayoutInflater layoutInflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = createContentView(layoutInflater);
		if (contentView != null) {
			onPrepareView();
			// Fill in both directions with weight 1 lets the page take all the space the frame
			// leaves it. setFillViewport makes short content still stretch to the full height of
			// the ScrollView.
			LinearLayout.LayoutParams layoutParams
					= new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.FILL_PARENT, 1f);
			contentView.setLayoutParams(layoutParams);
			if (!scrollable) {
				addView(contentView);
			}
			else {
				ScrollView scrollView = new ScrollView(context);
				scrollView.setFillViewport(true);
				scrollView.setFadingEdgeLength(0);
				scrollView.setLayoutParams(layoutParams);
				addView(scrollView);
				scrollView.addView(contentView);
			}
			onViewCreated(contentView);
		}
	}
	
	/**
	 * Subclasses that show another view can return it here; the wrapper returns its active page.
	 */
	public View getContentView() {
		return this;
	}

	/**
	 * Told when the page is hidden; hint 1 means the page is closed for good.
	 */
	public interface OnInvisibleListener {
		void onInvisible(int hint);
	}

	/**
	 * The outer frame (title bar, bottom bar) listening to the page shown in it.
	 */
	public interface OnUpdateContentOuterFrameListener {
		/** The page changed its frame flags; the frame reads them again. */
		void onUpdate();

		/** The page started or stopped loading. */
		void onLoadingChanged(boolean isLoading);
	}
}
