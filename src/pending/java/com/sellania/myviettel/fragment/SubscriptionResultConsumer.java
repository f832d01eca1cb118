package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Mode 0 takes the Boolean mark-all result, and any other mode takes the Throwable. Success and
 * error therefore each need their own instance.
 */
public final class SubscriptionResultConsumer implements Consumer {

    public final int mode;
    public final NotificationFragment$6 owner;

    public SubscriptionResultConsumer(NotificationFragment$6 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (mode) {
            case 0:
                NotificationFragment$6.handleMarkAllResult (owner, (Boolean) object);
                break;
            default:
                NotificationFragment$6.handleMarkAllError(owner, (Throwable) object);
                break;
        }
    }
}
