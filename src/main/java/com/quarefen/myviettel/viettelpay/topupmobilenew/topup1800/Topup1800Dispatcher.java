/*
 * Adapts one fragment to six listener interfaces by forwarding each callback to a
 * Topup1800Fragment method, so the fragment itself need not implement them. The mode fixed at
 * construction only affects button clicks, focus changes and text changes. Item selection,
 * payment-method clicks and card linking ignore it. Each listener slot therefore gets its own
 * instance built with the matching mode.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.vtpay2019.ItemRechargePhone;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;

public final class Topup1800Dispatcher implements RechargePhoneAdapter.OnSelectedItemListener, InterfaceContract.Button, IClickItemAdapterTopup, PaymentMethodAdapter.OnLinkCard, TextInputCustom.ICallbackTextChange, TextInputCustom.ICallbackFocusChange {
    /**
     * Picks the target handler in onClick, onFocusChange and onTextChange. For example, an
     * instance with mode 7 sends text changes to the amount handler, focus changes to the
     * recharge-phone handler and clicks to the insufficient-balance dialog.
     */
    public final int mode;
    public final Topup1800Fragment fragment;

    public Topup1800Dispatcher(Topup1800Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void itemClicked(int position) {
        fragment.onPaymentMethodSelected(position);
    }

    @Override
    public void linkCard(int position, PayMethod payMethod) {
        fragment.onLinkCard(position, payMethod);
    }

    @Override
    public void onClick(int position) {
        // Modes 1 to 3 are the buttons of the wallet-failure, success and failure dialogs; any other
        // mode, including 7 and 8, the insufficient-balance dialog's.
        switch (mode) {
            case 1:
                fragment.onBalanceFailDialogButtonClick(position);
                break;
            case 2:
                fragment.onResultDialogDismissed(position);
                break;
            case 3:
                fragment.onResultFailDialogButtonClick(position);
                break;
            default:
                fragment.dismissInsufficientBalanceDialog(position);
                break;
        }
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        // Only mode 8 reaches the amount focus handler; every other mode, 7 included, goes to the
        // recharge-phone focus handler.
        switch (mode) {
            case 8:
                fragment.onAmountFocusChanged(hasFocus);
                break;
            default:
                fragment.onRechargePhoneFocusChanged(hasFocus);
                break;
        }
    }

    @Override
    public void onSelected(ItemRechargePhone item) {
        fragment.onRechargeItemSelected(item);
    }

    @Override
    public void onTextChange(CharSequence charSequence, int i, int i1, int i2) {
        // Only mode 7 reaches the amount text handler; every other mode, 8 included, treats the
        // text as the phone number.
        switch (mode) {
            case 7:
                fragment.onAmountTextChanged(charSequence, i, i1, i2);
                break;
            default:
                fragment.onPhoneTextChanged(charSequence, i, i1, i2);
                break;
        }
    }
}
