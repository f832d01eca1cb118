/*
 * Model layer for the package detail screen. It holds no state: each overload forwards its
 * arguments to NetWorkController, and the result reaches the presenter through the given
 * CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.DetailPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class ChoosePackageDetailInteractor extends Interactor<ChoosePackageDetailContract.Presenter> implements ChoosePackageDetailContract.Interactor {

    public ChoosePackageDetailInteractor(ChoosePackageDetailContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Fetches the standard package detail. NetWorkController receives the language first and the
     * area code second.
     */
    @Override
    public void getDetailServicePackage(String area_code, String language, CommonCallback<ChoosePackageDetailModel> callback) {
        NetWorkController.getChoosePackageDetail(language, area_code, callback);
    }

    /**
     * Fetches a service package's detail by area, result type, package code and telecom service
     * id.
     */
    @Override
    public void getDetailServicePackage(String area_code, String result_type, String package_code, String telecom_service_id, CommonCallback<DetailPackageResult> callback) {
        NetWorkController.getPackageDetail(area_code,result_type, package_code,telecom_service_id, callback);
    }
}
