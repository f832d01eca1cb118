/*
 * A java.util.function predicate, not an RxJava one, that keeps notifications for which
 * NotificationFragment.isUnreadNotification returns true.
 */
package com.sellania.myviettel.fragment;

import com.sellania.myviettel.model.NotificationModel;

import java.util.function.Predicate;

public final class NotificationFilter implements Predicate{

    @Override
    public final boolean test(Object notificationModel) {
        return NotificationFragment.isUnreadNotification((NotificationModel) notificationModel);
    }
}
