package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

/**
 * The target and value types depend on mode. Mode 0 expects NotificationFragment with a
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
                ((NotificationFragment) target).handleDeleteError((Throwable) object);
                break;
            default:
                ((ManagerPasswordFragment) target).postDelayedOnMainLooper((String) object);
                break;
        }
    }
}
