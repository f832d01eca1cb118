package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

/**
 * Dispatcher for SimTrangActivity callbacks. Each instance wraps the target
 * reference and the kind of callback it should forward to.
 */
public final class SimTrangDispatcher implements InterfaceContract.Button, CallBackListener, CustomEditTextListener.TextChangeListener, CustomEditTextListener.TextFocusChangeListener, IClickItemAdapterTopup, PaymentMethodAdapter.OnLinkCard {
    /**
     * Selects the handler in every callback method. The same number means different things in
     * different interfaces, so an instance only fits the interface its kind was chosen for.
     */
    public final int kind;
    /**
     * Typed as Object; every branch casts it to SimTrangActivity. A mismatch throws
     * ClassCastException when the callback fires, not when the object is built.
     */
    public final Object target;

    public SimTrangDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // InterfaceContract.Button.onClick
    @Override
    public void onClick(int code) {
        // Only kinds 0, 11, 12, 16 and 20 are named. Any other kind, including one picked for
        // another interface, ends up in dismissPopupErrorDialog.
        switch (kind) {
            case 0: { // (code) -> dismissSuccessPaymentByCode(code)
                ((SimTrangActivity) target).dismissSuccessPaymentAtFirst(code);
                break;
            }
            case 11: { // (code) -> dismissSuccessPaymentByIndex(code)
                ((SimTrangActivity) target).dismissSuccessPaymentAt(code);
                break;
            }
            case 12: { // (code) -> dismissPreOrderSuccessPopup(code)
                ((SimTrangActivity) target).dismissSuccessAndFinish(code);
                break;
            }
            case 16: { // (code) -> dismissNotEnoughMoneyPopup(code)
                ((SimTrangActivity) target).dismissNotEnoughMoneyDialogAt(code);
                break;
            }
            case 20: { // (code) -> dismissPreOrderFailPopup(code)
                ((SimTrangActivity) target).dismissFailureDialogAt(code);
                break;
            }
            default: { // (code) -> dismissPopupErrorDialog(code)
                ((SimTrangActivity) target).dismissErrorDialogAt(code);
                break;
            }
        }
    }

    // CallBackListener.onResultListener
    @Override
    public void onResultListener(Object result) {
        // Each named kind casts result to its own model, so passing another type throws
        // ClassCastException. Any kind not listed goes to the default branch, which needs a
        // BSimVTPayResponse result.
        switch (kind) {
            case 1: { // (result) -> onCheckResultPayment((CheckResultPaymentModel) result)
                ((SimTrangActivity) target).handleCheckResultPayment(((CheckResultPaymentModel) result));
                break;
            }
            case 2: { // (result) -> onFeeShipLoaded((String) result)
                ((SimTrangActivity) target).fetchFeeShip(((String) result));
                break;
            }
            case 3: { // (result) -> onVtPayBalanceLoaded((CheckBalanceVTPResult) result)
                ((SimTrangActivity) target).handleVtPayBalance(((CheckBalanceVTPResult) result));
                break;
            }
            case 4: { // (result) -> onBalanceResultAfterActivity((CheckBalanceVTPResult) result)
                ((SimTrangActivity) target).handleBalanceAfterActivity(((CheckBalanceVTPResult) result));
                break;
            }
            case 13: { // (result) -> onPaymentMethodsLoaded((ListPayMethodModel) result)
                ((SimTrangActivity) target).applyPaymentMethods(((ListPayMethodModel) result));
                break;
            }
            case 14: { // (result) -> runInitPayment((String) result)
                ((SimTrangActivity) target).startInitialPayment(((String) result));
                break;
            }
            case 17: { // (result) -> onVtPayPaymentResult((CreatePaymentRequestResult) result)
                ((SimTrangActivity) target).handleVtPayResult(((CreatePaymentRequestResult) result));
                break;
            }
            case 18: { // (result) -> showPreOrderFailFromOrder((String) result)
                ((SimTrangActivity) target).showPreOrderFailFromMessage(((String) result));
                break;
            }
            case 22: { // (result) -> showPaymentVtPayError((String) result)
                ((SimTrangActivity) target).showVtPayError(((String) result));
                break;
            }
            default: { // (result) -> handleVtPayResponse((BSimVTPayResponse) result), the OTP dialog's VTPay answer
                ((SimTrangActivity) target).handleVtPayResponse(((BSimVTPayResponse) result));
                break;
            }
        }
    }

    // CustomEditTextListener.TextChangeListener.onTextChange
    @Override
    public void onTextChange(String text) {
        // Kinds 5 and 7 are named. Every other kind updates the full name field.
        switch (kind) {
            case 5: { // (text) -> onQuantityTextChanged(text)
                ((SimTrangActivity) target).updateQuantity(text);
                break;
            }
            case 7: { // (text) -> onPhoneTextChanged(text)
                ((SimTrangActivity) target).validatePhoneOnChange(text);
                break;
            }
            default: { // (text) -> onFullNameTextChanged(text)
                ((SimTrangActivity) target).validateFullNameOnChange(text);
                break;
            }
        }
    }

    // CustomEditTextListener.TextFocusChangeListener.onTextFocusChange
    @Override
    public void onTextFocusChange(boolean hasFocus) {
        // Follows onTextChange: kind 6 is quantity, 8 is phone, and anything else is full name.
        switch (kind) {
            case 6: { // (hasFocus) -> onQuantityFocusChanged(hasFocus)
                ((SimTrangActivity) target).validateQuantityOnFocusChange(hasFocus);
                break;
            }
            case 8: { // (hasFocus) -> onPhoneFocusChanged(hasFocus)
                ((SimTrangActivity) target).validatePhoneOnFocusChange(hasFocus);
                break;
            }
            default: { // (hasFocus) -> onFullNameFocusChanged(hasFocus)
                ((SimTrangActivity) target).validateFullNameOnFocusChange(hasFocus);
                break;
            }
        }
    }

    // IClickItemAdapterTopup.itemClicked
    @Override
    public void itemClicked(int index) {
        // Ignores kind, so any instance whose target is a SimTrangActivity forwards item clicks.
        ((SimTrangActivity) target).selectPaymentMethod(index);
    }

    // PaymentMethodAdapter.OnLinkCard.linkCard
    @Override
    public void linkCard(int position, PayMethod method) {
        // Ignores kind. Unlike the other handlers, this call passes the activity as the last
        // argument.
        ((SimTrangActivity) target).onPaymentMethodClick(position, method);
    }
}
