/*
 * Adapts three listener interfaces to static entry points of BaseActivityPackageFromFlutter. Each
 * callback forwards the stored target and promotion model, plus the callback's own arguments, to
 * one invoke method. The object holds no other state, so one instance can be passed wherever any
 * of the three listener types is expected.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail;

import com.quarefen.myviettel.util.OtpDataDialog;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;

public final class DialogActionListener implements NKhuyenMaiDetail.OnItalkConfirmRegister, GetListCDTByPackageCode.CallBackGetLimitedCtkm, OtpDataDialog.OtpDataDialogListener {
    public final int actionType;
    /**
     * Declared as Object but cast on use: it must be a BaseActivityPackageFromFlutter for
     * onSuccessCtkm and onButtonClicked, and a BaseActivityPackageFromFlutter.RegisterOtpCallback
     * for onOtpDialog, or the call throws ClassCastException.
     */
    public final Object target;
    public final PromotionModel promotionModel;

    public DialogActionListener(Object target, PromotionModel promotionModel, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.promotionModel = promotionModel;
    }

    @Override
    public final void onSuccessCtkm(ListPrepaidResult listPrepaidResult) {
        BaseActivityPackageFromFlutter.invokeOpenConfirmRegisterScreen((BaseActivityPackageFromFlutter) this.target, this.promotionModel, listPrepaidResult);
    }

    @Override
    public final void onOtpDialog(String str, OtpDataDialog otpDataDialog) {
        BaseActivityPackageFromFlutter.RegisterOtpCallback.invokeRegisterItalkWithOtp((BaseActivityPackageFromFlutter.RegisterOtpCallback) this.target, this.promotionModel, str, otpDataDialog);
    }

    @Override
    public final void onButtonClicked(String str) {
        // type 0 registers, any other type unregisters
        switch (this.actionType) {
            case 0:
                // The string from the dialog is passed through unchanged to either invoke method.
                BaseActivityPackageFromFlutter.invokeRegisItalk((BaseActivityPackageFromFlutter) this.target, this.promotionModel, str);
                return;
            default:
                BaseActivityPackageFromFlutter.invokeUnregisItalk((BaseActivityPackageFromFlutter) this.target, this.promotionModel, str);
                return;
        }
    }
}
