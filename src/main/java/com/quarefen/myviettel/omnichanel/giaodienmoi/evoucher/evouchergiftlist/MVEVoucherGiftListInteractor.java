/*
 * Carries out the gift-list network call for the e-voucher list presenter. It hands the request
 * and callback straight to NetWorkController.urboxGiftList. The response or error returns to
 * whoever supplied the callback, so the interactor keeps no state of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchergiftlist;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVEVoucherGiftListInteractor extends Interactor<MVEVoucherGiftListContract.Presenter> implements MVEVoucherGiftListContract.Interactor
{

    public MVEVoucherGiftListInteractor(MVEVoucherGiftListContract.Presenter presenter)
    {
        super(presenter);
    }

    @Override
    public void callApiUrboxGiftList(MVUrboxGiftListRequest request, CommonCallback<MVUrboxGiftListResponse> callback)
    {
        NetWorkController.urboxGiftList(request, callback);
    }

}
