package com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm;

import android.net.Uri;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.quarefen.myviettel.cloud_ca.model.ContactAddress;
import com.quarefen.myviettel.cloud_ca.model.CustomerDTO;
import com.quarefen.myviettel.cloud_ca.model.request.IdRecord;
import com.quarefen.myviettel.cloud_ca.model.response.GetKiemTraChuanHoaResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract of the screen that confirms a personal customer's details in the cloud CA
 * registration: pricing, OTP, the video-call check and the pre-order.
 */
public interface UserInfoPersonalConfirmContract {

    interface View extends PresentView<Presenter> {
        void showInformation(OrderRequestModel model, String quantity);

        void checkStaffCodeResult(MVStaffResponse response);

        void tinhGiaSuccess(GetTinhGiaResponse data);

        void tinhGiaFailed(GetTinhGiaResponse message);

        void getOTPSuccess(GetOTPResponse data, GetTinhGiaResponse response);

        void getOTPFailed(GetOTPResponse message);

        void getChuanHoaSuccess(GetKiemTraChuanHoaResponse data, String otpCode);

        void getChuanHoaFailed(GetKiemTraChuanHoaResponse message);

        void getTaoDonHangSuccess(GetTaoDonHangResponse data, CustomerDTO dto);

        void getTaoDonHangFailed(GetTaoDonHangResponse message);

        void hideKeyboard();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void stepThongTinKhachHangDone(boolean check);

        void onValidate(int position, boolean isValidate);

        String getTypeConfirm();

        ArrayList<ProvinceModel> getProvinces();

        void callProvinceDistrictCommune(String prefix, int type);

        void checkStaffCode(String staffCodeMobile);

        void getOTPCloudCAResult(String telMobile, GetTinhGiaResponse getTinhGiaResponse);

        /**
         * The 27 values go to the pricing request by position, in the order of its fields.
         */
        void getTinhGiaCNResult(String name, String birthdate, String sex, String nationality, String telMobile,
                                String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate,
                                String province, String district, String precinct, String address, String fax,
                                String job, String custId, String contactEmail, String custType, String companyName,
                                String vatAccount, String expireDate, String fullCompanyName, String payTypeCode,
                                String unitTypeCode, String unitPriceCode, String note);

        void getTaoDonHangCNResult(int groupType, String name, String birthdate, String sex, String nationality, String telMobile, String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate, boolean isDefaultNV, String expireDate, String companyName, String province, String district, String precinct, String address, String fax, String job, String exNationality, String contactEmail, String nickName, String qrCode, String staffCode, boolean isDefaultNVQH, List<IdRecord> listIdRecord, ContactAddress contactAddress);

        void getChuanHoanResult(String telMobile, String otp);

        void pushMVCameraActivity(int cameraKey);

        void hideKeyboard();

        void uploadImageGetUrl(String imagePath, Uri uriPhoto, int cameraKey);
    }

    interface Interactor extends IInteractor<Presenter> {
        void checkStaffCode(String staffCode, String token, CommonCallback<MVStaffResponse> callback);

        void getOTPCloudCAResult(String telMobile, String appCode, CommonCallback<GetOTPResponse> callback);

        void getChuanHoanResult(String telMobile, CommonCallback<GetKiemTraChuanHoaResponse> callback);

        void getTinhGiaCNResult(int objectType, String name, String birthdate, String sex, String nationality, String telMobile,
                                String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate,
                                String province, String district, String precinct, String address, String fax,
                                String job, String custId, String contactEmail, String custType, String companyName,
                                String vatAccount, String expireDate, String fullCompanyName, String payTypeCode,
                                String unitTypeCode, String unitPriceCode, String note, CommonCallback<GetTinhGiaResponse> callback);

        /**
         * The contact address and both customer records go out as JSON next to the flat fields.
         */
        void getTaoDonHangCNResultV2(int groupType, String name, String birthdate, String sex, String nationality, String telMobile, String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate, boolean isDefaultNV, String expireDate, String companyName, String province, String district, String precinct, String address, String fax, String job, String exNationality, String contactEmail, String nickName, String qrCode, String staffCode, boolean isDefaultNVQH,
                                     ContactAddress contactAddress, CustomerDTO customerBefore, CustomerDTO customerAfter, CommonCallback<GetTaoDonHangResponse> callback);
    }
}
