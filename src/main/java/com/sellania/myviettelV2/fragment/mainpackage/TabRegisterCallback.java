/*
 * Ties a TabFragmentPackage to one PromotionModel so that two asynchronous results about that
 * package return to the fragment with the model attached. A successful registration with CDT
 * passes its order data to onCdtVtFreeOrderSuccess. A fetched ListPrepaidResult opens the register
 * confirmation built from that list.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;

public final class TabRegisterCallback implements RegisterPackageWithCDT.CallBackRegisterPackageWithCDT,
        GetListCDTByPackageCode.CallBackGetLimitedCtkm {
    public final PromotionModel model;
    public final TabFragmentPackage fragment;

    /**
     * The model is fixed per instance, so each package needs its own callback.
     */
    public TabRegisterCallback(TabFragmentPackage fragment, PromotionModel model) {

        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onRegisterSuccess(OmiPreOrderV2Result.Data data) {
        this.fragment.onCdtVtFreeOrderSuccess(this.model, data);
    }

    @Override
    public void onSuccessCtkm(ListPrepaidResult result) {
        // Routed through a static helper instead of an instance method, unlike the registration
        // success path above.
        TabFragmentPackage.openConfirmRegisterFromList(this.fragment, this.model, result);
    }
}
