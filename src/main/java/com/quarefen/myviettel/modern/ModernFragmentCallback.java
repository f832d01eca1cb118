/*
 * Routes callbacks from a pull-to-refresh view, a wifi reset dialog and custom image dialogs to
 * the fragment held in target, casting it to the type each callback expects. The caller must pair
 * target with the right kind and callback, because a fragment of the wrong type fails with
 * ClassCastException at the cast.
 */
package com.quarefen.myviettel.modern;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.NetWorkWifiInfo;

public final class ModernFragmentCallback implements UIDialogImageCustomEdit.UIDialogCustomListener, DialogChangeWifi.OnDialogReset, SwipeRefreshLayout.OnRefreshListener {
    // Selects which dialog callback onClick forwards to.
    public final int kind;
    public final Object target;

    public ModernFragmentCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onRefresh() {
        ModernFragment.reloadWifi((ModernFragment) this.target);
    }

    @Override
    public void resetInfo(NetWorkWifiInfo netWorkWifiInfo, String str) {
        ((InfoWifiFragment) this.target).confirmWifiChange(netWorkWifiInfo, str);
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Kind 0 goes to the wifi toggle confirmation, and every other value, not just 1, reaches
        // the modem reset.
        switch (this.kind) {
            case 0:
                ((InfoWifiFragment_1) this.target).onTurnWifiConfirmed(dialog);
                return;
            default:
                ((InfoModemFragment) this.target).resetModemFromDialog(dialog);
                return;
        }
    }
}
