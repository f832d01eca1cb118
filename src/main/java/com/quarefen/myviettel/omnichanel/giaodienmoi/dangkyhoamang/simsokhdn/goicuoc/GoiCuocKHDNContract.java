/*
 * Declares the three parts of a VIPER-style screen for listing and choosing packages. The
 * Interactor starts lookups and reports each result to a CommonCallback. The Presenter is called
 * by the View and drives the Interactor. The View receives package lists, VAS lists, sim numbers,
 * the current package and a captcha from the Presenter. Each part is typed against the others
 * through IInteractor<Presenter>, IPresenter<View, Interactor> and PresentView<Presenter>, so an
 * implementation of one role is bound to the other two roles of this contract.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface GoiCuocKHDNContract {
    /**
     * Every method here returns void, and its outcome arrives only through the CommonCallback
     * passed in. Callers must therefore handle results and failures inside that callback, not
     * after the call returns.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getListPackage(String userName, int page, int pageSize, String packageCode, CommonCallback<ListPackageResult> commonCallback);

        void getMbpPackge(int type, CommonCallback<MnpGetProductPackageModel> commonCallback);

        void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> commonCallback);

        void getPromotions(int productID, String userName, CommonCallback<MnpPromotionsModel> commonCallback);

        void getServicePackage(String userName, CommonCallback<ServicePackageResult> commonCallback);

        void getVasRegisterCenter(String userName, CommonCallback<VasRegisteredResult> commonCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Unlike the Interactor methods, the Presenter methods take no callback, so the caller
         * gets nothing back from these calls directly.
         */
        void getListPackage(int packageType);

        void getListSim(int pageSize, SimPaymentType paymentType, int currentSelectedPackageIndex, String simNoModel);

        StepDoneInterface getListener();

        int getPosition();

        int getType();

        void hideKeyboard();

        void mnpGetPromotions(String packageName);

        void onChangeOrderCount();

        void onPackageSelected();

        void onPackageSelectedBuyOnline();

        void onPackageSelectedBuyStaff();

        void onPackageSelectedWhenVerifiedStepNhapThongTin();

        /**
         * The return type is the concrete GoiCuocKHDNPresenter rather than this Presenter
         * interface, so any implementation must be, or extend, that class.
         */
        GoiCuocKHDNPresenter setPackageListener(StepDoneInterface stepDoneInterface);

        /**
         * The parameter named stepDoneInterface is typed as an OnServiceItemListener, not as a
         * StepDoneInterface.
         */
        void showAllPackage(OnServiceItemListener stepDoneInterface);

        void showAllVasPackage(OnServiceItemListener onServiceItemListener);

        /**
         * This method and showVasPackageDetail follow the same shape: an int position, a list of
         * items and an OnServiceItemListener. One takes PackageChange items and the other takes
         * ServicePackage items.
         */
        void showPackageDetail(int position, List<PackageChange> allPackage, OnServiceItemListener onPackageItemListener);

        void showVasPackageDetail(int position, List<ServicePackage> allPackage, OnServiceItemListener onPackageItemListener);
    }

    /**
     * Both this View and the Presenter declare hideKeyboard, so either side can be asked to hide
     * it.
     */
    interface View extends PresentView<Presenter> {
        void controllerView();

        PackageChange getCurrentChoose();

        void getListSimSuccess(List<NumberModel> list);

        void hideKeyboard();

        void resetPackSelected();

        void setCurrentPackage(PackageChange currentPackage);

        /**
         * The captcha arrives together with an int orderId in a single call.
         */
        void showCaptcha(String captcha,int orderId);

        void showListPackage(List<PackageChange> allPackage);

        void showServicePackages(List<ServicePackage> allVasPackage);

        void updateViewMnp(int packType);
    }
}
