/*
 * Carries out the brand screen's two network calls by passing each request and its callback
 * straight to NetWorkController, and keeps no state of its own. The presenter supplies the
 * CommonCallback, so responses and failures go back to the presenter rather than through this
 * class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherbrand;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVEVoucherBrandInteractor extends Interactor<MVEVoucherBrandContact.Presenter> implements MVEVoucherBrandContact.Interactor {

    /**
     * Hands the presenter to the base Interactor class.
     */
    public MVEVoucherBrandInteractor(MVEVoucherBrandContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiUrboxGiftList(MVUrboxGiftListRequest request, CommonCallback<MVUrboxGiftListResponse> callBack) {
        NetWorkController.urboxGiftList(request, callBack);
    }

    @Override
    public void urboxGiftBrand(MVUrboxGiftBrandRequest request, CommonCallback<MVUrboxGiftBrandResponse> callBack) {
        NetWorkController.urboxGiftBrand(request, callBack);
    }
}
