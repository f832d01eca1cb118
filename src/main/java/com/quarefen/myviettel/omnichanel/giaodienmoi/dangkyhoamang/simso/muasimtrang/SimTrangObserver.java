/*
 * Forwards LiveData values to SimTrangActivity, picking the handler by kind: kind 0 sends the
 * value to showConfig as a config response, and any other kind sends it to showDeliveryFee as a
 * Long.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang;

import androidx.lifecycle.Observer;

import com.sellania.myviettelV2.model.ConfigSimTrangResult;

/** LiveData observer dispatcher for SimTrangActivity; kind selects the handler. */
public final class SimTrangObserver implements Observer {
    public final int kind;
    public final SimTrangActivity activity;

    public SimTrangObserver(SimTrangActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The Observer is raw, so each cast happens only here, and a value of the wrong type for
        // this kind throws ClassCastException when the LiveData emits.
        switch (kind) {
            case 0:
                activity.showConfig((ConfigSimTrangResult.ConfigSimTrangResponse) value);
                return;
            default:
                activity.showDeliveryFee((Long) value);
                return;
        }
    }
}
