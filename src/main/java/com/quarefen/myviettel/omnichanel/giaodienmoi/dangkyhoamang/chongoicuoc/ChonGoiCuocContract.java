/*
 * Declares the view, presenter and interactor roles of the package chooser screen. The view shows
 * package lists and reports the current choice. The presenter loads packages and promotions and
 * tells a StepDoneInterface listener when a package is chosen in one of several flows. The
 * interactor's calls are asynchronous, and each one answers through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface ChonGoiCuocContract {

    interface View extends PresentView<Presenter> {

        void initUI();

        void controllerView();

        /**
         * Marks the given package as the chosen one in the view.
         */
        void setCurrentPackage(PackageChange aPackage);

        /**
         * Adjusts the view for the given type value passed in by the presenter.
         */
        void updateViewMnp(int typeMng);

        void hideKeyboard();

        void showListPackage(List<PackageChange> listPackage);

        /**
         * Lets the presenter read back the package the user currently has chosen in the view.
         */
        PackageChange getCurrentChoose();

        void resetPackSelected();

        /**
         * Shows VAS service packages, which are a separate list from the PackageChange list in
         * showListPackage.
         */
        void showServicePackages(List<ServicePackage> packages);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void hideKeyboard();

        /**
         * The listener that the screen notifies when its step is done; it is set through
         * setPackageListener.
         */
        StepDoneInterface getListener();

        int getType();

        /**
         * Returns the concrete presenter so that a caller can chain this call right after
         * construction.
         */
        ChonGoiCuocPresenter setPackageListener(StepDoneInterface listener);

        void showAllPackage(OnServiceItemListener listener);

        /**
         * Shows the detail of the given packages; maxDisplay is passed along with the list and
         * listener.
         */
        void showPackageDetail(int maxDisplay, List<PackageChange> packageServiceList, OnServiceItemListener listener);

        void mnpGetPromotions(String phoneNumber);

        int getPosition();

        void getListPackage();

        /**
         * Called when the order count changes.
         */
        void onChangeOrderCount();

        /**
         * The onPackageSelected variants let the presenter react differently depending on which
         * buy flow or step made the selection.
         */
        void onPackageSelected();

        void onPackageSelectedBuyStaff();

        void onPackageSelectedBuyOnline();

        void onPackageSelectedWhenVerifiedStepNhapThongTin();

        /**
         * The VAS version of showPackageDetail, taking ServicePackage items instead of
         * PackageChange.
         */
        void showVasPackageDetail(int maxDisplay, List<ServicePackage> packages, OnServiceItemListener listener);

        void showAllVasPackage(OnServiceItemListener listener);
    }

    interface Interactor extends IInteractor<Presenter> {

        /**
         * Loads one page of packages for a promotion code and coupon code; page and size control
         * the paging.
         */
        void getListPackage(String promotionCode, int page, int size, String couponCode, CommonCallback<ListPackageResult> callback);

        void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> commonCallback);

        /**
         * type is the value that the implementation passes on to the product package request.
         */
        void getMbpPackge(int type, CommonCallback<MnpGetProductPackageModel> commonCallback);

        /**
         * Loads promotions for a phone number, with type passed through to the request.
         */
        void getPromotions(int type, String phoneNumber, CommonCallback<MnpPromotionsModel> callback);

        /**
         * Each call starts a request and returns at once. Results, or failures, arrive later on
         * the callback.
         */
        void getVasRegisterCenter(String msisdn, CommonCallback<VasRegisteredResult> callback);

        void getServicePackage(String msisdn, CommonCallback<ServicePackageResult> callback);
    }
}
