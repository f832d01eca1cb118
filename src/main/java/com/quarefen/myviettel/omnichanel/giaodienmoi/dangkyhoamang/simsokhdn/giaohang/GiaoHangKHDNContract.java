/*
 * Declares the three roles of the GiaoHangKHDN screen as a VIPER-style contract. The Presenter
 * asks the Interactor for network data, passing a CommonCallback, and pushes each result into the
 * View. Province, district, commune and hamlet lists go to one of two parallel setter sets: the
 * plain set*View methods or the set*BaoCuoc methods. The Presenter also opens the scheduling and
 * store screens and reports step completion through a StepDoneInterface.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang;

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

public interface GiaoHangKHDNContract {
    interface View extends PresentView<GiaoHangKHDNContract.Presenter> {
        void hideKeyboard();

        void showData();

        void setupShipFee(ShippingFeeModel feeModel);

        void setupOrder(List<AreaModel> model);

        void setStatus(int btnAction);

        void setProviceView( ArrayList<ProvinceModel> listPrivices);

        void setDistrictView( ArrayList<ProvinceModel> listDistricks);

        void setCommuneView( ArrayList<ProvinceModel> listCommunes);

        void setHamletView( ArrayList<ProvinceModel> listHamlets);

        void setProviceBaoCuoc(ArrayList<ProvinceModel> listPrivicesBaoCuoc);

        void setDistrictBaoCuoc(ArrayList<ProvinceModel> listDistricksBaoCuoc);

        void setCommuneBaoCuoc(ArrayList<ProvinceModel> listCommunesBaoCuoc);

        void setHamletBaoCuoc(ArrayList<ProvinceModel> listHamletsBaoCuoc);
    }

    interface Presenter extends IPresenter<GiaoHangKHDNContract.View, GiaoHangKHDNContract.Interactor> {
        /**
         * numberback is passed on unchanged as the back count of the scheduling screen that gets
         * pushed.
         */
        void showSchedule(boolean isEdit, OnShipModelListener onRegisterShipListener, int numberback);

        ArrayList<ProvinceModel> getProvinces();

        /**
         * type selects the level: 1 for province, 2 for district, 3 for commune, and any other
         * value for hamlet. code is the parent level's code, and results reach the View later
         * through the matching set*View method.
         */
        void getProvincesDistrictsCommunes(String code, int type);

        void showStoreSearch(OnStoreSelectedListener listener);

        void showStoreAgain(OnStoreSelectedListener listener);

        /**
         * Builds and returns the store list fragment without showing it, so the caller places it.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listsize, boolean isShowProgress, OnStoreEmptyListener  OnStoreEmptyListener);

        void saveDataRealm();

        StepDoneInterface getListener();

        void hideKeyboard();

        void getShippingFee(OrderRequestModel requestModel);

        void done();

        /**
         * Uses the same type codes as getProvincesDistrictsCommunes, but results go to the View's
         * BaoCuoc setters instead.
         */
        void getProvincesDistrictsCommunesBaoCuoc(String code, int type);
    }

    interface Interactor extends IInteractor<GiaoHangKHDNContract.Presenter> {
        /**
         * number receives the order's type number.
         */
        void getShippingFee(String code,int number, CommonCallback<ShippingFeeResult> callback);

        /**
         * As the presenter calls it, code carries the user token and parentCode carries the parent
         * level's code.
         */
        void getProvinceDistrictCommune(String code, String parentCode, CommonCallback<ProvinceResult> callback);

        void getStationList(String code, String provinceId, CommonCallback<ListStationResult> callback);
    }
}
