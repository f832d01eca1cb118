/*
 * Adapts seven UI callback interfaces onto one fragment, so a single object can be handed to
 * buttons, adapters and the amount input field. Most callbacks forward their arguments unchanged.
 * Only itemClicked and onClick branch, on the type code fixed at construction, and each chooses
 * between two fragment methods. Because every interface is implemented at once, an instance
 * created for one role still answers all the others, and the type value affects only those two
 * methods.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;

public final class TopupMobileMoneyItemListener implements
        InterfaceContract.Button,
        IClickItemAdapterTopup,
        PaymentMethodAdapter.OnLinkCard,
        RechargePhoneAdapter.OnSelectedItemListener,
        TextInputCustom.ICallbackTextChange,
        TextInputCustom.ICallbackFocusChange,
        MoneySuggestAdapter.IOnSelectedItemListener {
    /**
     * Role code read only by itemClicked and onClick. In itemClicked, 1 selects payment-method
     * handling; in onClick, 0 and 5 select plain dismissal.
     */
    public final int type;
    public final TopupMobileMoneyFragment fragment;

    public TopupMobileMoneyItemListener(TopupMobileMoneyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void itemClicked(int id) {
        // Any type other than 1, including 0 and 5, treats the id as a banner click.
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
        fragment.onLinkCardClicked(position, payMethod);
    }

    @Override
    public void onClick(int type) {
        // The switch reads the field this.type; the parameter of the same name is passed through
        // unchanged. Fields 5 and 0 only close the payment dialog; any other value closes it and
        // shows the survey.
        switch (this.type) {
            case 5:
                fragment.dismissSuccessDialog(type);
                break;
            case 0:
                fragment.dismissSuccessDialog(type);
                break;
            default:
                fragment.onSuccessDialogDismissed(type);
                break;
        }
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        fragment.onAmountFocusChanged(hasFocus);
    }

    @Override
    public void onSelected(ItemRechargePhone item) {
        fragment.onRechargeItemSelected(item);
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
