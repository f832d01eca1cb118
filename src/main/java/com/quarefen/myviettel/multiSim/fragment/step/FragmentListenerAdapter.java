/*
 * Routes three callback interfaces to fragment handlers, using the integer kind fixed at
 * construction to pick the handler. Each method casts the stored fragment and the incoming result
 * to the types its branch needs, and passes the stored flag through unchanged. The fragment given
 * to the constructor must be the class that the kind selects for the method that will be called,
 * or the cast throws a ClassCastException. For example, kind 2 suits onClick, kind 4 suits
 * onSuccess, and kind 0 suits onResultListener.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import androidx.fragment.app.Fragment;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline.PaymentCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau.GuiYeuCauOnlineKHDNFragment;
import com.quarefen.myviettel.thaydoigiayto.online.guiyeucau.GuiYeuCauOnlineFragment;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

public final class FragmentListenerAdapter implements CallBackListener, InterfaceContract.Button, GetListPackageHome.GetListPackageSuccess {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    /**
     * Held as a plain Fragment so one class can serve several screens; it is narrowed by a cast on
     * each call.
     */
    public final Fragment fragment;
    /**
     * Passed unchanged as the first argument to every handler, whatever the kind.
     */
    public final boolean flag;

    public FragmentListenerAdapter(Fragment fragment, boolean flag, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onResultListener(Object obj) {
        switch (this.kind) {
            case 0:
                ((MSimOrderInfoFragment) this.fragment).handleVtPayInitResult(this.flag, (CreatePaymentRequestResult) obj);
                return;
            // Every kind other than 0 lands here, so kind 2 or 4 instances would also be cast to
            // PaymentCmgsFragment if they received a payment result.
            default:
                ((PaymentCmgsFragment) this.fragment).handleVtPayOrderResult(this.flag, (CreatePaymentRequestResult) obj);
                return;
        }
    }

    @Override
    public void onClick(int i) {
        switch (this.kind) {
            case 2:
                // A static helper is called with the fragment passed in explicitly, rather than by
                // calling an instance method.
                GuiYeuCauOnlineKHDNFragment.handleDialogButton((GuiYeuCauOnlineKHDNFragment) this.fragment, this.flag, i);
                return;
            default:
                GuiYeuCauOnlineFragment.onDialogButtonClick((GuiYeuCauOnlineFragment) this.fragment, this.flag, i);
                return;
        }
    }

    @Override
    public void onSuccess(GetPromotionDataUssdResult getPromotionDataUssdResult) {
        switch (this.kind) {
            case 4:
                FragmentPackage.accessOnPackageDataUssdLoaded((FragmentPackage) this.fragment, this.flag, getPromotionDataUssdResult);
                return;
            // Any kind but 4 takes this branch, for example kind 5, which requires the fragment to
            // be a TabFragmentDataUssdUpgrade.
            default:
                ((TabFragmentDataUssdUpgrade) this.fragment).handleDataUssdLoaded(this.flag, getPromotionDataUssdResult);
                return;
        }
    }
}
