/*
 * Network side of the update-info flow. Each method forwards its arguments unchanged to the
 * matching static NetWorkController call and passes on the caller's CommonCallback, so results and
 * failures reach the presenter only through that callback. The class declares no fields of its
 * own.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class UpdateInfoInteractor
        extends Interactor<UpdateInfoContract.Presenter>
        implements UpdateInfoContract.Interactor {

    /**
     * The presenter is handed to the base Interactor; this constructor adds nothing else.
     */
    public UpdateInfoInteractor(UpdateInfoContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getProvincesDistrictsCommunes(String code, String type, CommonCallback<ProvinceResult> callback) {
        // The type stays a String here, so any conversion from the presenter's int happens before
        // this call.
        NetWorkController.getProvinceDistrictcommune(code, type, callback);
    }

    @Override
    public void getContractFileStandard(String orderCode, String idNo, CommonCallback<ContractResult> callback) {
        NetWorkController.getContractFileStandard(orderCode, idNo, callback);
    }

    @Override
    public void orderForStandard(String option, String orderCode, String orderFixbox, String orderType, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.orderForStandard(option, orderCode, orderFixbox, orderType, callback);
    }

    @Override
    public void processContractFileChuanHoa(String option, String contractId, String contractCode, CommonCallback<SimpleResult> callback) {
        NetWorkController.processContractFileChuanHoa(option, contractId, contractCode, callback);
    }

    @Override
    public void scan(String orderCode, String isdn, String idNo, String orderCode2, int type, CommonCallback<ScanResult> responseCallback) {
        NetWorkController.getScanCMTV3(orderCode, isdn, idNo, orderCode2, type, "", "", responseCallback);
    }

    @Override
    public void getSubObjectOfSub(String parentCode, CommonCallback<ProvinceResult> callback) {
        NetWorkController.getSubObjectOfSub(parentCode, callback);
    }

    @Override
    public void getUpdateInfoSearchOrder(String orderCode, String isdn, String idNo, CommonCallback<UpdateInfoSearchOrderResult> callback) {
        NetWorkController.getUpdateInfoSearchOrder(orderCode, isdn, idNo, callback);
    }

    @Override
    public void cancelOrder(String option, String orderCode, String userName, String note, CommonCallback<SimpleResult> callback) {
        NetWorkController.cancelOrder(option, orderCode, userName, note, callback);
    }

    @Override
    public void omiOrder(String orderCode, UpdateInfoModel model, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.omiOrderUpdateInfo(orderCode, model, callback);
    }

    @Override
    public void omiUpdateOrder(String orderCode, UpdateInfoModel model, CommonCallback<OrderRequestResult> callback) {
        NetWorkController.omiUpdateOrderUpdateInfo(orderCode, model, callback);
    }

    @Override
    public void getStationList(String province, String district, CommonCallback<ListStationResult> callback) {
        NetWorkController.getStationList(province, district, callback);
    }

}
