/*
 * Serves as both the dialog click listener and the result listener for GemTrangThaiTheCaoActivity,
 * handing each event to a static handler that receives the stored activity. Clicks pick their
 * handler by mode, while results ignore mode and always expect a Boolean.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class GemStatusDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis, CallBackListener {
    public final GemTrangThaiTheCaoActivity activity;
    public final int mode;
    public GemStatusDialogListener(GemTrangThaiTheCaoActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public void onClick(Dialog dialog) {
        // Mode 6 has no case of its own, so it falls to onDialogClickDefault together with
        // negative values and values above 11; mode 6 and mode 12, for example, run the same
        // handler.
        switch (mode) {
            case 0: GemTrangThaiTheCaoActivity.onDialogClickCase0(activity, dialog); break;
            case 1: GemTrangThaiTheCaoActivity.onDialogClickCase1(activity, dialog); break;
            case 2: GemTrangThaiTheCaoActivity.onDialogClickCase2(activity, dialog); break;
            case 3: GemTrangThaiTheCaoActivity.onDialogClickCase3(activity, dialog); break;
            case 4: GemTrangThaiTheCaoActivity.onDialogClickCase4(activity, dialog); break;
            case 5: GemTrangThaiTheCaoActivity.onDialogClickCase5(activity, dialog); break;
            case 7: GemTrangThaiTheCaoActivity.onDialogClickCase7(activity, dialog); break;
            case 8: GemTrangThaiTheCaoActivity.onDialogClickCase8(activity, dialog); break;
            case 9: GemTrangThaiTheCaoActivity.onDialogClickCase9(activity, dialog); break;
            case 10: GemTrangThaiTheCaoActivity.onDialogClickCase10(activity, dialog); break;
            case 11: GemTrangThaiTheCaoActivity.onDialogClickCase11(activity, dialog); break;
            default: GemTrangThaiTheCaoActivity.onDialogClickDefault(activity, dialog);
        }
    }

    /**
     * A null result passes the cast and reaches handleBooleanResult as null; any other value that
     * is not a Boolean throws ClassCastException.
     */
    @Override
    public void onResultListener(Object result) { GemTrangThaiTheCaoActivity.handleBooleanResult(activity, (Boolean) result); }
}
