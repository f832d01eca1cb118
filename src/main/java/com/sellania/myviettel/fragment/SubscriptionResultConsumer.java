/*
 * Routes the outcome of the mark-all path to the owning fragment: mode 0 passes a Boolean result
 * to handleMarkAllResult, and any other mode passes a Throwable to handleMarkAllError.
 */
package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

public final class SubscriptionResultConsumer implements Consumer {

    public final int mode;
    public final NotificationFragment owner;

    public SubscriptionResultConsumer(NotificationFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (mode) {
            case 0:
                owner.handleMarkAllResult((Boolean) object);
                break;
            default:
                owner.handleMarkAllError((Throwable) object);
                break;
        }
    }
}
