/*
 * Gathers the adapter, button and text-input callbacks the hybrid top-up fragment needs into one
 * class, and each method forwards its arguments to a fragment handler. Only itemClicked and the
 * button onClick read caseIndex, so creating one instance per index lets the same class serve
 * different buttons. The card-token, link-card, focus, text-change, recharge-phone and
 * suggested-amount callbacks ignore the index and always reach the same handler.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.sellania.myviettelV2.model.VnpayCardModel;

public final class TopupHybridItemListener implements
        RechargePhoneAdapter.OnSelectedItemListener,
        InterfaceContract.Button,
        IClickItemAdapterTopup,
        PaymentMethodAdapter.OnGetTokenId,
        PaymentMethodAdapter.OnLinkCard,
        MoneySuggestAdapter.IOnSelectedItemListener,
        TextInputCustom.ICallbackTextChange,
        TextInputCustom.ICallbackFocusChange {
    /**
     * Set by the fragment when it creates the listener; because it is final, an instance's routing
     * never changes.
     */
    public final int caseIndex;
    public final TopupHybridFragment fragment;

    public TopupHybridItemListener( TopupHybridFragment fragment, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
    }

    /**
     * Passes the selected card and its adapter position straight through, whatever caseIndex
     * holds.
     */
    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter.OnGetTokenId
    public void getCreateIdToken(VnpayCardModel vnpayCardModel, int i) {
        fragment.onCardTokenSelected(vnpayCardModel, i);
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup
    public void itemClicked(int i) {
        // Index 3 marks a payment-method item; any other index treats the click as a banner
        // position.
        switch (caseIndex) {
            case 3:
                fragment.onPaymentMethodSelected(i);
                return;
            default:
                fragment.onBannerClicked(i);
        }
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter.OnLinkCard
    public void linkCard(int i, PayMethod payMethod) {
        fragment.onPaymentMethodLinkClicked(i, payMethod);
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public void onClick(int i) {
        // Index 1 dismisses the insufficient-balance dialog and 6 closes the success dialog. Index
        // 2 shares the default path with every unlisted index and calls onSuccessDialogDismissed.
        switch (caseIndex) {
            case 1:
                fragment.dismissInsufficientBalanceDialog(i);
                return;
            case 2:
                fragment.onSuccessDialogDismissed(i);
                return;
            case 6:
                fragment.onSuccessDialogClosed(i);
                return;
            default:
                fragment.onSuccessDialogDismissed(i);
        }
    }

    @Override // com.obtevo.tech.TextInputCustom.ICallbackFocusChange
    public void onFocusChange(boolean z) {
        fragment.onAmountFocusChanged(z);
    }

    @Override // com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter.OnSelectedItemListener
    public void onSelected(ItemRechargePhone itemRechargePhone) {
        fragment.onRechargePhoneSelected(itemRechargePhone);
    }

    @Override // com.obtevo.tech.TextInputCustom.ICallbackTextChange
    public void onTextChange(CharSequence charSequence, int i, int i2, int i3) {
        fragment.onAmountTextChanged(charSequence, i, i2, i3);
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter.IOnSelectedItemListener
    public void onSelected(String str) {
        // The suggestion reaches onSuggestMoneyClicked as text, with no conversion here.
        fragment.onSuggestMoneyClicked(str);
    }
}
