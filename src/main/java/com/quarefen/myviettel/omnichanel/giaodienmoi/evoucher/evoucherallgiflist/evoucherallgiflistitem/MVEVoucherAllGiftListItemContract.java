/*
 * Ties together the view, interactor and presenter of the gift list screen. The presenter builds a
 * gift list request and sends it through the interactor, then hands the callback's result to the
 * view's setupUI. The view turns filter events into requests through sort, and item taps reach the
 * presenter's pushViewDetail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.EventBusSort;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

/**
 * MVEVoucherAllGiftListItem
 * Interface Contract
 */
interface MVEVoucherAllGiftListItemContract {

    interface View extends PresentView<Presenter> {
        /**
         * isResetRCV decides whether the adapter is notified and the empty-state view updated
         * after the list is replaced.
         */
        void setupUI(List<MVVoucherInfoModel> list, boolean isResetRCV);
        void sort(EventBusSort eventBusSort);
    }

    interface Interactor extends IInteractor<Presenter> {
        void callApiUrboxGiftList(MVUrboxGiftListRequest mvUrboxGiftListRequest, CommonCallback<MVUrboxGiftListResponse> commonCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void pushViewDetail(MVVoucherInfoModel mvVoucherInfoModel);
        String getType();
        /**
         * isResetRCV is passed through unchanged to setupUI when the response arrives.
         */
        void callApi(final MVUrboxGiftListRequest mvUrboxGiftListRequest, final boolean isResetRCV);
    }
}
