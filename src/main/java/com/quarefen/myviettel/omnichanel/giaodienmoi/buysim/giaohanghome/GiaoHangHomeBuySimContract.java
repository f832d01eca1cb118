/*
 * Declares the roles of the home-delivery step when buying a SIM. The view receives province,
 * district, commune and hamlet lists, all as ProvinceModel lists, plus a status code, order areas
 * and a shipping fee. The interactor has three asynchronous requests: address areas, shipping fee
 * and a station list. The presenter drives the step, including area lookups, the fee, saving to
 * Realm, store list and search screens, and a done signal through the StepDoneInterface it
 * exposes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

public interface GiaoHangHomeBuySimContract {
    interface View extends PresentView<GiaoHangHomeBuySimContract.Presenter> {
        /**
         * Each address level uses the same ProvinceModel type, so one list shape serves provinces,
         * districts, communes and hamlets.
         */
        void setProviceView(ArrayList<ProvinceModel> mProvinces);

        void setDistrictView(ArrayList<ProvinceModel> mListDistricts);

        void setCommuneView(ArrayList<ProvinceModel> mListCommunes);

        void setHamletView(ArrayList<ProvinceModel> mListHamlets);

        void setStatus(int checkStatus);

        void hideKeyboard();

        /**
         * Receives the order entries as AreaModel items.
         */
        void setupOrder(List<AreaModel> mListOrders);

        void showData();

        void setupShipFee(ShippingFeeModel mShippingFeeModel);
    }

    interface Interactor extends IInteractor<GiaoHangHomeBuySimContract.Presenter> {
        /**
         * One call serves every address level, chosen by the two string arguments.
         */
        void getProvinceDistrictCommune(String key, String place, CommonCallback<ProvinceResult> callback);

        void getShippingFee(String token, int id, CommonCallback<ShippingFeeResult> callback);

        /**
         * Stations are looked up by province code and district code.
         */
        void getStationList(String provinceCode, String districtCode, CommonCallback<ListStationResult> commonCallback);
    }

    interface Presenter extends IPresenter<GiaoHangHomeBuySimContract.View, GiaoHangHomeBuySimContract.Interactor> {
        StepDoneInterface getListener();
        void showSchedule(boolean isShowData, OnShipModelListener listener, int getUserChose);
        /**
         * Takes a token and an int id, the same pair that the interactor's getShippingFee takes.
         */
        void getProvincesDistrictsCommunes(String token, int id);
        ArrayList<ProvinceModel> getProvinces();
        void getShippingFee(OrderRequestModel orderRequestModel);
        void saveDataRealm();
        void hideKeyboard();
        void showStoreAgain(OnStoreSelectedListener onStoreSelectedListener);
        /**
         * Returns a Fragment for the host to place. facilityType and canClick shape the list, and
         * the empty listener reports when no store is found.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener onStoreSelectedListener, int facilityType, boolean canClick, OnStoreEmptyListener listener);
        void showStoreSearch(OnStoreSelectedListener onStoreSelectedListener);
        void done();

    }
}
