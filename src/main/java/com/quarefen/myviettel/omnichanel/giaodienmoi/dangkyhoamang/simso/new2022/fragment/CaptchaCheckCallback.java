/*
 * Serves two unrelated callbacks with one set of fields: a captcha-check result for a PaymentView
 * and an item selection in a survey dialog. There is no selector, so the interface method that is
 * invoked decides how target and payload are cast.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.model.CheckCaptchaResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.raldania.surveysdk.adapter.ChooseWhyAdapter;
import com.raldania.surveysdk.dialog.SurverDialog;
import com.raldania.surveysdk.model.ChooseWhy;

import java.io.Serializable;
import java.util.ArrayList;

public final class CaptchaCheckCallback implements CallBackListener, ChooseWhyAdapter.OnSelectItem {
    public final Object target;
    public final boolean flag;
    public final Serializable payload;

    public CaptchaCheckCallback(Object obj, boolean z, Serializable serializable) {
        this.target = obj;
        this.flag = z;
        this.payload = serializable;
    }

    @Override
    public void onResultListener(Object obj) {
        // Needs target to be a PaymentView and payload a PayMethod, and passes the flag through
        // unchanged ahead of the result.
        PaymentView.onCaptchaChecked((PaymentView) this.target, this.flag, (PayMethod) this.payload, (CheckCaptchaResult) obj);
    }

    @Override
    public void onSelect(int i, ChooseWhy chooseWhy) {
        ((SurverDialog) this.target).handleChooseWhyClick(this.flag, (ArrayList) this.payload, i, chooseWhy);
    }
}
