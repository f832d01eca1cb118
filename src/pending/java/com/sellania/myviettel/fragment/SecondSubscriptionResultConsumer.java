package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

/**
 * Mode 0 takes the Boolean delete-all result, and any other mode takes the Throwable. Success and
 * error therefore each need their own instance.
 */
public final class SecondSubscriptionResultConsumer implements Consumer {

    public final int mode;
    public final NotificationFragment$9 owner;

    public SecondSubscriptionResultConsumer(NotificationFragment$9 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (mode) {
            case 0:
                NotificationFragment$9.handleDeleteAllResult(owner, (Boolean) object);
                break;
            default:
                NotificationFragment$9.handleDeleteAllError(owner, (Throwable) object);
                break;
        }
    }
}
