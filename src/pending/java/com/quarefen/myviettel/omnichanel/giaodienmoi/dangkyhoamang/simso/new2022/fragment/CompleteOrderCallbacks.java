/*
 * Implements eight listener interfaces for CompleteOrderFragment and forwards each event to a
 * static fragment helper, with the fragment as first argument. Three methods read the type value,
 * each with its own set of cases, so one value means different things in each method. The other
 * five forward the same way for any type. Callers must pick the value that fits the interface they
 * register this instance with.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.obtevo.CustomEditText;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimResultDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class CompleteOrderCallbacks implements CustomEditText.OnTextFocusChangeListener, CustomEditText.OnTextChangeListener,
        FollowVerifyOtpWithFeature.SubmitOTP, VerifyOtpWalletPayment.HandlerResultListener, CallBackListener,
        FollowVerifyOtpWithFeature.ChangeDialogPhone, BuySimResultDialog.OnResultListener, InterfaceContract.Button {
    // Selects which fragment callback the shared listener methods forward to.
    public final int type;
    public final CompleteOrderFragment fragment;

    public CompleteOrderCallbacks(CompleteOrderFragment completeOrderFragment, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
    }

    @Override
    public void onChangeDialogPhone(String str) {
        CompleteOrderFragment.onDialogPhoneChanged(this.fragment, str);
    }

    /**
     * The button index is forwarded unchanged to the fragment's dialog button handler.
     */
    @Override
    public void onClick(int i) {
        CompleteOrderFragment.onDialogButtonClick(this.fragment, i);
    }

    @Override
    public void onResultListener(Object obj) {
        // Cases are 7, 9, 10, 11, 12 and 13, so 8 and any value below 7 or above 13 reach
        // handleStatusResult. Types 11 and 12 expect a GetTransactionVNeIDResult and its Data, and
        // the rest expect a String.
        switch (this.type) {
            case 7:
                CompleteOrderFragment.handleTextResult(this.fragment, (String) obj);
                return;
            case 9:
                CompleteOrderFragment.handleCodeResult(this.fragment, (String) obj);
                return;
            case 10:
                CompleteOrderFragment.handleKeyResult(this.fragment, (String) obj);
                return;
            case 11:
                CompleteOrderFragment.onVneidTransactionResult(this.fragment, (GetTransactionVNeIDResult) obj);
                return;
            case 12:
                CompleteOrderFragment.onVneidTransactionData(this.fragment, (GetTransactionVNeIDResult.Data) obj);
                return;
            case 13:
                CompleteOrderFragment.handleValueResult(this.fragment, (String) obj);
                return;
            default:
                CompleteOrderFragment.handleStatusResult(this.fragment, (String) obj);
                return;
        }
    }

    @Override
    public void onSubmitOTP(String str) {
        CompleteOrderFragment.onOtpSubmitted(this.fragment, str);
    }

    @Override
    public void onSuccessListener() {
        CompleteOrderFragment.onWalletPaymentSuccess(this.fragment);
    }

    @Override
    public void onTextChange(String str) {
        // Only 1 selects the primary handler, and every other value, including 0 and 4 used by the
        // focus switch, reaches the secondary one.
        switch (this.type) {
            case 1:
                CompleteOrderFragment.onPrimaryTextChanged(this.fragment, str);
                return;
            default:
                CompleteOrderFragment.onSecondaryTextChanged(this.fragment, str);
                return;
        }
    }

    @Override
    public void onTextFocusChange(boolean z) {
        // For example, an instance with type 4 sends focus changes to the secondary handler, text
        // changes to the secondary handler and results to handleStatusResult. Type 1 sends focus
        // to the tertiary handler and text to the primary one.
        switch (this.type) {
            case 0:
                CompleteOrderFragment.onPrimaryFocusChanged(this.fragment, z);
                return;
            case 4:
                CompleteOrderFragment.onSecondaryFocusChanged(this.fragment, z);
                return;
            default:
                CompleteOrderFragment.onTertiaryFocusChanged(this.fragment, z);
                return;
        }
    }

    @Override
    public void showResult(String str, String str2) {
        CompleteOrderFragment.onBuySimResultShown(this.fragment, str, str2);
    }
}
