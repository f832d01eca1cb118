package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;

/**
 * Implements several adapter and input callbacks in one class. The type field only affects
 * itemClicked and onClick(int); every other callback forwards to the fragment regardless of it.
 */
public final class TopupMobileMoneyItemListener implements
        InterfaceContract.Button,
        IClickItemAdapterTopup,
        PaymentMethodAdapter.OnLinkCard,
        RechargePhoneAdapter.OnSelectedItemListener,
        TextInputCustom.ICallbackTextChange,
        TextInputCustom.ICallbackFocusChange,
        MoneySuggestAdapter.IOnSelectedItemListener {
    public final int type;
    public final TopupMobileMoneyFragment fragment;

    public TopupMobileMoneyItemListener(TopupMobileMoneyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void itemClicked(int id) {
        // Type 1 means payment method selection. Every other type is treated as a banner click.
        switch (type) {
            case 1:
                fragment.onPaymentMethodSelected(id);
                break;
            default:
                fragment.onBannerClicked(id);
                break;
        }
    }

    @Override
    public void linkCard(int position, PayMethod payMethod) {
        TopupMobileMoneyFragment.createVnpayToken(fragment, position, payMethod);
    }

    @Override
    public void onClick(int type) {
        // The switch reads the field this.type; the parameter of the same name is passed through
        // unchanged. Field 5 is the popup, 0 the failure dialog, and any other value the success
        // dialog.
        switch (this.type) {
            case 5:
                TopupMobileMoneyFragment.dismissPopupDialog(fragment, type);
                break;
            case 0:
                TopupMobileMoneyFragment.dismissFailureDialog(fragment, type);
                break;
            default:
                fragment.onSuccessDialogDismissed(type);
                break;
        }
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        TopupMobileMoneyFragment.onMoneySuggestVisibilityChanged(fragment, hasFocus);
    }

    @Override
    public void onSelected(ItemRechargePhone item) {
        TopupMobileMoneyFragment.onRechargePhoneSelected(fragment, item);
    }

    @Override
    public void onTextChange(CharSequence charSequence, int start, int before, int count) {
        fragment.onAmountTextChanged(charSequence, start, before, count);
    }

    /**
     * Tương thích với interface: MoneySuggestAdapter.IOnSelectedItemListener
     */
    @Override
    public void onSelected(String amount) {
        fragment.onMoneySuggestSelected(amount);
    }
}
