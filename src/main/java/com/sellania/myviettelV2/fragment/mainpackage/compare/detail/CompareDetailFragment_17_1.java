package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.OtpDataDialog;

/**
 * Receives each OTP entered in the dialog and resubmits the promotion registration with it.
 */
class CompareDetailFragment_17_1 implements OtpDataDialog.OtpDataDialogListener {
    final CompareDetailFragment_17 this$1;

    public CompareDetailFragment_17_1(final CompareDetailFragment_17 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onOtpDialog(final String otp, final OtpDataDialog otpDataDialog) {
        DialogUtils.showProgressDialog(this.this$1.getActivity());
        // The dialog is passed along so the result callback can close it once no OTP is needed.
        NetWorkController.regisPromotion(this.this$1.token, this.this$1.code, this.this$1.actionType, otp,
                new CompareDetailFragment_17_1_1(this, this.this$1.getActivity(), otpDataDialog));
    }
}
