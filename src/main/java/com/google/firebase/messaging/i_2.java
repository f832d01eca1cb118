package com.google.firebase.messaging;

import android.app.NotificationManager;

/**
 * Notification-delegate calls (API 29) kept apart from their caller: proxy notifications are
 * handed to Google Play services, or taken back from it.
 */
public final class i_2 {
    private i_2() {
    }

    public static void o(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void A(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
