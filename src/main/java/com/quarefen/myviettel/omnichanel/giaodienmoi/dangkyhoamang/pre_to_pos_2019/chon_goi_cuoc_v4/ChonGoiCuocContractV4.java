/*
 * Defines the contract for a package-choosing step split into view, presenter and interactor. The
 * interactor fetches package lists, VAS registration, service package, promotion and product
 * package data, delivering each result to the CommonCallback passed to it. The presenter works
 * between the view, which shows lists and holds the current choice, and a StepDoneInterface
 * listener it exposes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface ChonGoiCuocContractV4 {

    /**
     * The view is typed to this contract's Presenter, so each side of the pair refers to the other
     * through these interfaces.
     */
    interface View extends PresentView<ChonGoiCuocContractV4.Presenter>{
        void controllerView();
        /**
         * Returns the package the view currently holds as chosen, which may differ from one set
         * through setCurrentPackage.
         */
        PackageChange getCurrentChoose();
        void showListPackage(List<PackageChange> packages);
        void setCurrentPackage(PackageChange packageChange);
        void resetPackSelected();
        void hideKeyboard();
    }

    interface Presenter extends IPresenter<ChonGoiCuocContractV4.View , ChonGoiCuocContractV4.Interactor>{
        void showPackageDetail(int position, List<PackageChange> goiCuocs, OnServiceItemListener onServiceItemListener);
        void showAllPackage(OnServiceItemListener onServiceItemListener);
        void onPackageSelected();
        void onChangeOrderCount();
        void hideKeyboard();
        StepDoneInterface getListener();
        int getPosition();
        /**
         * Returns the concrete ChonGoiCuocPresenterV4 rather than the Presenter interface, so the
         * call can be chained while setting up the presenter.
         */
        ChonGoiCuocPresenterV4 setPackageListener(StepDoneInterface packageListener);

    }

    /**
     * No method here returns data directly; each result arrives only through the callback given as
     * the last argument.
     */
    interface Interactor extends IInteractor<ChonGoiCuocContractV4.Presenter>{
        /**
         * Combines subscriber number, package group id, a result limit and a name filter into one
         * list request.
         */
        void getListPackage(String msisdn, int groupPackageId,int limit , String name, CommonCallback<ListPackageResult> commonCallback);
        void getVasRegisterCenter(String packageCode , CommonCallback<VasRegisteredResult> callback);
        void getServicePackage(String packageCode , CommonCallback<ServicePackageResult> callback);
        void getPromotions(int productId , String servicePackageCode , CommonCallback<MnpPromotionsModel> callback);
        void getMbpPackge(int limit , CommonCallback<MnpGetProductPackageModel> callback);
    }
}
