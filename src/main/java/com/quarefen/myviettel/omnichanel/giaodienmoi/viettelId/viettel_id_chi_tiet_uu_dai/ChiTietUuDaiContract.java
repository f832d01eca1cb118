/*
 * Defines the three roles of the voucher-detail screen. The Interactor performs requests, and each
 * one reports its outcome through a CommonCallback. The Presenter exposes the actions the screen
 * triggers; most mirror an Interactor method with the callback parameter dropped, so the presenter
 * supplies the callbacks. The View receives results and errors from the presenter through its
 * success and error methods. All three interfaces are package-private, so only this package can
 * implement or call them.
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
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

interface ChiTietUuDaiContract {

    /**
     * Methods the presenter calls to push results to the screen; pairs such as
     * onGetAccountInfoSuccess/onGetAccountInfoError and
     * onGetListVoucherSuccess/onGetListVoucherError report the two outcomes of one request.
     */
    interface View extends PresentView<Presenter> {

        void onLoadDecryptVoucherSuccess(GetVoucherInfoResult voucher, DecryptVoucherResult result);

        void getReservationInfoSuccess(MVReservationInfo mvReservationTime);

        /**
         * Fills the whole screen in one call: the voucher, its status and code, the current phone,
         * the share text, the coming, deep-link, San Diem, MV-update and my-favour flags, and the
         * category name, type and token.
         */
        void setData(GetVoucherInfoResult voucher, int status,

                     String code, String phoneCurent, String share, boolean isComingVoucher,
                     boolean isDeepLink, boolean isShowFromSanDiem,
                     boolean isUpdateMV, boolean isMyFavour, String categoryName, String type, String token);

        void updateViewOTPSuccess(String message);

        void updateViewOTPFaild(String message);

        void onLoadLikeSuccess(LikeViettelIdResult.DataLike voucher);

        void callOTPVoucherSucceddAgain(String message);

        void callOTPVoucherDone(String message);

        void getCodeData(String code);

        void setPoint(String point);

        void updateViewOTPFalseSendGift(String mess);

        /**
         * Unlike updateViewOTPFalseSendGift, this variant receives the whole SimpleResult instead
         * of only a message string.
         */
        void updateViewOTPFalseSendGiftV2(SimpleResult simpleResult);

        void onGetAccountInfoSuccess(String type, String phone);

        void onGetAccountInfoError();

        void setPointCanUsed(String pointCanUsed, String used);

        void setMainPackage(String mainPackageName);

        void setDataCategory(VtIdHomeResult result);


        void onGetListVoucherSuccess(List<VtIdHomeResult.Voucher> voucher);

        void onGetListVoucherError();
    }


    /**
     * Actions the screen triggers; the implementation forwards work to the Interactor and reports
     * back to the View.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        String getCode();

        void getReservationInfo(String reservationId, int orderStatus);

        void orderReservationCancel(String code, int actionStatus);

        void pushMVSeatReservationFragment(List<GetVoucherInfoResult.ShopInfo> offerDescription, String mvId);

        void pushMVSeatReservationFragmentUpdate(List<GetVoucherInfoResult.ShopInfo> offerDescription, MVReservationInfo mvReservationInfo, int orderStatus, String mvReservationId);

        /**
         * Same as sendOtpConfirm plus an OTP token, in the same way that the Interactor's longer
         * sendGiftViettelPlus overload adds a tokenOtp.
         */
        void sendOtpConfirmV2(String otp, String type, String voucherId, String phone, String favourCode, String tokenOtp);

        void sendOtpConfirm(String otp, String type, String voucherId, String phone, String favourCode);

        void callApiDecryptVoucher(String c, String vcheck, String code, String tokenOtp);

        void getVoucherInfo(String voucherId, String transactionId);

        void getOtpVoucher(String type, String voucherId);

        void callOtpVoucherAgain(String traceID, String phone);

        void callApiLike(String voucherId, String type);

        void getCategory(String phone);

        void callApiGetAccountInfo(String phoneNumber);

        void callApiGetAccountInfoForSimilarOffer(UserModel userModel);

        void callApiGetMyCharge(UserModel userModel);

        void callApiGetPointCanUsed(String pointPlus);

        /**
         * The nine string filters match the Interactor method of the same name position for
         * position; the Interactor version adds only the callback.
         */
        void callApiGetListVoucher(String checkLogin, String categoryId, String currentViettelId, String pageNumber, String productType, String keyword, String provinceCode, String districtCode, String sourceKey);
    }

    /**
     * Each method starts one request and delivers its outcome through the CommonCallback passed as
     * the last argument.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getVoucherInfo(String voucherId, String transactionId, CommonCallback<GetVoucherInfoResult> callback);

        void callapiMediaOneGetCustomerCodes(String phone, String voucherId, String type, String tokenOTP, CommonCallback<CustomerCodeModel> callback);

        void orderReservationCancel(String code, int actionStatus, CommonCallback<SimpleResult> callback);

        void getReservationInfo(String reservationId, int orderStatus, CommonCallback<MVReservationInfo> callback);

        void callApiGetOTPSendGiftViettelPlus(String type, String voucherId, CommonCallback<SimpleResult> callback);

        void callCheckViewDecryptVoucher(String c, String vcheck, String tranId, String id, String tokenOTP, CommonCallback<DecryptVoucherResult> callback);

        void callApiLike(String voucherId, String name, CommonCallback<LikeViettelIdResult> callback);

        void getCategory(String phone, CommonCallback<VtIdHomeResult> callback);

        /**
         * The two sendGiftViettelPlus overloads differ only in the extra tokenOtp string before
         * the callback.
         */
        void sendGiftViettelPlus(String id, String voucherId, String phone, String otp, String sessionId, CommonCallback<SimpleResult> callback);

        void sendGiftViettelPlus(String id, String voucherId, String phone, String otp, String sessionId, String tokenOtp, CommonCallback<SimpleResult> callback);

        void callApiGetListVoucher(String checkLogin, String categoryId, String currentViettelId, String pageNumber, String productType, String keyword, String provinceCode, String districtCode, String sourceKey, CommonCallback<GetListVourcherResult> callback);
    }
}
