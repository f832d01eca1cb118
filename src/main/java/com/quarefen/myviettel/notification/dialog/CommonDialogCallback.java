package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;

/**
 * Forwards dialog clicks to the wrapped callback; dialog clicks are chosen by mode.
 */
public final class CommonDialogCallback implements UIDialogImageCustomEdit.UIDialogCustomListener, InterfaceContract.Button{

    public final CommonCallback callback;
    public final int mode;

    /**
     * callback must be NormalNotificationDialogFragment_64 for mode 0 and for the int click. For
     * any other mode's dialog click it must be NormalNotificationDialogFragment_66.
     */
    public CommonDialogCallback(int mode, CommonCallback callback ) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (mode){
            case 0:
                NormalNotificationDialogFragment_64.onCheckRegInforConfirmed((NormalNotificationDialogFragment_64) callback, dialog);
                break;
            default:
                NormalNotificationDialogFragment_66.onUpdateInfoChosen((NormalNotificationDialogFragment_66) callback, dialog);
                break;
        }
    }

    @Override
    public void onClick(int i) {
        // Ignores mode and always casts to NormalNotificationDialogFragment_64. A callback of
        // another type throws ClassCastException.
        NormalNotificationDialogFragment_64.onCheckRegInforOption((NormalNotificationDialogFragment_64) callback, i);
    }
}
