/*
 * Routes callbacks from several widgets and dialogs (text input focus and text change, a button,
 * list items, OTP submit, card token creation, card linking and the intro dialog's dismissal) to a
 * single owner object, so one class stands in for many small listeners. The owner is held as
 * Object and cast at each call, so its real type must match the method that will be invoked. For
 * itemClicked and onClick, the index given at construction decides which owner method runs. The
 * remaining callbacks ignore it.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;
import com.sellania.myviettelV2.model.VnpayCardModel;

public final class TopupFixCallbackAdapter implements TextInputCustom.ICallbackFocusChange, TextInputCustom.ICallbackTextChange, InterfaceContract.Button, IClickItemAdapterTopup, FollowVerifyOtpWithFeature.SubmitOTP, PaymentMethodAdapter.OnGetTokenId, PaymentMethodAdapter.OnLinkCard, IntroTopupMobileDialog.OnDismissListener {

    /**
     * Chooses the branch in itemClicked and onClick. For example, 8 makes itemClicked call
     * onContractSelected, and 3 makes onClick call onSuccessDialogDismissedByIndex.
     */
    public final int index;
    public final Object owner;

    public TopupFixCallbackAdapter(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void itemClicked(int index) {
        // The switch reads the field this.index, while the parameter of the same name is the
        // clicked position and is passed on unchanged. Any field value other than 6 or 8 falls
        // through to onPaymentMethodSelected.
        switch (this.index) {
            case 6:
                ((TopupFixFragment) owner).onBannerClicked(index);
                return;
            case 8:
                ((TopupFixFragment) owner).onContractSelected(index);
                return;
            default:
                ((TopupFixFragment) owner).onPaymentMethodSelected(index);
        }
    }

    @Override
    public void onClick(int item) {
        // Values other than 2, 3 and 4 close the insufficient-balance popup.
        switch (this.index) {
            case 2:
                ((TopupFixFragment) owner).onBalanceDialogAction(item);
                return;
            case 3:
                ((TopupFixFragment) owner).onSuccessDialogDismissedByIndex(item);
                return;
            case 4:
                ((TopupFixFragment) owner).onSuccessDialogDismissedAgain(item);
                return;
            default:
                ((TopupFixFragment) owner).onInsufficientBalanceDismissed(item);
        }
    }

    @Override
    public void onDismiss() {
        // Here owner must be a TopupFixFragment_3, while every other method casts it to
        // TopupFixFragment. One instance therefore cannot serve onDismiss and the other callbacks.
        ((TopupFixFragment_3) owner).showSurvey();
    }

    @Override
    public void onFocusChange(boolean isFocus) {
        ((TopupFixFragment) owner).onSearchInputScroll(isFocus);
    }

    @Override
    public void onSubmitOTP(String otp) {
        ((TopupFixFragment) owner).onOtpNotOwnerEntered(otp);
    }

    /**
     * The card model and its position are forwarded unchanged. The position here has nothing to do
     * with the index field.
     */
    @Override
    public void getCreateIdToken(VnpayCardModel vnpayCardModelToken, int index) {
        ((TopupFixFragment) owner).onVnpayCardResult(vnpayCardModelToken, index);
    }

    @Override
    public void onTextChange(CharSequence s, int start, int before, int count) {
        ((TopupFixFragment) owner).onSearchTextChanged(s, start, before, count);
    }

    @Override
    public void linkCard(int item, PayMethod paymentMethod) {
        ((TopupFixFragment) owner).onPaymentMethodClicked(item, paymentMethod);
    }
}
