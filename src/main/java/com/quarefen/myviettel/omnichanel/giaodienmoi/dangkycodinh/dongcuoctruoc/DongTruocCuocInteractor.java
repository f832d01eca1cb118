/*
 * Network layer for the prepaid step: each contract method forwards its arguments and callback
 * unchanged to NetWorkController. One method loads the prepaid packages for a moment and precinct.
 * The other requests the setup fee for a phone, precinct, date, time range and prepaid code.
 * Results come back through the CommonCallback passed in.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc;

import com.quarefen.myviettel.model.GetChagePrepaidsResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class DongTruocCuocInteractor extends Interactor<DongTruocCuocContract.Presenter> implements DongTruocCuocContract.Interactor {

    public DongTruocCuocInteractor(DongTruocCuocContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void GetChagePrepaids(String momentId, String precinctCode, CommonCallback<GetChagePrepaidsResult> callBack) {
        NetWorkController.getChagePrepaid(momentId, precinctCode,callBack);
    }

    @Override
    public void GetFee(String phone, String precinctCode, String date, String startTime, String endTime,String prepaidCode, CommonCallback<ShippingFeeResult> callBack) {
        NetWorkController.shippingFee(phone,precinctCode, date, startTime, endTime,prepaidCode, callBack);
    }
}
