/*
 * Declares the package-private contract for the Urbox e-voucher home screen, tying its view,
 * interactor and presenter together. The presenter asks the interactor for brands, gift lists,
 * categories by parent and items grouped by category, each through a CommonCallback. Outcomes
 * reach the view through paired success and error methods. The presenter's push methods open the
 * search, detail, gift list, brand gift list and full list screens.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.GroupByCategory;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.UrboxGroupByCategoryResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

interface MVEVoucherUrboxContract {
    interface View extends PresentView<Presenter> {

        /**
         * Each request has a success and an error callback, and every error callback except the
         * group-by-category one receives a message string.
         */
        void onCallUrboxBrandSucces(List<MVGiftBrandModel> data);

        void onCallUrboxBrandError(String message);

        /**
         * The brand argument hands back the brand given to the presenter's callApiUrboxGiftList,
         * so the view knows which brand the list belongs to.
         */
        void onCallApiUrboxGiftListSuccess(List<MVVoucherInfoModel> data, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel mvUrboxBrand);

        void onCallApiUrboxGiftListError(String message);

        void onCallUrboxCatByParentSuccess(List<MVCatByParentModel> data);

        void onCallUrboxCatByParentError(String message);

        void showProgressDialog();

        void dismissProgressDialog();

        void onCallUrboxGroupByCategorySuccess(List<GroupByCategory> data);

        /**
         * Unlike the other error callbacks this one takes no message, so the view must supply its
         * own text.
         */
        void onCallUrboxGroupByCategoryError();
    }

    interface Interactor extends IInteractor<Presenter> {

        /**
         * Results come back through the given callback rather than a return value, so the caller
         * handles success and failure there.
         */
        void urboxGiftBrand(MVUrboxGiftBrandRequest request, CommonCallback<MVUrboxGiftBrandResponse> commonCallback);

        void callApiUrboxGiftList(MVUrboxGiftListRequest request, CommonCallback<MVUrboxGiftListResponse> callback);

        void urboxCatByParent(MVUrboxCatByParentRequest request, CommonCallback<MVUrboxCatByParentResponse> callback);

        /**
         * Takes a plain id type string instead of a request object like the other three calls.
         */
        void urboxGroupByCategory(String idType, CommonCallback<UrboxGroupByCategoryResponse> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Takes the brand alongside the request so it can be passed through to
         * onCallApiUrboxGiftListSuccess.
         */
        void callApiUrboxGiftList(MVUrboxGiftListRequest request, MVGiftBrandModel mvUrboxBrand);

        void callUrboxBrand(MVUrboxGiftBrandRequest request);

        void callUrboxCatByParent(MVUrboxCatByParentRequest request);

        void pushViewForSearchEvoucher(String keywordSearch);

        void pushViewDetail(GroupByCategory.HotItems url);

        void callUrboxGroupByCategory(String className);

        void pushViewGiftList(MVCatByParentModel mvCatByParentModel);

        void pushViewGiftListBrand(MVGiftBrandModel mvGiftBrand);

        void pushViewAllGiftList(ArrayList<GroupByCategory> data, String title, String nameCategories);

        void pushViewAllBrandList();


    }
}
