/*
 * Forwards promotion list results and dialog clicks to static handlers, using two untyped fields
 * whose real types depend on the callback. Both list callbacks always cast target to
 * NormalNotificationDialogFragment and data to String. Only the dialog click reads mode, and the
 * needed types change with it.
 */
package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindCallSmsListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindPackListener;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;

import retrofit2.Response;

/**
 * Forwards promotion list and dialog callbacks to their handlers; dialog clicks are chosen by mode.
 */
public final class NotificationPromotionCallback implements
        CallBackFindCallSmsListener,
        UIDialogImageCustomEdit.UIDialogCustomListener,
        CallBackFindPackListener {

    public final int mode;
    /**
     * Either NormalNotificationDialogFragment or NormalNotificationDialogFragment_66, depending on
     * which callback and mode it serves.
     */
    public final Object target;
    /**
     * A String for the list callbacks and modes 1 and 2, a retrofit Response for the other dialog
     * modes.
     */
    public final Object data;

    public NotificationPromotionCallback(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }


    @Override
    public void onGetListCallSmsSuccess(GetPromotionResult result) {
        // Mode is ignored; data is passed as the String that goes with the loaded promotion
        // result.
        NormalNotificationDialogFragment.callOnDetailPackageLoaded((NormalNotificationDialogFragment) target, (String) data, result);
    }

    @Override
    public void onGetListSuccess(GetPromotionDataUssdResult result, int i) {
        // Same casts as the call and SMS list path; the int from the listener is passed on
        // unchanged.
        NormalNotificationDialogFragment.invokeDetailPackageResult((NormalNotificationDialogFragment) target, (String) data, result, i);
    }

    @Override
    public void onClick(Dialog dialog) {
        // Modes 1 and 2 need the fragment and a String. Any other mode needs target to be
        // NormalNotificationDialogFragment_66 and data a retrofit Response.
        switch (mode){
            case 1:
                NormalNotificationDialogFragment.callOnLoginWebFirstAction((NormalNotificationDialogFragment) target, (String) data, dialog);
                break;
            case 2:
                NormalNotificationDialogFragment.callOnLoginWebSecondAction((NormalNotificationDialogFragment) target, (String) data, dialog);
                break;
            default:
                NormalNotificationDialogFragment_66.onOnlineDocumentConfirmed((NormalNotificationDialogFragment_66) target, (Response) data, dialog);
                break;
        }
    }
}
