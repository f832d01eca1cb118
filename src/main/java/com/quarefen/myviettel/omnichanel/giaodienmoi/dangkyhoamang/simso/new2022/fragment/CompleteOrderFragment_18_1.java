package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimResultDialogVtPay;

/**
 * Handles the two buttons of the VTPay result dialog.
 */
class CompleteOrderFragment_18_1 implements BuySimResultDialogVtPay.OnResultListener {
    final CompleteOrderFragment_18 outer;

    public CompleteOrderFragment_18_1(CompleteOrderFragment_18 outer) {
        this.outer = outer;
    }

    @Override
    public void onClose() {
        // Closing finishes the host activity and also clears the serial field.
        this.outer.fragment.getActivity().finish();
        this.outer.fragment.edtSerial.setText("");
    }

    @Override
    public void onContinue() {
        // The order dialog is shown through the child fragment manager, so it follows this
        // fragment's lifecycle, and its class name is the tag.
        BuySimEnterOrderDialog buySimEnterOrderDialog = new BuySimEnterOrderDialog();
        buySimEnterOrderDialog.setSuccessListener(new CompleteOrderFragment_18_1_1(this));
        buySimEnterOrderDialog.show(this.outer.fragment.getChildFragmentManager(), BuySimEnterOrderDialog.class.getName());
    }
}
