package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

/**
 * The name most callers use for AddressCallback, the shared dialog listener and helper class of
 * this package: the same kind-indexed handlers and the same static helpers.
 */
public final class MultiActionDialogListener extends AddressCallback {

    public MultiActionDialogListener(int kind) {
        super(kind);
    }
}
