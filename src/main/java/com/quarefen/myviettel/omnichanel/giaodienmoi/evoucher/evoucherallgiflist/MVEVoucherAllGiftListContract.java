/*
 * Ties together the three roles of one gift-list screen through generic base interfaces: the View
 * is bound to a Presenter, the Interactor is bound to a Presenter, and the Presenter is bound to
 * both. The view side receives categories, city and brand lists and the cart count. The interactor
 * side issues the three remote requests and hands each typed response to a CommonCallback. The
 * presenter sits between them and also builds the per-category pages, applies the area and
 * trademark filter and opens the cart and voucher screens.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.MVEVoucherAllGiftListItemFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGetListCityRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGetListCityResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so only types in this package can implement or refer to these roles.
 */
interface MVEVoucherAllGiftListContract {
    interface View extends PresentView<Presenter> {

        void setupUI(List<MVCatByParentModel> listCatByParentModels);

        void listCity(ArrayList<ProvinceModel> listCity);

        void listTrademarks(ArrayList<ProvinceModel> listTrademarks);

        void setNumberQuantityCart(int sumquantity);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Each request method delivers its typed response through the supplied CommonCallback
         * rather than as a return value.
         */
        void callApiUrboxCatByParent(MVUrboxCatByParentRequest request, CommonCallback<MVUrboxCatByParentResponse> callback);

        void callApiUrboxGetListCity(MVUrboxGetListCityRequest request, CommonCallback<MVUrboxGetListCityResponse> callback);

        void callApiUrboxGiftBand(MVUrboxGiftBrandRequest request, CommonCallback<MVUrboxGiftBrandResponse> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callApi(MVUrboxCatByParentRequest request);

        void callApiUrboxListCity(MVUrboxGetListCityRequest request);

        void callApiUrboxGiftBand(MVUrboxGiftBrandRequest request);

        /**
         * Builds the page for one category id; the voucher list may be null, which is what the
         * fragment passes for categories that came from the request.
         */
        MVEVoucherAllGiftListItemFragment getFragmentItems(String productId, List<MVVoucherInfoModel> voucherList);

        void pushViewCart();

        void pushViewMyVoucher();

        void sort(String area, String trademark);

        void getNumberQuantityCart();
    }
}
