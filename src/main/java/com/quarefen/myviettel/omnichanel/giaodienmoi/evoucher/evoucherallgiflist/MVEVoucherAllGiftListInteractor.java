/*
 * Forwards each of the three e-voucher requests (categories by parent, city list, gift brands),
 * together with the caller's callback, to the matching static NetWorkController call. The
 * presenter never touches the network layer directly, and every result arrives through the
 * CommonCallback it passed in.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGetListCityRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGetListCityResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * Receives its presenter through the constructor. The calls below do not use it and hand each
 * response straight to the caller's callback.
 */
class MVEVoucherAllGiftListInteractor extends Interactor<MVEVoucherAllGiftListContract.Presenter> implements MVEVoucherAllGiftListContract.Interactor {

    public MVEVoucherAllGiftListInteractor(MVEVoucherAllGiftListContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiUrboxCatByParent(MVUrboxCatByParentRequest mvUrboxCatByParentRequest, CommonCallback<MVUrboxCatByParentResponse> responseCallback) {
        // No state is kept between calls, so each callback sees only the response for its own
        // request.
        NetWorkController.urboxCatByParent(mvUrboxCatByParentRequest, responseCallback);
    }

    @Override
    public void callApiUrboxGetListCity(MVUrboxGetListCityRequest mvUrboxGetListCityRequest, CommonCallback<MVUrboxGetListCityResponse> responseCallback) {
        NetWorkController.urboxGetListCity(mvUrboxGetListCityRequest, responseCallback);
    }

    @Override
    public void callApiUrboxGiftBand(MVUrboxGiftBrandRequest mvUrboxGiftBandRequest, CommonCallback<MVUrboxGiftBrandResponse> responseCallback) {
        NetWorkController.urboxGiftBrand(mvUrboxGiftBandRequest, responseCallback);
    }
}
