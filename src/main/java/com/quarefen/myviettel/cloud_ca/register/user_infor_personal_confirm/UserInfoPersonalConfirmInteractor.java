package com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm;

import com.gemvietnam.base.viper.Interactor;
import com.google.gson.Gson;
import com.quarefen.myviettel.cloud_ca.model.ContactAddress;
import com.quarefen.myviettel.cloud_ca.model.CustomerDTO;
import com.quarefen.myviettel.cloud_ca.model.response.GetKiemTraChuanHoaResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;

/**
 * Forwards each request to NetWorkController as it comes; no state and no validation.
 */
public class UserInfoPersonalConfirmInteractor extends Interactor<UserInfoPersonalConfirmContract.Presenter> implements UserInfoPersonalConfirmContract.Interactor {

    public UserInfoPersonalConfirmInteractor(UserInfoPersonalConfirmContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * NetWorkController takes the token first and the staff code second.
     */
    @Override
    public void checkStaffCode(String staffCode, String token, CommonCallback<MVStaffResponse> callback) {
        NetWorkController.checkStaffCode(token, staffCode, callback);
    }

    @Override
    public void getOTPCloudCAResult(String telMobile, String appCode, CommonCallback<GetOTPResponse> callback) {
        NetWorkController.getOTPCloudCAResult(telMobile, appCode, callback);
    }

    @Override
    public void getChuanHoanResult(String telMobile, CommonCallback<GetKiemTraChuanHoaResponse> callback) {
        NetWorkController.getChuanHoanResult(telMobile, callback);
    }

    @Override
    public void getTinhGiaCNResult(int objectType, String name, String birthdate, String sex, String nationality, String telMobile,
                                   String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate,
                                   String province, String district, String precinct, String address, String fax,
                                   String job, String custId, String contactEmail, String custType, String companyName,
                                   String vatAccount, String expireDate, String fullCompanyName, String payTypeCode,
                                   String unitTypeCode, String unitPriceCode, String note, CommonCallback<GetTinhGiaResponse> callback) {
        NetWorkController.getTinhGiaResult(objectType, name, birthdate, sex, nationality, telMobile, telHome, idNo, idType,
                idIssuePlace, idIssueDate, province, district, precinct, address, fax, job, custId, contactEmail, custType,
                companyName, vatAccount, expireDate, fullCompanyName, payTypeCode, unitTypeCode, unitPriceCode, note, callback);
    }

    @Override
    public void getTaoDonHangCNResultV2(int groupType, String name, String birthdate, String sex, String nationality, String telMobile, String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate, boolean isDefaultNV, String expireDate, String companyName, String province, String district, String precinct, String address, String fax, String job, String exNationality, String contactEmail, String nickName, String qrCode, String staffCode, boolean isDefaultNVQH,
                                        ContactAddress contactAddress, CustomerDTO customerBefore, CustomerDTO customerAfter, CommonCallback<GetTaoDonHangResponse> callback) {
        NetWorkController.getTaoDonHangCNResultV2(groupType, name, birthdate, sex, nationality, telMobile, telHome, idNo, idType,
                idIssuePlace, idIssueDate, isDefaultNV, expireDate, companyName, province, district, precinct, address, fax, job,
                exNationality, contactEmail, nickName, qrCode, staffCode, isDefaultNVQH,
                toJson(contactAddress), toJson(customerBefore), toJson(customerAfter), callback);
    }

    // A null value stays null, so its field is left out of the request.
    private static String toJson(Object value) {
        return value == null ? null : new Gson().toJson(value);
    }
}
