/*
 * Interactor for package selection that forwards each package-detail request to
 * NetWorkController.getChoosePackage with its arguments unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class ChoosePackageInteractor extends Interactor<ChoosePackageContract.Presenter> implements ChoosePackageContract.Interactor {

    public ChoosePackageInteractor(ChoosePackageContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getDetailServicePackage(String serviceCode, String serviceTypeCode, int typeFilter, CommonCallback<ChoosePakageModel> callback) {
        // Returns at once; the presenter's CommonCallback receives the success or failure, so
        // callers must not expect the data on return.
        NetWorkController.getChoosePackage(serviceCode, serviceTypeCode, typeFilter, callback);
    }
}
