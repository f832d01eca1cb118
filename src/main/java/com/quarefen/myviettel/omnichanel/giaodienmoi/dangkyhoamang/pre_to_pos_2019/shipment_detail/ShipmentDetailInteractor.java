/*
 * Implements the shipment detail network layer by forwarding each call to a static
 * NetWorkController method. Arguments and callback are passed unchanged. Responses reach the
 * presenter only through the callbacks it supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail;

import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class ShipmentDetailInteractor extends Interactor<ShipmentDetailContract.Presenter> implements ShipmentDetailContract.Interactor {
    public ShipmentDetailInteractor(ShipmentDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getCurrentAddress(String token, CommonCallback<BaseResponse> callback) {
        NetWorkController.getCurrentAddress(token, callback);
    }

    @Override
    public void omiOrder(String token, OmiOrder omiOrder, String param, CommonCallback<OrderRequestResult> callback) {
        // Orders go through NetWorkController.omiOrderDkHoaMangTraTruoc, whose callback carries an
        // OrderRequestResult instead of a BaseResponse.
        NetWorkController.omiOrderDkHoaMangTraTruoc(token, omiOrder, param, callback);
    }

    @Override
    public void getShippingFee(String request, int time, CommonCallback<ShippingFeeResult> callback) {
        // The int time is passed through as given; this class does not interpret it.
        NetWorkController.shippingFee(request, time, callback);
    }

    @Override
    public void getStationList(String districtId, String type, CommonCallback<ListStationResult> callback) {
        // districtId and type are forwarded as strings without any checks here.
        NetWorkController.getStationList(districtId, type, callback);
    }
}
