/*
 * Forwards each network request from the presenter straight to NetWorkController with the given
 * CommonCallback, adding no logic or state of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MyFavourInteractor extends Interactor<MyFavourContract.Presenter> implements MyFavourContract.Interactor {

    public MyFavourInteractor(MyFavourContract.Presenter mPresenter) {
        super(mPresenter);
    }


    @Override
    public void getCustomerCode(String token, String viewType, String take, String skip, CommonCallback<CustomerCodeModel> callback) {
        // take and skip arrive as strings holding the page size and the item offset that the
        // fragment computes.
        NetWorkController.getCustomerCode(token, viewType, take, skip,  callback) ;
    }

    @Override
    public void getVoucherInfo(String token, String vouCher, CommonCallback<GetVoucherInfoResult> callback) {
        NetWorkController.getVoucherInfo(token, vouCher, callback);
    }

    @Override
    public void getVoucherInfoCode(String token, String vouCher, String code, CommonCallback<GetVoucherInfoResult> callback) {
        // The third argument is passed on as the code parameter; the presenter's caller decides
        // what value goes there.
        NetWorkController.getVoucherInfoCode(token, vouCher, code, callback);
    }
}
