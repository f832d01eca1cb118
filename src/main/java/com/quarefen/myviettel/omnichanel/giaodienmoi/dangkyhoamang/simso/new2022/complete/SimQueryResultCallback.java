/*
 * Forwards results from the view model's SIM query to the fragment. Plain results and results
 * returned after a captcha both go to initDataRcvSim, and a captcha request opens
 * InputCaptchaDialog in the fragment's child fragment manager.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;

import java.util.List;

class SimQueryResultCallback implements BuySimCompleteViewModel.QuerySimResult {
    private final BsSelectPhoneNumberFragment fragment;

    public SimQueryResultCallback(BsSelectPhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<NumberModel> d) {
        this.fragment.initDataRcvSim(d);
    }

    @Override
    public void onShowCapCha(String str, int count) {
        // The local variable is named fragment, but this.fragment on the next line still refers to
        // the field, which supplies the child fragment manager.
        InputCaptchaDialog fragment = new InputCaptchaDialog(str, count, new CaptchaAndButtonListener(this));
        fragment.show(this.fragment.getChildFragmentManager(), fragment.getTag());
    }

    /**
     * Passes the data list from a captcha-verified query to the fragment; a null list leaves the
     * shown numbers unchanged, because initDataRcvSim returns early.
     */
    void handleCaptchaNumbers(ListNumberResult listNumberResult) {
        this.fragment.initDataRcvSim(listNumberResult.getData());
    }
}
