/*
 * Defines the shipment detail step as three interfaces. The presenter exposes address lookup,
 * store selection, scheduling, shipping fee and order placement to the view. The interactor
 * declares the network calls, each reporting through a CommonCallback. The view receives an
 * AddressInfo, an OrderRequestResult and a ShippingFeeModel through its callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.model.AddressInfo;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface ShipmentDetailContract {
    interface Presenter extends IPresenter<View, Interactor> {
        StepDoneInterface getListener();

        void showStoreSearch(OnStoreSelectedListener storeSelectedListener);

        void getCurrentAddress(String token);

        void done();

        void showStoreAgain(OnStoreSelectedListener storeSelectedListener);

        /**
         * The presenter's order call takes an OrderRequestModel with a storeCode and a from value.
         * The interactor's omiOrder instead takes an OmiOrder and a single String param, so the
         * two signatures do not line up one to one.
         */
        void omiOrder(String token, OrderRequestModel o, String storeCode, String from);

        void showSchedule(boolean isSchedule, OnShipModelListener listener, int fee);

        /**
         * This is the only presenter method here that returns a Fragment. It takes a region int, a
         * scan flag and both store listeners.
         */
        Fragment getFragmentStoreList(OnStoreSelectedListener storeSelectedListener, int region, boolean scan, OnStoreEmptyListener emptyListener);

        /**
         * The presenter receives an OrderRequestModel, while the interactor's getShippingFee takes
         * a String request and an int time.
         */
        void getShippingFee(OrderRequestModel request);
    }

    interface View extends PresentView<Presenter> {
        void showData();

        void updateAddressByCccd(AddressInfo addressInfo);

        void onSuccess(OrderRequestResult data);

        void setupShipFee(ShippingFeeModel data);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getCurrentAddress(String token, CommonCallback<BaseResponse> callback);

        void omiOrder(String token, OmiOrder omiOrder, String param, CommonCallback<OrderRequestResult> callback);

        void getShippingFee(String request, int time, CommonCallback<ShippingFeeResult> callback);

        /**
         * No presenter method in this contract corresponds to getStationList.
         */
        void getStationList(String districtId, String type, CommonCallback<ListStationResult> callback);
    }
}
