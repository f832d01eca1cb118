/*
 * Implements many listener interfaces in one class and turns each callback into a call on the
 * TopupAutoPayFragment it holds. Only the Object-result onResult reads type. Every other callback
 * goes to a fixed fragment method whatever the type, so an instance built for one type still
 * serves all the other interfaces the same way.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IChooseListAccountCallBack;

import java.util.List;

public final class FragmentEventRouter implements TopupAutoPayContract.IListenerResultObject, TopupAutoPayContract.IListenerResult, PackDataAutoPayAdapter.CleanListener, TextInputCustom.ICallbackFocusChange, TextInputCustom.ICallbackTextChange, FollowVerifyOtpWithFeature.ChangeDialogPhone, ActivityResultCallback, IChooseListAccountCallBack {
    public final int type;
    public final TopupAutoPayFragment fragment;

    public FragmentEventRouter(TopupAutoPayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Only case 0 casts result, to String, so a non-String result there throws ClassCastException.
     * Every other case passes the Object on as it is, and any type above 4 or below 0 reaches
     * onCheckoutPaymentResult.
     */
    @Override
    public void onResult(boolean success, Object result) {
        switch (this.type) {
            case 0:
                this.fragment.registerAutoPayResult(success, (String) result);
                return;
            case 1:
                this.fragment.openVtPayLinkWebView(success, result);
                return;
            case 2:
                this.fragment.handleMomoIntegration(success, result);
                return;
            case 3:
                this.fragment.openPaymentLinkInWebView(success, result);
                return;
            case 4:
                // Case 4 reaches the fragment through a static helper that takes the fragment
                // first, unlike the instance calls around it.
                TopupAutoPayFragment.invokeGoToCheckoutPayment2(this.fragment, success, result);
                return;
            default:
                this.fragment.onCheckoutPaymentResult(success, result);
                return;
        }
    }

    /**
     * This is the String-message overload from IListenerResult, separate from the Object overload
     * above, and it ignores type.
     */
    @Override
    public void onResult(boolean success, String message) {
        this.fragment.onCancelRegDataAutoPayResult(success, message);
    }

    @Override
    public void onClean() {
        TopupAutoPayFragment.invokeInitAdapterExtendDataPackageLambda(this.fragment);
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        this.fragment.onFocusPostShow(hasFocus);
    }

    @Override
    public void onTextChange(CharSequence charSequence, int start, int before, int count) {
        this.fragment.onSearchTextChanged(charSequence, start, before, count);
    }

    @Override
    public void onChangeDialogPhone(String phone) {
        this.fragment.getOTPCommon(phone);
    }

    /**
     * The cast to ActivityResult means this router must be registered only where the delivered
     * result is an ActivityResult.
     */
    @Override
    public void onActivityResult(Object result) {
        this.fragment.onAccountChooseResult((ActivityResult) result);
    }

    @Override
    public void onChooseListAccount(List list) {
        this.fragment.onSelectedAccountsResult(list);
    }
}
