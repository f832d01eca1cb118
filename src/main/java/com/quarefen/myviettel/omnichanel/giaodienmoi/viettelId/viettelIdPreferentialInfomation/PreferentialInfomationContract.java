/*
 * Declares the three roles of the screen and the path of a province request. The presenter's
 * getProvince takes a sort key and passes it, with a callback, to the interactor, and the result
 * ends in the view's success or failure method. setData and setDataPartner carry values the
 * presenter holds for display.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface PreferentialInfomationContract {
    interface View extends PresentView<Presenter> {
        void onGetProvinceFail(String string);

        void onGetProvinceSuccess(List<GetProvinceResult.Province> data);

        void setData(int index, String data);

        void setDataPartner(int index, String data, int icon);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getProvince(String string);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getProvince(CommonCallback<GetProvinceResult> callback, String sortBy);
    }
}
