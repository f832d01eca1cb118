/*
 * Passes gift list requests from the presenter to NetWorkController together with the presenter's
 * callback, so the network result goes straight back to the presenter without any handling here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

/**
 * MVEVoucherAllGiftListItem
 * Interactor
 */
class MVEVoucherAllGiftListItemInteractor extends Interactor<MVEVoucherAllGiftListItemContract.Presenter>
        implements MVEVoucherAllGiftListItemContract.Interactor {

    public MVEVoucherAllGiftListItemInteractor(MVEVoucherAllGiftListItemContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiUrboxGiftList(MVUrboxGiftListRequest mvUrboxGiftListRequest, CommonCallback<MVUrboxGiftListResponse> commonCallback) {
        // The request and callback are forwarded as given, and this class keeps no state of its
        // own.
        NetWorkController.urboxGiftList(mvUrboxGiftListRequest, commonCallback);
    }
}
