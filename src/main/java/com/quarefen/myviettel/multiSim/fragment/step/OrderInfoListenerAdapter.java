/*
 * Serves as the single listener type that MSimOrderInfoFragment passes to dialogs, network
 * callbacks and payment adapters. onResultListener and onClick(int) branch on kind and cast each
 * result to the model its handler expects. linkCard, itemClicked and onClick(Dialog) ignore kind
 * and always call the same fragment method, so one instance can answer several interfaces at once.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;

public final class OrderInfoListenerAdapter implements InterfaceContract.Button, CallBackListener, UIDialogImageCustomEdit.UIDialogCustomListener, IClickItemAdapterTopup, PaymentMethodAdapter.OnLinkCard {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    public final MSimOrderInfoFragment fragment;

    public OrderInfoListenerAdapter(MSimOrderInfoFragment mSimOrderInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = mSimOrderInfoFragment;
    }

    @Override
    public void linkCard(int i, PayMethod payMethod) {
        // Both arguments come from the payment method adapter and are passed on unchanged.
        this.fragment.onPaymentMethodClicked(i, payMethod);
    }

    @Override
    public void onResultListener(Object obj) {
        // The kind decides the cast, so the callback's result type must match. Kinds 1, 3 and 9
        // each expect a CheckBalanceVTPResult but route it to different handlers.
        switch (this.kind) {
            case 1:
                this.fragment.handleBalanceResult((CheckBalanceVTPResult) obj);
                return;
            case 2:
            case 5:
            case 7:
            case 8:
            // Kinds 2, 5, 7 and 8 share this branch with any kind not listed, each casting the
            // result to an order detail.
            default:
                this.fragment.bindOrderResult((MVOrderDetailNewOrderResult) obj);
                return;
            case 3:
                this.fragment.handleBalanceForOrder((CheckBalanceVTPResult) obj);
                return;
            case 4:
                this.fragment.applyPaymentMethods((ListPayMethodModel) obj);
                return;
            case 6:
                this.fragment.showVtPayOrderSuccess((ViettelPayInitEsimResult) obj);
                return;
            case 9:
                this.fragment.handleBalanceRefresh((CheckBalanceVTPResult) obj);
                return;
        }
    }

    @Override
    public void onClick(int i) {
        // Only kind 0 ends the flow after the survey, and every other kind dismisses the failure
        // dialog with the pressed button index.
        switch (this.kind) {
            case 0:
                this.fragment.finishAfterSurvey(i);
                return;
            default:
                this.fragment.dismissFailureDialog(i);
                return;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // Ignores kind, so every instance opens the OTP reset from the dialog it receives.
        this.fragment.openResetOtp(dialog);
    }

    @Override
    public void itemClicked(int i) {
        this.fragment.selectPaymentMethod(i);
    }
}
