/*
 * Adapts one result callback and dialog clicks to static handlers on MSimOrderDetailActivity. A
 * result is cast to MVOrderDetailNewOrderResult and forwarded, so any other result type throws
 * ClassCastException. A dialog click is routed by the type fixed at construction: type 1 goes to
 * the action handler and every other value to the general dialog handler.
 */
package com.quarefen.myviettel.multiSim.activity;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;

public final class MSimOrderDetailDialogListener implements CallBackListener, UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {

    public final int type;
    public final MSimOrderDetailActivity activity;

    public MSimOrderDetailDialogListener(MSimOrderDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResultListener(Object result) {
        MSimOrderDetailActivity.onOrderDetailResult(activity, (MVOrderDetailNewOrderResult) result);
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (type) {
            case 1:
                MSimOrderDetailActivity.onDialogActionClick(activity, dialog);
                break;
            default:
                MSimOrderDetailActivity.onDialogClick(activity, dialog);
        }
    }
}
