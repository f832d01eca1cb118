package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;
import com.sellania.myviettelV2.model.VnpayCardModel;

/**
 * One class implements several callback interfaces. Only itemClicked and onClick read the index.
 * owner is cast on every call, so a wrong owner type fails with ClassCastException only when a
 * callback fires.
 */
public final class TopupFixCallbackAdapter implements TextInputCustom.ICallbackFocusChange, TextInputCustom.ICallbackTextChange, InterfaceContract.Button, IClickItemAdapterTopup, FollowVerifyOtpWithFeature.SubmitOTP, PaymentMethodAdapter.OnGetTokenId, PaymentMethodAdapter.OnLinkCard, IntroTopupMobileDialog.OnDismissListener {

    public final int index;
    public final Object owner;

    public TopupFixCallbackAdapter(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void itemClicked(int index) {
        // The selector is this.index, not the parameter that shadows it. Only 6 and 8 are special;
        // every other value goes to onPayMethodAdapterClick.
        switch (this.index) {
            case 6:
                TopupFixFragment.invokeSetAdapterBanner((TopupFixFragment) owner, index);
                return;
            case 8:
                TopupFixFragment.invokeSetAdapterContract((TopupFixFragment) owner, index);
                return;
            default:
                TopupFixFragment.onPayMethodAdapterClick((TopupFixFragment) owner, index);
        }
    }

    @Override
    public void onClick(int item) {
        // Values other than 2, 3 and 4 show the insufficient-balance popup.
        switch (this.index) {
            case 2:
                TopupFixFragment.onCheckBalanceVTPFail((TopupFixFragment) owner, item);
                return;
            case 3:
                TopupFixFragment.forwardResultCallInitialPayment((TopupFixFragment) owner, item);
                return;
            case 4:
                TopupFixFragment.onResultCallInitialPayment((TopupFixFragment) owner, item);
                return;
            default:
                ((TopupFixFragment) owner).showPopupInsufficientBalance(item);
        }
    }

    @Override
    public void onDismiss() {
        // Here owner must be a TopupFixFragment$3, while every other method casts it to
        // TopupFixFragment. One instance therefore cannot serve onDismiss and the other callbacks.
        TopupFixFragment$3.callRefresh((TopupFixFragment$3) owner);
    }

    @Override
    public void onFocusChange(boolean isFocus) {
        TopupFixFragment.invokeInitViewEvent12((TopupFixFragment) owner, isFocus);
    }

    @Override
    public void onSubmitOTP(String otp) {
        TopupFixFragment.invokeCallOtpNotOwner((TopupFixFragment) owner, otp);
    }

    @Override
    public void getCreateIdToken(VnpayCardModel vnpayCardModelToken, int index) {
        TopupFixFragment.invokeSetAdapterPaymentMethod((TopupFixFragment) owner, vnpayCardModelToken, index);
    }

    @Override
    public void onTextChange(CharSequence s, int start, int before, int count) {
        TopupFixFragment.invokeInitViewEventTextChange((TopupFixFragment) owner, s, start, before, count);
    }

    @Override
    public void linkCard(int item, PayMethod paymentMethod) {
        TopupFixFragment.onPayMethodPicked((TopupFixFragment) owner, item, paymentMethod);
    }
}
