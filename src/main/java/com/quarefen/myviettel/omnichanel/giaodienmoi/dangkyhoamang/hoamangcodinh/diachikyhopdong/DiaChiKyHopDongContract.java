/*
 * Declares the roles of an address step in a fixed-line registration flow. The interactor fetches
 * area lists by a parent code, stations by province, and a shipping fee, each through a callback.
 * The presenter loads area levels one at a time and sends each to the matching view setter. It
 * also builds store list fragments, opens the scheduling and store screens, and signals the step
 * listener when the step is done.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.diachikyhopdong;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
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

public interface DiaChiKyHopDongContract {
    interface Interactor extends IInteractor<Presenter> {
        /**
         * The result's data list becomes one area level. The presenter's type argument decides
         * which level that is.
         */
        void getProvinceDistrictCommune(String token,
                                        String code,
                                        CommonCallback<ProvinceResult> callback);

        void getStationList(String token, String province, CommonCallback<ListStationResult> object);

        /**
         * The implementation receives type under the name price and passes it unchanged to the fee
         * call.
         */
        void getShippingFee(String token, int type, CommonCallback<ShippingFeeResult> object);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void done();

        /**
         * Returns a ready store list fragment wired to the given selection and empty-list
         * listeners.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener listener, int listSize, boolean showProgress, OnStoreEmptyListener onStoreEmptyListener);
        int getPosition();

        ArrayList<ProvinceModel> getProvinces();

        /**
         * Type 1 loads provinces, 2 districts, 3 communes, and any other value hamlets.
         */
        void getProvincesDistrictsCommunes(String code, int type);

        void getShippingFee(OrderRequestHoaMangModel requestHoaMangModel);

        StepDoneInterface getmListener();

        /**
         * numberback is handed to the scheduling screen unchanged.
         */
        void showSchedule(boolean isCallNow, OnShipModelListener onShipModelListener,int numberback);

        void showStoreAgain(OnStoreSelectedListener onStoreSelectedListener);

        void showStoreSearch(OnStoreSelectedListener onStoreSelectedListener);
    }

    interface View extends PresentView<Presenter> {
        void setCommuneView(ArrayList<ProvinceModel> listCommunes);

        void setDistrictView(ArrayList<ProvinceModel> listDistricks);

        void setHamletView(ArrayList<ProvinceModel> listHamlets);

        void setProviceView(ArrayList<ProvinceModel> listProvices);

        void setupOrder(List<AreaModel> areas);

        /**
         * DiaChiKyHopDongPresenter calls this with null, so implementations must accept null.
         */
        void setupShipFee(ShippingFeeModel shippingFeeMdel);

        void showData();
    }
}
