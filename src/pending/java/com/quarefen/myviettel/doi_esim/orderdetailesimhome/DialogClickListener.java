/*
 * Adapts one click-callback object to the UIDialogImageCustom listener interfaces. It picks which
 * of two static handlers on MVOrderDetailChangeEsimHomeFragment$2 receives the held callback and
 * the clicked dialog.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimhome;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class DialogClickListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final MVOrderDetailChangeEsimHomeFragment$2 callback;
    // 0 selects the success action, anything else the expiry action
    public final int type;

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.type) {
            case 0:
                MVOrderDetailChangeEsimHomeFragment$2.lambda$onActionSuccess$1(this.callback, dialog);
                return;
            default:
                MVOrderDetailChangeEsimHomeFragment$2.lambda$onActionExpries$0(this.callback, dialog);
                return;
        }
    }

    /**
     * The type is fixed at construction, so one instance always sends clicks to the same handler.
     */
    public DialogClickListener(MVOrderDetailChangeEsimHomeFragment$2 callback, int type) {
        this.type = type;
        this.callback = callback;
    }
}
