/*
 * Groups the VIPER roles for package selection: the Presenter asks the Interactor for package
 * details, the Interactor replies through a CommonCallback, and the Presenter hands the result to
 * View.getPackage. The Presenter also exposes the host step callback and a type name used to
 * preselect a tab.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback.IValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface ChoosePackageContract {

    interface View extends PresentView<Presenter> {
        void getPackage(ChoosePakageModel choosePakageModel, int typeFilter);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getChoosePackage(String serviceCode, String serviceTypeCode, int typeFilter);

        IValidateStep getCallback();

        String getTypeName();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Results arrive asynchronously on the callback; nothing is returned.
         */
        void getDetailServicePackage(String serviceCode, String serviceTypeCode, int typeFilter, CommonCallback<ChoosePakageModel> callback);
    }
}
