package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;

/**
 * Receives the outcome of the order-code dialog that is opened after a successful payment.
 */
class CompleteOrderFragment_18_1_1 implements BuySimEnterOrderDialog.SuccessListener {
    final CompleteOrderFragment_18_1 outer;

    public CompleteOrderFragment_18_1_1(CompleteOrderFragment_18_1 outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccessListener(String orderCode, String orderPrice, BSimCheckOrderResult.Data orderDetail) {
        // On success, starts the completion screen with the order code, price and details.
        BuySimCompleteActivity.start(this.outer.outer.fragment.getActivity(), orderCode, orderPrice, orderDetail, "");
    }

    @Override
    public void onDismissListener() {
        // getActivity returns null once the fragment is detached, so this check keeps finish from
        // being called on null.
        if (this.outer.outer.fragment.getActivity() != null) {
            this.outer.outer.fragment.getActivity().finish();
        }
    }
}
