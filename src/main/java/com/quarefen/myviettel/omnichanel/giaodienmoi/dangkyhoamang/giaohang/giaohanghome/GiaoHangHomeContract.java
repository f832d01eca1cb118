/*
 * Declares the View, Presenter and Interactor roles for one screen, following the base library's
 * VIPER interfaces. The Presenter receives user actions and lifecycle calls. It starts requests
 * through the Interactor, which passes a CommonCallback for each one. When the callbacks fire, the
 * Presenter pushes results back through the View methods. The Presenter also builds or pushes
 * sibling screens for store lists, store search and scheduling, and forwards completion to a
 * StepDoneInterface owner.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.AddressInfoModel;
import com.sellania.myviettel.model.AddressInfoResult;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.model.GetNearestStores;

import java.util.ArrayList;
import java.util.List;

public interface GiaoHangHomeContract {
    /**
     * In the shown presenter, network results arrive through fillAddressInfo, onLoadDataSuccess or
     * onLoadDataFail, and setupShipFee, and start calls showData first.
     */
    interface View extends PresentView<Presenter> {
        void fillAddressInfo(AddressInfoModel addressInfoModel);

        void hideKeyboard();

        void onCheckboxClicked();

        /**
         * Receives either the server's message for a non-zero error code or a fixed string
         * resource when the request itself failed.
         */
        void onLoadDataFail(String msg);

        void onLoadDataSuccess(ArrayList<StoreModel> dataArrayList);

        void setStatus(int currentTab);

        void setupOrder(List<AreaModel> list);

        void setupShipFee(ShippingFeeModel shippingFeeModel);

        void showData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void done();

        void getAddressInfo(String addressInfoId);

        /**
         * Each call builds a fresh store-list fragment configured from these four arguments, so
         * nothing is shared between fragments.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener onStoreSelectedListener, int listSize, boolean isShowProgress, OnStoreEmptyListener onStoreEmptyListener);

        StepDoneInterface getListener();

        /**
         * The coordinates travel as decimal strings, and offset and limit page the result; start
         * asks for offset 0 and limit 20.
         */
        void getNearestStores(String token, String lat, String lng, int offset, int limit);

        /**
         * Does nothing when no location fix is available, so in that case the view gets neither a
         * success nor a failure call.
         */
        void getNowLocationToGetNearestStores(String token, int offset, int limit);

        int getNumberback();

        void getShippingFee(OrderRequestModel requestModel);

        OnStoreSelectedListener getStoreSelectedListener();

        void hideKeyboard();

        void saveDataRealm();

        /**
         * Returns the presenter itself so this setter can be chained with other calls.
         */
        Presenter setStoreSelectedListener(OnStoreSelectedListener onStoreSelectedListener);

        void showSchedule();

        /**
         * The no-argument overload opens the same screen in non-edit mode, with no listener and no
         * numberBack.
         */
        void showSchedule(boolean isEdit, OnShipModelListener onShipModelListener, int numberBack);

        void showStoreAgain(OnStoreSelectedListener onStoreSelectedListener);

        void showStoreSearch(OnStoreSelectedListener onStoreSelectedListener);
    }

    /**
     * Each method only starts a request, and its outcome is delivered later to the supplied
     * callback.
     */
    interface Interactor extends IInteractor<Presenter> {
        void findShopByLocate(String lat, String lng, CommonCallback<GetNearestStores> commonCallback);

        void getAddressInfo(String addressInfoId, CommonCallback<AddressInfoResult> commonCallback);

        void getNearestStores(String token, String lat, String lng, int offset, int limit, CommonCallback<GetNearestStores> commonCallback);

        void getShippingFee(String phone, int weight_gr, CommonCallback<ShippingFeeResult> commonCallback);

        void getStationList(String cell, String areaId, CommonCallback<ListStationResult> commonCallback);
    }
}
