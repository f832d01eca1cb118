/*
 * Adapts RxPermissions callbacks to the presenter, and its mode, fixed at construction, selects
 * the handler. Grant mode casts the value to Boolean; any other mode treats the value as a
 * Throwable.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer {

    private int mode;
    static final int MODE_PERMISSION_GRANTED = 0;

    static final int MODE_PERMISSION_ERROR = 1;




    private MVSendDataWomansDayPresenter presenter;

    public PermissionResultConsumer(MVSendDataWomansDayPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (mode) {
            case MODE_PERMISSION_GRANTED:
                presenter.grantedContactPermission((Boolean) value);
                break;
            default:
                presenter.handlePermissionError((Throwable) value);
                break;
        }
    }
}
