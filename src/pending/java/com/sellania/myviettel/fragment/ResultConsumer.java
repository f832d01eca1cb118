package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

/**
 * The target and value types depend on mode. Mode 0 expects NotificationFragment$10 with a
 * Throwable; any other mode expects ManagerPasswordFragment with a String.
 */
public final class ResultConsumer implements Consumer {

    public final int mode;
    public final Object target;

    public ResultConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) throws Exception {
        switch (mode) {
            case 0:
                NotificationFragment$10.handleError((NotificationFragment$10) target, (Throwable) object);
                break;
            default:
                ((ManagerPasswordFragment) target).postDelayedOnMainLooper((String) object);
                break;
        }
    }
}
