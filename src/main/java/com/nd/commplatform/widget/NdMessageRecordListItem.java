package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

/**
 * Row of the chat history: the time, then the message on the right when the user sent it or on
 * the left when the other user did. The fields are null until inflation finishes.
 */
public class NdMessageRecordListItem extends LinearLayout {
	public TextView timeView;
	public TextView ownView;
	public TextView peerView;

	public NdMessageRecordListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdMessageRecordListItem(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		timeView = (TextView) findViewById(IdRes.recordTime);
		ownView = (TextView) findViewById(IdRes.recordOwnText);
		peerView = (TextView) findViewById(IdRes.recordPeerText);
	}
}
