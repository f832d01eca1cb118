/*
 * Serves NNapTheCaoDialog as both a button callback and a result callback. A button press
 * dismisses the error dialog for its position, and a result is forwarded according to the mode.
 */
package com.sellania.myviettelV2.dialog;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class CardDialogListener implements CallBackListener, InterfaceContract.Button {
    public final int mode;
    public final NNapTheCaoDialog dialog;

    public CardDialogListener(NNapTheCaoDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int position) {
        this.dialog.dismissErrorDialog(position);
    }

    @Override
    public void onResultListener(Object obj) {
        // Mode 0 expects a String for getEncryptToken, and any other mode expects a Boolean for
        // captcha visibility. A result of the other type throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.dialog.getEncryptToken((String) obj);
                return;
            default:
                this.dialog.applyCaptchaVisibility((Boolean) obj);
                return;
        }
    }
}
