/*
 * Defines the three roles of the change-point screen in the base VIPER framework. The view shows
 * one of three states: no data, plain change-point info, or that info together with account data.
 * The presenter starts a load for a tab type and reports its stored type. The interactor sends the
 * request with a token and delivers the result to a callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface ChangePointItemContract {

    interface View extends PresentView<Presenter> {

        void setUpNoData();

        void setupUi(GetChangePointInfo getChangePointInfo);

        void setupUiInadequacies(GetChangePointInfo getChangePointInfo, VtIdAccountInfoResult.Data result);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * When checkInadequacies is true, the presenter also loads account info, and that result
         * decides between setupUiInadequacies and setupUi.
         */
        void callApi(String type, boolean checkInadequacies);

        String getType();
    }

    interface Interactor extends IInteractor<Presenter> {

        void callApi(String token, String type, CommonCallback<GetChangePointInfoResult> callback);
    }
}
