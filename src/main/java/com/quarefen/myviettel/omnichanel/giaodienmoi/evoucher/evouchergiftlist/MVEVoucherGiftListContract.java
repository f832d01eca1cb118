/*
 * Defines the VIPER contract for the e-voucher gift list screen. The View shows pages of vouchers,
 * search errors and the cart count. The Presenter loads pages from a request and navigates to the
 * detail, cart and my-voucher screens. The Interactor runs the gift-list network call. Results
 * return through a CommonCallback, so the Presenter is the only link between View and Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchergiftlist;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MVEVoucherGiftListContract
{

    interface View extends PresentView<Presenter>
    {

        void setupUI(List<MVVoucherInfoModel> models);

        void onCallApiUrboxGiftListError(String message);

        void setNumberQuantityCart(int numberQuantityCart);
    }

    interface Presenter extends IPresenter<View, Interactor>
    {
        /**
         * Called with each request the fragment builds, for the first page, every later page and
         * every search, so each result must be appended by the view.
         */
        void callApi(MVUrboxGiftListRequest request);
        void pushViewDetail(MVVoucherInfoModel voucher);

        void getNumberQuantityCart();

        void pushViewCart();

        void pushViewMyVoucher();
    }

    interface Interactor extends IInteractor<Presenter>
    {
        void callApiUrboxGiftList(MVUrboxGiftListRequest request, CommonCallback<MVUrboxGiftListResponse> callback);
    }

}
