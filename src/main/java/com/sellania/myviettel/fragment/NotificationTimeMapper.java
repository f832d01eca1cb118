/*
 * Reads a notification's time in milliseconds as a long key, for ordering or comparing
 * NotificationModel objects by time.
 */
package com.sellania.myviettel.fragment;

import com.sellania.myviettel.model.NotificationModel;

import java.util.function.ToLongFunction;

public final class NotificationTimeMapper implements ToLongFunction{

    @Override
    public final long applyAsLong(Object notificationModel) {
        return ((NotificationModel) notificationModel).getTimeMillisNotification();
    }
}
