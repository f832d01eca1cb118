/*
 * Gives the customer-information step its network access by forwarding each call to a static
 * NetWorkController method along with the caller's CommonCallback. It declares no fields, and
 * every method returns as soon as it has forwarded the call, so results reach the caller only
 * through the callbacks. Most methods pass their arguments on in the order received. The
 * exceptions are the two image uploads, which change the order, and order creation, which adds two
 * null arguments.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import com.quarefen.myviettel.cloud_ca.model.response.ChucVuResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class UserInfoInteractor extends Interactor<UserInfoContract.Presenter> implements UserInfoContract.Interactor {

    /**
     * The presenter is handed to the base Interactor; no method in this class uses it.
     */
    public UserInfoInteractor(UserInfoContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void checkOldCust(String cmtNumber, String userName, String msisdnLH,CommonCallback<OldCustResult> oldCustResultCommonCallback) {
        // Forwards all three values and the callback in the same order.
        NetWorkController.checkOldCust(cmtNumber, userName, msisdnLH,oldCustResultCommonCallback);

    }
    /**
     * Named serviceId in the contract and serviceCode here; either way it is the first argument
     * passed on.
     */
    @Override
    public void getCauHinhResult(String serviceCode, CommonCallback<GetCauHinhResponse> callback) {
        NetWorkController.getCauHinhResult(serviceCode, callback);

    }

    @Override
    public void getChucVuResponse(CommonCallback<ChucVuResponse> chucVuResponseCommonCallback) {
        // The only method with no request values: the position list is fetched through
        // getChucVuResult() with just the callback.
        NetWorkController.getChucVuResult(chucVuResponseCommonCallback);
    }

    /**
     * The contract names these code and type; this class names them type and topLocation. They are
     * forwarded in the order received, so the caller's first argument is also the first argument
     * of getProvinceDistrictcommune().
     */
    @Override
    public void getProvinceDistrictCommune(String type, String topLocation, CommonCallback<ProvinceResult> callback) {
        NetWorkController.getProvinceDistrictcommune(type, topLocation, callback);
    }

    @Override
    public void getTaoDonHangDNResult(int pos, String poscode, String tenDonHang, String sdtNhan, String tinhThanh, String
            cmtNumber, String cmtExpire, String cmtIssueDate, String cmtIssuePlace, String quanHuyen, String phuongXa, boolean vipCode, String ma_dvcu, String ip, String gdp, String prepaid_package_code, String cmtFontPathname, String orderType,
                                      String cmtbackPathname, String amount, String dealCode, String generateInvoice, String postpaidBuyType, String vipType, CommonCallback<GetTaoDonHangResponse> callback) {
        // All 24 request values are passed in order, followed by two null arguments and then the
        // callback. For example, vipType is the 24th argument and the callback is the 27th.
        NetWorkController.getTaoDonHangResult(pos, poscode, tenDonHang, sdtNhan, tinhThanh, cmtNumber, cmtExpire, cmtIssueDate, cmtIssuePlace, quanHuyen, phuongXa, vipCode, ma_dvcu, ip, gdp, prepaid_package_code, cmtFontPathname, orderType, cmtbackPathname, amount, dealCode, generateInvoice, postpaidBuyType, vipType, null, null, callback);
    }

    @Override
    public void getTinhGiaResult(int pos, String ma_dvcu, String isPostpaid, String loaiDonHang, String camKetCuoc, String isDestroy, String ip_address,
                                 String uri_path_cmt_front, String uri_path_cmt_back, String cmt_number, String cmt_expire_date, String cmt_issue_date,
                                 String cmt_issue_place, String cmt_type, String quan_huyen, String phuong_xa, String customer_request, String concern_user,
                                 String amount, String service_code, String province_code, String quantity, String prepaid_package_code,
                                 String customer_code, String contract_code, String order_type, String uri_path_stamp, String upload_type, CommonCallback<GetTinhGiaResponse> callback) {
        // Passes pos, all 27 strings and the callback through in declaration order.
        NetWorkController.getTinhGiaResult(pos, ma_dvcu, isPostpaid, loaiDonHang, camKetCuoc, isDestroy, ip_address,
        uri_path_cmt_front, uri_path_cmt_back, cmt_number, cmt_expire_date, cmt_issue_date,
        cmt_issue_place, cmt_type, quan_huyen, phuong_xa, customer_request, concern_user,
        amount, service_code, province_code, quantity, prepaid_package_code,
        customer_code, contract_code, order_type, uri_path_stamp, upload_type,callback);
    }

    @Override
    public void processImage(String customerRequest, String user_id, int typeImage, String base64_data, CommonCallback<MVImageUploadResponse> mvImageUploadResponseCallback) {
        // Changes the argument order: the second parameter goes first, the fourth second, the int
        // third and the first fourth. By the contract's names, imageType is sent first, subType
        // second and customerId fourth.
        NetWorkController.processImagev2(user_id, base64_data, typeImage, customerRequest, mvImageUploadResponseCallback);
    }

    @Override
    public void processImageSme(String customerRequest, String user_id, String base64_data, String image_type, CommonCallback<MVImageUploadResponse> mvImageUploadResponseCallback) {
        // Passes the second, fourth and third parameters in that order, followed by the callback.
        NetWorkController.processImageSme(user_id, image_type, base64_data, mvImageUploadResponseCallback);
    }


    @Override
    public void scanAIKHDN(String phone, int typeImage, String cmtNumber, String cmtExpire, String cmtIssueDate, String cmtIssuePlace, String SDTLH, CommonCallback<ScanAIResult> callback) {
        // Passes all seven values and the callback to getScanAIKHDN() in the order received.
        NetWorkController.getScanAIKHDN(phone, typeImage, cmtNumber, cmtExpire, cmtIssueDate, cmtIssuePlace, SDTLH, callback);

    }

    @Override
    public void scanAIUser(String phone, int typeImage, String cmtNumber, String cmtExpire, CommonCallback<ScanAIUserResult> callback) {
        // Passes its four values and the callback to getScanAIUser() in the same order.
        NetWorkController.getScanAIUser(phone, typeImage, cmtNumber, cmtExpire, callback);
    }
}
