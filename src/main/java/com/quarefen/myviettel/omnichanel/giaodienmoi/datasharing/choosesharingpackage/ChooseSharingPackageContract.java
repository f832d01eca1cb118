/*
 * Defines the contract for the package list screen. The view asks the presenter for a list. The
 * presenter calls the interactor with a pack name, a token and a callback, then reports the
 * outcome through one of the view's two result methods. The presenter also supplies the pack name
 * that the view should request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.GetListSharingPackageResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.SharingPackageItem;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface ChooseSharingPackageContract {
    interface View extends PresentView<ChooseSharingPackageContract.Presenter> {
        void onGetListSharePackageError(String message);

        /**
         * Receives the response's data list as is, including when it is empty.
         */
        void onGetListSharePackageSuccess(List<SharingPackageItem> sharingPackageItems);
    }

    interface Presenter extends IPresenter<ChooseSharingPackageContract.View, ChooseSharingPackageContract.Interactor> {
        void getListSharePackage(String pack_name);

        String getPackName();
    }

    interface Interactor extends IInteractor<ChooseSharingPackageContract.Presenter> {
        void getListSharePackage(String pack_name, String token, CommonCallback<GetListSharingPackageResult> callback);
    }
}
