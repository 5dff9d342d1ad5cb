/*
 * Pairs a notification's PendingIntent with its RemoteViews; both fields start out null.
 */
package com.nd.commplatform.request;

import android.app.PendingIntent;
import android.widget.RemoteViews;

final class NotificationHolder {

    NotificationHolder() {
    }

	PendingIntent pendingIntent;
	RemoteViews remoteViews;
}
