/*
 * One object serves five callback interfaces. Each callback casts target to a fixed class and
 * calls a static handler of that class with the stored position and the callback's own argument.
 * Only onClick and onResultListener read type; the other three ignore it. The target must be of
 * the class that the invoked callback expects, or the cast throws ClassCastException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.GroupPaymentAdapterAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.MVContractInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.UserDataSimTravelView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters.MVFilledVoucherCategoryAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters.MVVoucherAdapter;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ListOfContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;

public final class SummaryBuySimCallbackListener implements InterfaceContract.Button, CheckoutPaymentAdapter.OnItemSelectedListener, CallBackListener, MVVoucherAdapter.OnClickVoucher, IClickItemAdapterTopup {

    // Selects the target handler where one interface is shared by several targets
    public final int type;

    /**
     * Passed unchanged as the second argument of every handler call.
     */
    public final int position;
    public final Object target;

    public SummaryBuySimCallbackListener(Object obj, int position, int type) {
        this.type = type;
        this.target = obj;
        this.position = position;
    }

    @Override
    public void itemClicked(int i) {
        // Forwards to ListOfContractAdapter.Holder.onPackageClicked. For example, position 2 and
        // item 5 give onPackageClicked(holder, 2, 5).
        ListOfContractAdapter.Holder.onPackageClicked((ListOfContractAdapter.Holder) this.target, this.position, i);
    }

    /**
     * Type 0 and type 2 pick fixed targets; any other value does nothing (SummaryFragment keeps
     * its own popup listener).
     */
    @Override
    public void onClick(int i) {
        int listenerType = this.type;
        int itemPosition = this.position;
        switch (listenerType) {
            case 0:
                // Example: a listener built with (fragment, 3, 0) turns onClick(1) into
                // onPopupErrorChoice(fragment, 3, 1).
                SummaryBuySimFragment.onPopupErrorChoice((SummaryBuySimFragment) this.target, itemPosition, i);
                return;
            case 2:
                MVContractInformationFragment.invokePopupErrorConfirm((MVContractInformationFragment) this.target, itemPosition, i);
                return;
        }
    }

    @Override
    public void onClickItem(int i) {
        MVFilledVoucherCategoryAdapter.dispatchClickVoucher((MVFilledVoucherCategoryAdapter) this.target, this.position, i);
    }

    @Override
    public void onResultListener(Object obj) {
        int listenerType = this.type;
        // The argument is cast before the switch, so it must be a ProvinceModel or null whatever
        // the type. Every type reaches the default branch and goes to
        // UserDataSimTravelView.onProvincePicked.
        ProvinceModel provinceModel = (ProvinceModel) obj;
        int itemPosition = this.position;
        switch (listenerType) {
            default:
                UserDataSimTravelView.onProvincePicked((UserDataSimTravelView) this.target, itemPosition, provinceModel);
                return;
        }
    }

    @Override
    public void onSelected() {
        // The callback supplies no argument, so the holder's handler receives only the stored
        // position.
        GroupPaymentAdapterAdapter.GroupPaymentHolder.resetOtherStates((GroupPaymentAdapterAdapter.GroupPaymentHolder) this.target, this.position);
    }
}
