package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;

/**
 * The target's required type depends on which method is called. Captcha success needs
 * SimQueryResultCallback and button clicks need SaveBlockSimCallback. A wrong
 * target only fails, by ClassCastException, when invoked.
 */
public final class CaptchaAndButtonListener implements InputCaptchaDialog.OnSuccessfullyCaptcha, InterfaceContract.Button {
    public final Object target;

    public CaptchaAndButtonListener(Object obj) {
        this.target = obj;
    }

    @Override // com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog.OnSuccessfullyCaptcha
    public final void onSuccessfullyCaptcha(ListNumberResult listNumberResult) {
        ((SimQueryResultCallback) this.target).handleCaptchaNumbers(listNumberResult);
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int i) {
        ((SaveBlockSimCallback) this.target).dismissConfirmDialogOnClick(i);
    }
}
