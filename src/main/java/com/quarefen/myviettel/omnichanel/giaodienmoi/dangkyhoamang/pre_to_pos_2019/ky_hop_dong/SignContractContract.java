/*
 * Defines the view, presenter and interactor roles for a screen that loads address lists one level
 * at a time. The presenter fetches a level by its parent code and also reports when the step is
 * done. The interactor runs the token-based lookup that returns a ProvinceResult through a
 * callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface SignContractContract {

    interface View extends PresentView<Presenter> {
        void hideKeyboard();
        /**
         * Each of these four setters receives one level of the address list, and the presenter
         * picks which one to call from its typeRespone argument.
         */
        void setProviceView(ArrayList<ProvinceModel> data);
        void setDistrictView(ArrayList<ProvinceModel> data);
        void setCommuneView(ArrayList<ProvinceModel> data);
        void setVillage(ArrayList<ProvinceModel> data);
    }

    interface Presenter extends IPresenter<View, SignContractContract.Interactor> {
        void done();
        StepDoneInterface getListener();
        /**
         * typeRespone selects the target setter: 1 for provinces, 2 for districts, 3 for communes,
         * and any other value for villages.
         */
        void getProvincesDistrictsCommunes(String provinceCode, int typeRespone);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getProvinceDistrictCommune(String token, String provinceCode, CommonCallback<ProvinceResult> callback);
    }
}
