/*
 * Carries out the contract's network calls by passing each argument list and callback straight to
 * the matching static NetWorkController method. It keeps no state beyond the presenter given to
 * its constructor. Results reach the presenter only through the supplied callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvnew;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class MVInternetTVNewInteractor extends Interactor<MVInternetTVNewContract.Presenter> implements MVInternetTVNewContract.Interactor {
    public MVInternetTVNewInteractor(MVInternetTVNewContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void detailServicePackage(String province, String district, String serviceType, String packageCode, String cdtCode, String telecomServiceId, String keysearch, String token, CommonCallback<MVGetDetailPackageResponse> callback) {
        // Arguments keep their order, so callers must pass province, district, service type,
        // package, CDT code, telecom service ID, search key and token in this sequence.
        NetWorkController.detailServicePackage(province, district, serviceType, packageCode, cdtCode, telecomServiceId, keysearch, token, callback);
    }

    @Override
    public void getListFixServicePackage(String token, CommonCallback<MVGetListFixServicePackageResponse> callback) {
        // The two list overloads differ only in the request fields they send, and both use the
        // same callback type.
        NetWorkController.getListFixServicePackage(token, callback);
    }

    @Override
    public void getListFixServicePackage(String areaCode, String mTypePackage, String quantityReceiver, String mOrderCode, CommonCallback<MVGetListFixServicePackageResponse> callback) {
        NetWorkController.getListFixServicePackage(areaCode, mTypePackage, quantityReceiver, mOrderCode, callback);
    }
}
