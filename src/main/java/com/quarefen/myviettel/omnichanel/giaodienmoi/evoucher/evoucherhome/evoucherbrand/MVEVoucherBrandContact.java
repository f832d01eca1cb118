/*
 * Declares the contract between the brand screen's view, presenter and interactor. The view asks
 * the presenter for brand pages and for a brand's gift list, and the presenter calls the
 * interactor, passing a CommonCallback. The presenter then reports each outcome back through the
 * view's matching success or error method.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherbrand;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface MVEVoucherBrandContact {
    interface View extends PresentView<MVEVoucherBrandContact.Presenter> {
        void showProgressDialog();

        void dismissProgressDialog();

        void onCallApiUrboxGiftListError(String error);

        /**
         * The brand that was passed to callApiUrboxGiftList comes back here with its gifts, so the
         * view knows which brand to open.
         */
        void onCallApiUrboxGiftListSuccess(List<MVVoucherInfoModel> listGift, MVGiftBrandModel brand);

        void onCallUrboxBrandError(String error);

        void onCallUrboxBrandSucces(List<MVGiftBrandModel> listBrand);
    }

    interface Presenter extends IPresenter<MVEVoucherBrandContact.View, MVEVoucherBrandContact.Interactor> {
        /**
         * The brand is not part of the request; it is only handed through to the success callback.
         */
        void callApiUrboxGiftList(MVUrboxGiftListRequest requestModel, MVGiftBrandModel brand);

        void pushViewGiftListBrand(MVGiftBrandModel selectBrand);

        void pushViewCart();

        void callUrboxBrand(MVUrboxGiftBrandRequest request);

        ContainerView getContainerView();
    }

    /**
     * Only starts network calls; results arrive through the callback the presenter supplies.
     */
    interface Interactor extends IInteractor<MVEVoucherBrandContact.Presenter> {
        void callApiUrboxGiftList(MVUrboxGiftListRequest request, CommonCallback<MVUrboxGiftListResponse> callBack);

        void urboxGiftBrand(MVUrboxGiftBrandRequest request, CommonCallback<MVUrboxGiftBrandResponse> callBack);
    }
}
