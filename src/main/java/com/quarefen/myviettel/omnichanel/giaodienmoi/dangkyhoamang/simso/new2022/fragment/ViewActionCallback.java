/*
 * Adapts six listener interfaces onto static PaymentView handlers, so one object can serve the
 * payment method list, card linking, an activity result, the invite-code field icon and async
 * results. Every method passes the held PaymentView as the first argument. Only onResultListener
 * reads the type value, and the other five methods forward the same way for any instance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import androidx.activity.result.ActivityResult;

import com.obtevo.CustomEditTextWithEndIcon;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;

public final class ViewActionCallback implements CallBackListener, PaymentMethodAdapter.OnGetTokenId, PaymentMethodAdapter.OnLinkCard,
        BetterActivityResult.OnActivityResult, CustomEditTextWithEndIcon.OnIconEndClickListener, IClickItemAdapterTopup {
    // Selects which view handler receives the result.
    public final int type;
    public final PaymentView view;

    public ViewActionCallback(PaymentView paymentView, int i) {
        this.type = i;
        this.view = paymentView;
    }

    @Override
    public void getCreateIdToken(VnpayCardModel vnpayCardModel, int i) {
        // The card model and its index are forwarded unchanged.
        PaymentView.onVnpayCardChanged(this.view, vnpayCardModel, i);
    }

    @Override
    public void itemClicked(int i) {
        PaymentView.onPaymentMethodPositionSelected(this.view, i);
    }

    @Override
    public void linkCard(int i, PayMethod payMethod) {
        PaymentView.onPaymentMethodClicked(this.view, i, payMethod);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The Object delivered by BetterActivityResult is cast to androidx ActivityResult before
        // forwarding.
        PaymentView.onPaymentMethodSelected(this.view, (ActivityResult) obj);
    }

    @Override
    public void onIconEndClick() {
        PaymentView.onInviteCheckRequested(this.view);
    }

    @Override
    public void onResultListener(Object obj) {
        // Cases exist for 0, 4, 5 and 6, so 1, 2, 3 and anything above 6 reach the captcha
        // handler. For example, type 4 treats the result as a TokenByIsdnResultV2, while type 2
        // treats it as a CaptchaModel.
        switch (this.type) {
            case 0:
                PaymentView.onInviteCodeChecked(this.view, (CheckInviteCodeResponse) obj);
                return;
            case 4:
                PaymentView.onTokenByIsdnLoaded(this.view, (TokenByIsdnResultV2) obj);
                return;
            case 5:
                PaymentView.onInviteConfigLoaded2(this.view, (Boolean) obj);
                return;
            case 6:
                PaymentView.onPayMethodModelReady(this.view, (ListPayMethodModel) obj);
                return;
            default:
                PaymentView.onCaptchaLoaded(this.view, (CaptchaModel) obj);
                return;
        }
    }
}
