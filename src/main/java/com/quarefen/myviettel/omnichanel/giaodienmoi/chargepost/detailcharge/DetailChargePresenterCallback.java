/*
 * Adapts one DetailChargePresenter to four listener interfaces (date-range choice, PIN entry, a
 * button click and OTP submission) by forwarding each event to a static presenter method. Only PIN
 * entry depends on the action code given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.sellania.myviettelV2.dialog.DialogBottomSheetDateFilter;

public final class DetailChargePresenterCallback implements DialogBottomSheetDateFilter.ChooseDateFilterListener,
        DialogEntryPinSmartOTP.EnterPinListener, InterfaceContract.Button,
        FollowVerifyOtpWithFeature.SubmitOTP {

    public DetailChargePresenterCallback(DetailChargePresenter p, int action) {
        this.action = action;
        this.presenter = p;
    }

    public final int action;
    public final DetailChargePresenter presenter;

    @Override
    public void onSubmitOTP(String otp) {
        DetailChargePresenter.onOtpEntered(this.presenter, otp);
    }

    @Override
    public void onChooseDate(String fromDate, String toDate) {
        DetailChargePresenter.onDateRangeChosen(this.presenter, fromDate, toDate);
    }

    @Override
    public void onClick(int feature) {
        DetailChargePresenter.onLimitDialogResult(this.presenter, feature);
    }

    @Override
    public void validPinCode(String pinCode) {
        // Action 1 goes to the total-fee PIN handler, 3 to in-land detail and 4 to SMS detail. Any
        // other value, such as 0 or 2, falls through to the charge-detail handler.
        switch (action) {
            case 1:
                DetailChargePresenter.onPinCodeForTotalFee(this.presenter, pinCode);
                break;
            case 3:
                DetailChargePresenter.onPinCodeForDetailInLand(this.presenter, pinCode);
                break;
            case 4:
                DetailChargePresenter.onPinCodeForSmsDetail(this.presenter, pinCode);
                break;
            default:
                DetailChargePresenter.onPinCodeForChargeDetail(this.presenter, pinCode);
                break;
        }
    }

}
