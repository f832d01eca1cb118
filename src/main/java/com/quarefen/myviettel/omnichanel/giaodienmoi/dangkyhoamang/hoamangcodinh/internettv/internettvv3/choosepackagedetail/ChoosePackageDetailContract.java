/*
 * Declares the View, Presenter and Interactor roles of the package detail screen on the gemvietnam
 * VIPER base interfaces. The presenter asks for data either by slug or by area code, result type,
 * package code and telecom service id. The view has two entry points: getPackage takes a
 * ChoosePackageDetailModel and getDetailSerPackage takes an MVListItem.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.DetailPackageResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface ChoosePackageDetailContract {
    public interface View extends PresentView<Presenter> {
        void getDetailSerPackage(MVListItem mModelTabChoose);
        void getPackage(ChoosePackageDetailModel mModelTabChoose);
    }

    public interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Exposes the position the presenter was built with, which the slug path of the activity
         * supplies.
         */
        int getPosition();
        void getChoosePackageDetail(String slug);

        void getDetailServicePackage(String areaCode, String resultType, String packageCode, String telecomServiceId);
    }

    public interface Interactor extends IInteractor<Presenter> {
        /**
         * The two overloads differ by their result type: the two-string form reports a
         * ChoosePackageDetailModel and the four-string form a DetailPackageResult, each through a
         * CommonCallback.
         */
        void getDetailServicePackage(String areaCode, String resultType, CommonCallback<ChoosePackageDetailModel> callback);
        void getDetailServicePackage(String areaCode, String resultType, String packageCode, String telecomServiceId, CommonCallback<DetailPackageResult> callback);
    }
}
