/*
 * Fetches Urbox gift lists, categories, brands and category groups for the presenter. Each method
 * passes its request and callback straight to a static NetWorkController call. It holds no state,
 * and results come back only through the callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.UrboxGroupByCategoryResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVEVoucherUrboxInteractor extends Interactor<MVEVoucherUrboxContract.Presenter>
        implements MVEVoucherUrboxContract.Interactor {
    /**
     * Hands the presenter to the base Interactor.
     */
    public MVEVoucherUrboxInteractor(MVEVoucherUrboxContract.Presenter presentView) {
        super(presentView);
    }

    @Override
    public void callApiUrboxGiftList(MVUrboxGiftListRequest request, CommonCallback<MVUrboxGiftListResponse> callback) {
        NetWorkController.urboxGiftList(request, callback);
    }

    @Override
    public void urboxCatByParent(MVUrboxCatByParentRequest request, CommonCallback<MVUrboxCatByParentResponse> callback) {
        NetWorkController.urboxCatByParent(request, callback);
    }

    @Override
    public void urboxGiftBrand(MVUrboxGiftBrandRequest request, CommonCallback<MVUrboxGiftBrandResponse> callback) {
        NetWorkController.urboxGiftBrand(request, callback);
    }

    @Override
    public void urboxGroupByCategory(String accessToken, CommonCallback<UrboxGroupByCategoryResponse> callback) {
        NetWorkController.urboxGroupByCategory(accessToken, callback);
    }

}
