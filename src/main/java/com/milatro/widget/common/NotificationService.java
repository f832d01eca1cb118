package com.milatro.widget.common;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The call widget's access to the notification manager; the incoming-call notification is
 * cancelled through it when the call is answered, rejected or ends.
 */
public class NotificationService {

    private static NotificationService instance;
    private final NotificationManager notificationManager;

    private NotificationService(Context context) {
        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized NotificationService getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationService(context);
        }
        return instance;
    }

    public void cancelNotification(int notificationId) {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }
}
