/*
 * A page that stands in for one of two real pages, one built for a logged-in user and one for a
 * logged-out user, each by an IContentCreator. onResume picks or builds the page that matches the
 * login state and session id and makes it active. Showing, hiding, inflation, listeners and
 * activity results are then passed to that page. switchTo and getBackContent hand the creators to
 * a fresh wrapper after closing this wrapper's cached pages.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.request.EventDispatcher;
import com.nd.commplatform.request.PlatformFacade;

public class NdFrameInnerContentWrapper extends NdFrameInnerContent {
	
	private IContentCreator loggedInCreator;
	private IContentCreator loggedOutCreator;
	
	/**
	 * Page chosen by the latest onResume. It is null before the first onResume, and show2 and
	 * inflateContent use it without a check, so onResume must run first.
	 */
	private NdFrameInnerContent activeContent;
	/**
	 * Active page from before the latest onResume; switchTo compares it with activeContent to tell
	 * whether onResume changed the page.
	 */
	private NdFrameInnerContent committedContent;
	private NdFrameInnerContent loggedInContent;
	private NdFrameInnerContent loggedOutContent;
	
	/**
	 * Session id the logged-in page was built for; a different session id makes onResume rebuild
	 * that page.
	 */
	private String cachedUserKey;
	
	public NdFrameInnerContentWrapper(Context context) {
		super(context);
	}

	public NdFrameInnerContentWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Closes both cached pages with hint 1, which finishes their callbacks, and copies the
	 * creators. The other wrapper starts with no pages and builds them in its own onResume.
	 */
	private void transferTo(NdFrameInnerContentWrapper other) {
		if (loggedOutContent != null) {
			loggedOutContent.onHidden(1);
			loggedOutContent = null;
		}
		if (loggedInContent != null){
			loggedInContent.onHidden(1);
			loggedInContent = null;
		}
		other.loggedInCreator = loggedInCreator;
		other.loggedOutCreator = loggedOutCreator;
	}
	
	@Override
	public final NdFrameInnerContent switchTo(int tag) {
		// The page changed in the last onResume, for example when a login made the logged-in page
		// replace the logged-out one. A fresh wrapper is returned, and the page that was active
		// before is kept in the slot for the current login state.
		if (committedContent != activeContent) {
			NdFrameInnerContentWrapper copy = new NdFrameInnerContentWrapper(getContext());
			transferTo(copy);
			PlatformFacade.getInstance();
			if (PlatformFacade.isLoggedIn()) {
				loggedInContent = committedContent;
				PlatformFacade.getInstance();
				cachedUserKey = PlatformFacade.getSessionId();
			} else {
				loggedOutContent = committedContent;
			}
			return copy;
		} else {
			// The page did not change, so the tag goes to the active page and this wrapper stays.
			activeContent.switchTo(tag);
			return this;
		}
	}
	
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activeContent != null) {
			activeContent.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**
	 * This setter and the two below reach only the active page; with no active page the value is
	 * dropped, not kept for later.
	 */
	public final void setOuterFrameListener(OnUpdateContentOuterFrameListener outerFrameListener) {
		if (activeContent != null) {
			activeContent.setOuterFrameListener(outerFrameListener);
		}
	}
	
	public final void setKeepAlive(boolean keepAlive) {
		if (activeContent != null) {
			activeContent.setKeepAlive(keepAlive);
		}
	}
	
	public final void setPanelHelper(NdPlatformPanelHelper panelHelper) {
		if (activeContent != null) {
			activeContent.setPanelHelper(panelHelper);
		}
	}
	
	public final void setLoggedInCreator(IContentCreator creator) {
		loggedInCreator = creator;
	}
	
	public final void setLoggedOutCreator(IContentCreator creator) {
		loggedOutCreator = creator;
	}
	
	/**
	 * These hooks are empty because inflateContent, show2 and getContentView go to the active
	 * page, so the wrapper never inflates a view of its own.
	 */
	@Override
	protected final View createContentView(LayoutInflater layoutInflater) {
		return null;
	}
	
	@Override
	protected final void onPrepareView() {}
	
	@Override
	protected final void onViewCreated(View contentView) {}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {}

	/**
	 * Before any page is active, the keep-alive answer comes from
	 * EventDispatcher.defaultKeepAlive.
	 */
	@Override
	public final boolean isKeepAlive() {
		if (activeContent == null) {
			return EventDispatcher.defaultKeepAlive();
		} else {
			return activeContent.isKeepAlive();
		}
	}
	
	@Override
	public final void show2(boolean partly, int hint) {
		activeContent.show2(partly, hint);
	}
	
	@Override
	public final void onHidden(int hint) {
		if (activeContent != null) {
			activeContent.onHidden(hint);
		}
	}
	
	@Override
	public final void onResume() {
		// Remember the old page before choosing the new one, so that switchTo can detect a change.
		committedContent = activeContent;
		
		NdFrameInnerContent newContent;
		PlatformFacade.getInstance();
		if (PlatformFacade.isLoggedIn()) {
			if (loggedInContent == null) {
				// First logged-in showing: build the page and remember the session it belongs to.
				loggedInContent = loggedInCreator.create();
				PlatformFacade.getInstance();
				cachedUserKey = PlatformFacade.getSessionId();
			} else {
				PlatformFacade.getInstance();
				// Another session has logged in, so the old user's page is closed and rebuilt for
				// the new session.
				if (!cachedUserKey.equals(PlatformFacade.getSessionId())) {
					loggedInContent.onHidden(1);
					loggedInContent = loggedInCreator.create();
					PlatformFacade.getInstance();
					cachedUserKey = PlatformFacade.getSessionId();
				}
			}
			
			// While logged in, a cached logged-out page is closed and dropped.
			if (loggedOutContent != null) {
				loggedOutContent.onHidden(1);
				loggedOutContent = null;
			}
			newContent = loggedInContent;
		} else {
			if (loggedOutContent == null) {
				loggedOutContent = loggedOutCreator.create();
				// The logged-out creator may return null. In that case the logged-in page moves to
				// the logged-out slot if one exists; otherwise the logged-in creator builds the
				// page.
				if (loggedOutContent == null) {
					if (loggedInContent != null) {
						loggedOutContent = loggedInContent;
						loggedInContent = null;
					} else {
						loggedOutContent = loggedInCreator.create();
					}
				} else {
					// A real logged-out page replaces the cached logged-in page, which is closed.
					// When a logged-out page was already cached, this whole block is skipped and
					// any logged-in page stays.
					if (loggedInContent != null) {
						loggedInContent.onHidden(1);
						loggedInContent = null;
					}
				}
			}
			newContent = loggedOutContent;
		}
		
		activeContent = newContent;
	}
	
	@Override
	public final boolean canGoBack() {
		PlatformFacade.getInstance();
		// Logged out with a logged-in page still cached: the logged-out creator decides. Logged
		// out with nothing cached in either slot: back is allowed. Logged out with only a
		// logged-out page: back is refused.
		if (!PlatformFacade.isLoggedIn()) {
			if (loggedInContent != null) {
				return loggedOutCreator.canGoBack();
			} else {
				return loggedOutContent == null;
			}
		} else {
			// While logged in, back is allowed only until onResume has made the logged-in page
			// active.
			return activeContent != loggedInContent;
		}
	}
	
	@Override
	public final NdFrameInnerContent getBackContent() {
		// The fresh wrapper gets the creators, and this wrapper's pages are closed.
		NdFrameInnerContentWrapper wraper = new NdFrameInnerContentWrapper(getContext());
		transferTo(wraper);
		return wraper;
	}
	
	@Override
	public final void inflateContent() {
		activeContent.inflateContent();
	}
	
	@Override
	public final View getContentView() {
		return activeContent;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A cached logged-in page receives keys even while the logged-out page is active; the
		// default handling runs only when neither page exists.
		if (loggedInContent != null) {
			return loggedInContent.onKeyDown(keyCode, event);
		} else if (loggedOutContent != null) {
			return loggedOutContent.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Builds one of the two pages of the wrapper. canGoBack tells whether back may leave the page
	 * it builds while that page is out of date.
	 */
	public interface IContentCreator {
		/**
		 * May return null; for the logged-out creator, onResume then falls back to the logged-in
		 * page or the logged-in creator.
		 */
		NdFrameInnerContent create();

		boolean canGoBack();
	}
}
