/*
 * Implements the voucher-detail interactor. Each method forwards its arguments in the same order
 * to a static NetWorkController method and passes the caller's CommonCallback through, so results
 * reach the caller only via that callback. Apart from the presenter handed to the base class, it
 * keeps no state. getCategory and callApiGetListVoucher use the imported myviettelV2 controller;
 * every other method uses the com.quarefen.myviettel controller.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.LikeViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;

class ChiTietUuDaiInteractor extends Interactor<ChiTietUuDaiContract.Presenter> implements ChiTietUuDaiContract.Interactor {

    /**
     * The base Interactor class receives the presenter this interactor belongs to.
     */
    public ChiTietUuDaiInteractor(ChiTietUuDaiContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getVoucherInfo(String voucherId, String phone, CommonCallback<GetVoucherInfoResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(voucherId, phone, callback);
    }

    @Override
    public void callapiMediaOneGetCustomerCodes(String phone, String voucherId, String type, String tokenOTP, CommonCallback<CustomerCodeModel> callback) {
        com.quarefen.myviettel.network.NetWorkController.getCustomerCode(phone, voucherId, type, tokenOTP, callback);
    }

    @Override
    public void orderReservationCancel(String orderId, int orderStatus, CommonCallback<SimpleResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.orderReservationCancel(orderId, orderStatus, callback);
    }

    @Override
    public void getReservationInfo(String reservationId, int orderStatus, CommonCallback<MVReservationInfo> callback) {
        com.quarefen.myviettel.network.NetWorkController.getReservationInfo(reservationId, orderStatus, callback);

    }

    @Override
    public void callApiGetOTPSendGiftViettelPlus(String type, String voucherId, CommonCallback<SimpleResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getApiMediaOneGetOtpSendGift(type, voucherId, callback);
    }

    @Override
    public void callCheckViewDecryptVoucher(String voucherId, String type, String deviceId, String token, String pin, CommonCallback<DecryptVoucherResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.viewDecryptVoucher(voucherId, type, deviceId, token, pin, callback);
    }


    @Override
    public void callApiLike(String voucherId, String type, CommonCallback<LikeViettelIdResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.likeViettelId(voucherId, type, callback);
    }

    @Override
    public void getCategory(String phone, CommonCallback<VtIdHomeResult> callback) {
        // This call and callApiGetListVoucher use the imported myviettelV2 NetWorkController,
        // which takes the callback first. The rest use the fully qualified com.quarefen.myviettel one,
        // which takes it last.
        NetWorkController.getHomDataViettelId(callback, phone);
    }

    @Override
    public void sendGiftViettelPlus(String type, String voucherId, String otp, String sessionId, String phone, CommonCallback<SimpleResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getApiMediaOneSendGift(type, voucherId, otp, sessionId, phone, callback);
    }

    @Override
    public void sendGiftViettelPlus(String type, String voucherId, String otp, String sessionId, String phone, String tokenOtp, CommonCallback<SimpleResult> callback) {
        com.quarefen.myviettel.network.NetWorkController.getApiMediaOneSendGift(type, voucherId, otp, sessionId, phone, tokenOtp, callback);
    }

    @Override
    public void callApiGetListVoucher(String checkLogin, String categoryId, String currentViettelId, String pageNumber, String productType, String keyword, String provinceCode, String districtCode, String sourceKey, CommonCallback<GetListVourcherResult> callback) {
        // The callback comes first here, followed by the nine filters in the order the contract
        // declares them.
        NetWorkController.getListVourcherForSimilarOffers(callback, checkLogin, categoryId, currentViettelId, pageNumber, productType, keyword, provinceCode, districtCode, sourceKey);
    }
}
