package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

/**
 * VIPER contract of the TV360 tab of the point exchange: the TV360 packages that points can buy.
 */
interface TV360PackageContract {

    interface View extends PresentView<Presenter> {
        void setUpNoData();

        void setupUi(GetChangePointInfo getChangePointInfo);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callApi(String packageID, boolean isLoading);
    }

    interface Interactor extends IInteractor<Presenter> {
        void callApi(String token, String packageID, CommonCallback<GetChangePointInfoResult> callback);
    }
}
