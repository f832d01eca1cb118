/*
 * Turns each interactor request into a static NetWorkController call and passes the caller's
 * callback through. Results therefore come back asynchronously to the presenter's CommonCallback
 * subclasses rather than as return values.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.google.gson.Gson;

/**
 * The presenter's onCreateInteractor builds this with the presenter itself.
 */
public class NhapThongTinCameraInteractor extends Interactor<NhapThongTinCameraContract.Presenter> implements NhapThongTinCameraContract.Interactor {

    public NhapThongTinCameraInteractor(NhapThongTinCameraContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void scanCMT(String authorization, String token, String frontCMT, String backCMT, String chanDung, int isSale, CommonCallback<ScanApiResult> callback) {
        NetWorkController.getScanCMTResult(authorization, frontCMT, backCMT, chanDung, callback);
    }

    @Override
    public void placeOrderCheckBCA(String token, String idCard, String newIdCard, CommonCallback<ValidateInfoResponse> callback) {
        NetWorkController.placeOrderCheckBCA(token, idCard, newIdCard, callback);
    }

    @Override
    public void validateInfoBCA(ScanApiResult.Data customerInfor, String radioState, int ivrEnable, String name, String identityCard, String dateOfIssue, String placeOfIssue, String placeId, CommonCallback<ValidateInfoResponse> callback) {
        // Before sending, Gson serializes only the customerInfo part of the scan data into a JSON
        // string. customerInfor must be non-null, and a null customerInfo is sent as the JSON
        // literal null.
        NetWorkController.getValidateInfoBCA(new Gson().toJson(customerInfor.getCustomerInfo()), radioState, ivrEnable, name, identityCard, dateOfIssue, placeOfIssue, placeId, callback);
    }

    //omichanel
    @Override
    public void omiCheckStaffId(String omiStaffId,int step, CommonCallback<MVStaffResponse> callback) {
        // Sends the staff identifier and step as given; the presenter's callback handles the
        // response.
        NetWorkController.omiCheckStaffId(omiStaffId,step,  callback);
    }
}
