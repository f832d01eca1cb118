/*
 * Defines the VIPER contract for the new internet and TV package screen. The presenter asks the
 * interactor for the package list or a package's detail. The interactor replies through a
 * CommonCallback carrying the response, and the presenter then calls the view's matching success
 * or fail method. The presenter also holds the current OrderRequestHoaMangModel, which its getter
 * and setter read and replace.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvnew;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvHomePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MVInternetTVNewContract {
    interface View extends PresentView<Presenter> {
        void renderInternetView(InterNetModel interNetModel);

        void renderTelevisionView(TelevisionModel televisionModel);

        /**
         * isLoading tells the view whether a request is in progress, and the view hides or shows
         * its content by it.
         */
        void hideShowContent(boolean isLoading);

        void onGetListFixServicePackageSuccess(List<MVDataItem> listMVData);

        void onGetListFixServicePackageFail();

        /**
         * Gets back the chosen package together with the full list, the index of the package and
         * the index of its CDT entry, plus category, city and district.
         */
        void onDetailServicePackageSuccess(MVListItem packegeModel, List<MVDataItem> mListData, int indexPackageData, int indexCdtdetailPackageData, String category, String city, String district);

        void onDetailServicePackageFail();

        void updateCurrentOrder();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void switchToInternetTVFragment(MVInternetTvHomePushViewModel mContainMVInternetTvHomePushViewModel);

        /**
         * Takes the list, both indexes, category, city and district beside the request fields.
         * These extra values match the arguments of the view's onDetailServicePackageSuccess.
         */
        void detailServicePackage(String province,
                                             String areaCode,
                                             String typePackage,
                                             String packageCode,
                                             String cdtCode,
                                             String connectFee, List<MVDataItem> mListData, int indexPackageData, int indexCdtdetailPackageData, String keySearch, boolean isDetail, String category, String city, String district);

        OrderRequestHoaMangModel getOrderRequestHoaMangModel();

        void setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel);

        /**
         * Two overloads load the package list: one by area, package type, receiver quantity and
         * order code, the other by city alone.
         */
        void getListFixServicePackage(final String areaCode, String typePackage, String quantityReceiver, final String orderCode);

        /**
         * Takes the e-signature model and the order code in addition to the arguments of
         * onDetailServicePackageSuccess.
         */
        void openDetailPackage(MVListItem packegeModel, List<MVDataItem> mListData, int indexPackageData, int indexCdtdetailPackageData, String category, String city, String district, MVInternetTvESignatureModel mMvInternetTvESignatureModels, String orderCode);

        void getListFixServicePackage(String city);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Token-only list request. The other overload sends area code, package type, receiver
         * quantity and order code instead.
         */
        void getListFixServicePackage(String token, CommonCallback<MVGetListFixServicePackageResponse> callback);

        void getListFixServicePackage(String areaCode, String mTypePackage, String quantityReceiver, String mOrderCode, CommonCallback<MVGetListFixServicePackageResponse> callback);

        /**
         * Parameters differ from the presenter's version. This one takes district, serviceType,
         * telecomServiceId, keysearch and token, and it has no display arguments or connect fee.
         */
        void detailServicePackage(String province,
                                              String district,
                                              String serviceType,
                                              String packageCode,
                                              String cdtCode,
                                              String telecomServiceId,
                                              String keysearch,
                                              String token, CommonCallback<MVGetDetailPackageResponse> callback);
    }
}
