package com.quarefen.myviettel.network;

import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.TurnOnOffFingerPrintResult;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetErrorDetailResult;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.UpdatePhimSettingResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVCustomerScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGetListCityRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGetListCityResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.google.gson.Gson;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.logbusy.DataLogBusy;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.UpdateUserInfoResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import java.util.ArrayList;
import retrofit2.Callback;

// Static helpers that build and enqueue API calls for scanning, searching, sending, updating and
// unblocking requests.
public class NetWorkController {
    /**
     * Every method here only builds a call and enqueues it through Retrofit. It returns at once,
     * and the outcome arrives later through the callback. Nothing is returned or thrown for a
     * failed request.
     */
    public static void scanByAI(MVScanByAIRequest request, CommonCallback<MVScanByAIResponse> callback) {
        // A null customer is sent as null, not serialized. Any other customer is serialized as
        // MVCustomerScanByAIRequest and sent as a single JSON string field.
        getAPIBuilder().scanByAI(
                request.getToken(),
                request.getFrontImgIdNo(),
                request.getBackImgIdNo(),
                request.getCusImg(),
                request.getCustomer() == null ? null : GsonUtils.getToJson(request.getCustomer(), MVCustomerScanByAIRequest.class)
        ).enqueue(callback);
    }

    public static void scanByAIV6(String token, int isCmndOrCccd, String idNo_Front, String idNo_Back, String customerImg, int bookingNumber, CommonCallback<ScanApiV6Result> callback){
        getAPIBuilder().scanByAIV6(token, isCmndOrCccd, idNo_Front, idNo_Back, customerImg, bookingNumber).enqueue(callback);
    }

    public static void scanByAiforCusInfo(String account, String idNo_Front, String idNo_Back, String customerImg, String isdn, CommonCallback<ScanAICusResult> callback) {
        // The builder wants isdn second, right after account, while this method takes it last.
        // Keep that reordering if either signature changes.
        getAPIBuilder().scanByAiforCusInfo(account, isdn, idNo_Front, idNo_Back, customerImg).enqueue(callback);
    }

    public static void scanVNeIDByAI(String token, int isCmndOrCccd, String idNo_Front, CommonCallback<ScanVNeIDByAIResult> callback) {
        getAPIBuilder().scanVNeIDByAI(token, isCmndOrCccd, idNo_Front).enqueue(callback);
    }

    public static void searchErrorCode(CommonCallback<GetErrorDetailResult> callback,
                                       String token, String errorCode) {
        // The builder takes errorCode before token, the reverse of this method's order. Both are
        // Strings, so the compiler will not catch a swap.
        getAPIBuilder().layTriThucLoiDuaVaoMaLoi(errorCode, token)
                .enqueue(callback);
    }

    public static void searchFtthMc(String token, String province, String district,
                                    CommonCallback<SearchFtthMcResult> callback) {
        getAPIBuilder().searchFtthMc(token, province, district)
                .enqueue(callback);
    }

    public static void searchGameByName(String token, String name, CommonCallback<GameSearchResponse> callback) {
        getAPIBuilder().getGameSearch(token, name).enqueue(callback);
    }

    public static void searchPhimByName(String token, String name, String limit, CommonCallback<PhimSearchResponse> callback) {
        getAPIBuilder().getPhimSearch(token, name, limit).enqueue(callback);
    }

    public static void searchService(String isdn, String typeService, String provinceCode, String districtCode, int fromRecord, int toRecord, CommonCallback<SearchServiceResult> callback) {
        // fromRecord and toRecord go through unchanged. No range check happens here, so an
        // inverted or negative range reaches the server as given.
        getAPIBuilder().searchService(isdn, typeService, provinceCode, districtCode, fromRecord, toRecord).enqueue(callback);
    }

    public static void searchVideoByName(String token, String name, String limit, CommonCallback<VideoSearchResponse> callback) {
        getAPIBuilder().getVideoSearch(token, name, limit).enqueue(callback);
    }

    public static void sendClaimOrder(String isdn, String extra, String channel, String transactionId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().insertClaimOrder(isdn, extra, channel, transactionId).enqueue(callback);
    }

    public static void sendGiftDataTetOtp(String isdn, String giftCode, String transactionId, String channel, String extra, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendGiftDataTetOtp(
                isdn,
                giftCode,
                transactionId,
                channel,
                extra
        ).enqueue(callback);
    }

    public static void sendGiftDataV3(String token, String isdn, String amount, String receiverIsdn,
                                      String message, String transationId, String extra, String
                                              giftCode, String note, String siId, String siPhone, String
                                              packageCode, String fromTime,
                                      CommonCallback<MVSendGiftDataV3Model> callback) {
        // All thirteen arguments are positional Strings passed straight through, so their order
        // here must match the builder's order exactly. A swap compiles and sends the wrong values.
        getAPIBuilder().sendGiftDataV3(
                token,
                isdn,
                amount,
                receiverIsdn,
                message,
                transationId,
                extra,
                giftCode,
                note,
                siId,
                siPhone,
                packageCode,
                fromTime
        ).enqueue(callback);
    }

    public static void sendInvite(String isdn, String token, String extra, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendInvite(isdn, token, extra).enqueue(callback);
    }

    public static void sendSmsCustomerGuadian(String isdn, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendSmsCustomerGuadian(isdn).enqueue(callback);
    }

    /**
     * This takes a plain Retrofit Callback, not a CommonCallback, so callers can pass any Retrofit
     * callback. The log object is handed to the builder as is, with no JSON step here.
     */
    public static void sendTrackLogBusy(DataLogBusy logBusy, Callback<SimpleResult> callback) {
        getAPIBuilder().detailLogApp(logBusy).enqueue(callback);

    }

    public static void setContentDefault(String isdn, String token, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().setContentDefault(isdn, token).enqueue(callback);
    }

    public static void setLimitDs(String token, String isdn, String amount, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().setLimitDs(token, isdn, amount).enqueue(callback);
    }

    public static void shareDataFmcOtp(String token, String isdn, String limit, String packageCode, CommonCallback<ShareDataFmcResult> callback) {
        getAPIBuilder().shareDataFmcOtp(token, isdn, limit, packageCode).enqueue(callback);
    }

    public static void shareDataRegisterMemberDs(String token, String isdn, String limit,
                                                 String packageCode, String memberIsdn, CommonCallback
                                                         <SimpleResult> callback) {
        getAPIBuilder().shareDataRegisterMemberDs(token, isdn, limit, packageCode, memberIsdn).enqueue(callback);
    }

    public static void shareDataRegisterMemberDsV2(String token, String isdn, String limit,
                                                   String packageCode, String memberIsdn,
                                                   CommonCallback<SimpleResult> callback) {
        getAPIBuilder().shareDataRegisterMemberDsV2(token, isdn, limit, packageCode, memberIsdn).enqueue(callback);
    }

    public static void shareVoucher(String isdn, String account, String voucherCode,
                                    CommonCallback<MVGetCodeVoucherResult> callback) {
        getAPIBuilder().shareVoucher(isdn, account, voucherCode).enqueue(callback);
    }

    public static void shippingFee(String token, int provinceId, CommonCallback<ShippingFeeResult> callback) {
        getAPIBuilder().shippingFee(token, provinceId).enqueue(callback);
    }

    public static void signOtpScontract(String account, String cusPhone, String otp,
                                        String contractCode, String processCode, CommonCallback<SimpleResult> callback) {
        // This uses getCloudCAAPIBuilder(), not getAPIBuilder(), so it goes to a different service
        // builder from most methods here. Moving it to the other builder changes where it is sent.
        getCloudCAAPIBuilder().signOtpScontract(account, cusPhone, otp, contractCode, processCode).enqueue(callback);
    }

    public static void subscriberBusinessServiceFixline(String token, CommonCallback<SubscriberBusinessResult> callback) {
        getAPIBuilder().subscriberBusinessServiceFixline(token).enqueue(callback);
    }

    public static void surveyOnline(MVSurveyOnlineRequest request, ViettelCallback<MVSurveyOnlineResponse> callback) {
        // getIsdn() must not be null, since isEmpty() is called on it directly. An empty isdn
        // picks the plain surveyOnline endpoint. Any other value picks surveyOnlineIsdn, which
        // takes the same eleven arguments plus the isdn last. Change the shared arguments in both
        // calls together.
        if (request.getIsdn().isEmpty()) {
            getAPIBuilder().surveyOnline(
                    request.getToken(),
                    request.getAreaCode(),
                    request.getResultType(),
                    GsonUtils.getToJson(request.getCustomerRequest(), MVCustomerRequest.class),
                    request.getRecipientName(),
                    request.getRecipientPhone(),
                    request.getAddress(),
                    request.getPackageCode(),
                    request.getCdtCode(),
                    request.getTelecomServiceId(),
                    request.getInviteCode()
            ).enqueue(callback);
        } else {
            getAPIBuilder().surveyOnlineIsdn(
                    request.getToken(),
                    request.getAreaCode(),
                    request.getResultType(),
                    GsonUtils.getToJson(request.getCustomerRequest(), MVCustomerRequest.class),
                    request.getRecipientName(),
                    request.getRecipientPhone(),
                    request.getAddress(),
                    request.getPackageCode(),
                    request.getCdtCode(),
                    request.getTelecomServiceId(),
                    request.getInviteCode(),
                    request.getIsdn()
            ).enqueue(callback);
        }
    }

    public static void switchAcc(String fromIsdn, String toIsdn, String otp, String type, CommonCallback<SwitchAccResult> callback) {
        getAPIBuilder().switchAcc(fromIsdn, toIsdn, otp, type).enqueue(callback);
    }

    public static void switchTelecomPlaceOrder(String token, int shipType, int provinceId, String
            districtId, String storeId, String storeAddress, String date, String timeFrom, String
                                                       timeTo, String emailGiftCode, String noteGiftCode, String siPhone, String
                                                       siType, String sex, String
                                                       nationality, boolean isTaxCode, CommonCallback<CmgsPlaceOrderResult> callback) {
        // The order matches the builder one for one. Most arguments are Strings, so a reorder on
        // either side would compile silently.
        getAPIBuilder().switchTelecomPlaceOrder(
                token,
                shipType,
                provinceId,
                districtId,
                storeId,
                storeAddress,
                date,
                timeFrom,
                timeTo,
                emailGiftCode,
                noteGiftCode,
                siPhone,
                siType,
                sex,
                nationality,
                isTaxCode
        ).enqueue(callback);
    }

    public static void taoRequestPhanTichLoiCDV2(CommonCallback<CreateAnalyticsErrorResult> callback, String isdn, String errorCode) {
        getAPIBuilder().taoRequestPhanTichLoiCDV2(isdn, errorCode).enqueue(callback);
    }

    public static void tokenRemove(String token, String os, String model, CommonCallback<BaseResponse> callback) {
        getAPIBuilder().tokenRemove(token, os, model).enqueue(callback);
    }

    /**
     * The callback comes first in this method but is only used for enqueue. The other arguments
     * keep their order into traCuocChiTietV2.
     */
    public static void traCuocChiTietV2(CommonCallback<com.sellania.myviettelV2.model.GetBillDetailResult> callback,
                                        String token, String isdn, String date, String productCode,
                                        String sid, int ownerId, int invoiceDate, String ownerType, int otp, String page) {
        getAPIBuilder().traCuocChiTietV2(token, isdn, date, productCode, sid, ownerId, invoiceDate, ownerType, otp, page)
                .enqueue(callback);
    }

    public static void tranferMoney(String token, String fromIsdn, String toIsdn, String amount,
                                    String pin, String isdnPay, ViettelCallback<SimpleResult> callback) {
        // The builder takes isdnPay before pin, the reverse of this method's parameter order. Both
        // are Strings, so a change to either signature must keep this swap by hand, or the PIN and
        // paying number trade places without a compile error.
        getAPIBuilder().tranferMoney(token, fromIsdn, toIsdn, amount, isdnPay, pin).enqueue(callback);
    }

    public static void turnOnOffFingerPrint(String isdn, String data, String channel, String module, CommonCallback<TurnOnOffFingerPrintResult> callback) {
        getAPIBuilder().turnOnOffFingerPrint(isdn, data, channel, module).enqueue(callback);
    }

    public static void unLinkAcc(String fromIsdn, String toIsdn, String otp, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unLinkAcc(fromIsdn, toIsdn, otp).enqueue(callback);
    }

    public static void unblockDeviceModem(String token, String limit, String channel, String imei, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unblockDeviceModem(token, limit, channel, imei).enqueue(callback);
    }

    public static void unblockOtp(String account, String cusPhone, String processCode, String keyUnlock, String packageCode, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unblockOtp(account, cusPhone, processCode, keyUnlock, packageCode).enqueue(callback);
    }

    public static void unblockWebsiteModem(String token, String limit, String channel, String url, String extra, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unblockWebsiteModem(token, limit, channel, url, extra).enqueue(callback);
    }

    public static void unlockSubscriber(String account, String cusPhone, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unlockSubscriber(account, cusPhone).enqueue(callback);
    }

    public static void updateCDT(String token, PaymentModel paymentModel, long optionDown,
                                 ArrayList<ChargePrepaid> listChargePrepaid, String noDebit, String isdn, String extra, CommonCallback<OrderRequestResult> callback) {
        // The order type is always CHANGE_SIM_OMNI here, whatever the caller passes, and
        // paymentModel must not be null. The card list is serialized with a fresh default Gson,
        // and the charge list goes through getGson(). A missing bank model sends a null bank code.
        // optionDown and the payment type are sent as decimal strings, e.g. 3 becomes "3". A null
        // or empty extra is sent as null rather than "". The last two arguments are fixed
        // literals, not derived from any input.
        getAPIBuilder().updateCuocDongTruoc(
                token,
                isdn,
                Constant.OrderType.CHANGE_SIM_OMNI.getValue(),
                new Gson().toJson(paymentModel.getmListCard()),
                paymentModel.getmBankPlusNumber(),
                paymentModel.getmBankModel() == null ? null : paymentModel.getmBankModel().getmBankCode(),
                String.valueOf(optionDown),
                String.valueOf(paymentModel.getmPaymentType()),
                getGson().toJson(listChargePrepaid),
                noDebit,
                !StringUtils.isNullOrEmpty(extra) ? extra : null,
                "1234567891",
                "1234567891"
        ).enqueue(callback);
    }

    public static void updateCdtInfo(String isdn, String phone, CommonCallback<UpdateCdtInfoResult> callback) {
        // This goes to the preOrder endpoint. The second and third arguments are always the fixed
        // strings "8" and "4"; only isdn and phone come from the caller.
        getAPIBuilder().preOrder(isdn, "8", "4", phone).enqueue(callback);
    }

    public static void updateCollectionConfig(String isdn, int pageId, int channel, String token, CommonCallback<UpdatePhimSettingResponse> callback) {
        getAPIBuilder().updateCollectionConfig(isdn, pageId, channel, token).enqueue(callback);
    }

    public static void updateCusInfoOffline(String isdn, OrderRequestModel orderRequestModel, String paymentMethod, String staffCode, String orderId, CommonCallback<SimpleResult> callback) {
        // Only the SHOP ship type goes to updateCusInfoOffline with store and pickup fields. Every
        // other ship type, HOME included, goes to updateCusInfoOfflineTaiNha, which takes no store
        // or calendar fields. getShippingModel() must not be null, or this throws before any
        // request is built.
        if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
            // A missing store model sends empty strings for store id and address, and a missing
            // calendar sends empty strings for date, from and to, so the field count stays fixed.
            // The date is read as dd/MM/yyyy and resent as yyyy-MM-dd, e.g. "25/12/2023" becomes
            // "2023-12-25". From and to keep their first five characters, e.g. "08:30:00" becomes
            // "08:30". A time shorter than five characters throws StringIndexOutOfBoundsException.
            getAPIBuilder().updateCusInfoOffline(
                    isdn,
                    getGson().toJson(orderRequestModel.getCustomerInforModel()),
                    paymentMethod,
                    orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() ? "HOME" : "SHOP",
                    orderRequestModel.getShippingModel().getStoreModel() == null ? "" : orderRequestModel.getShippingModel().getStoreModel().getStore_id(),
                    orderRequestModel.getShippingModel().getStoreModel() == null ? "" : orderRequestModel.getShippingModel().getStoreModel().getStore_address(),
                    orderRequestModel.getShippingModel().getCalendarShop() == null ? "" : TimeUtils.convertDateToString(DateTimeUtils.convertStringToDate(orderRequestModel
                                    .getShippingModel().getCalendarShop().getDate(), "dd/MM/yyyy"),
                            "yyyy-MM-dd"),
                    orderRequestModel.getShippingModel().getCalendarShop() == null ? "" : orderRequestModel.getShippingModel().getCalendarShop().getFrom().substring(0, 5),
                    orderRequestModel.getShippingModel().getCalendarShop() == null ? "" : orderRequestModel.getShippingModel().getCalendarShop().getTo().substring(0, 5),
                    staffCode,
                    orderId)
                    .enqueue(callback);
        } else {
            // This branch sends no store, date or time arguments. A ship type that needs them must
            // take the branch above.
            getAPIBuilder().updateCusInfoOfflineTaiNha(
                    isdn,
                    getGson().toJson(orderRequestModel.getCustomerInforModel()),
                    paymentMethod,
                    orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() ? "HOME" : "SHOP",
                    staffCode,
                    orderId).enqueue(callback);
        }


    }

    public static void updateCusInfoOnline(String isdn, String token, CusAiData customer, OrderRequestModel orderRequestModel, String email,
                                           String amount, String paymentMethod, String plusNumber, String bankCode,
                                           String orderId, String staffCode, String transationId, String describeConfirm,
                                           String findRevenue, String bonusValue, CommonCallback<SimpleResult> callback) {
        // This sends two separate JSON strings: the scanned customer data, and the order's
        // customer info model. orderRequestModel must not be null.
        getAPIBuilder().updateCusInfoOnline(
                isdn,
                token,
                getGson().toJson(customer),
                getGson().toJson(orderRequestModel.getCustomerInforModel()),
                email,
                amount,
                paymentMethod,
                plusNumber,
                bankCode,
                orderId,
                staffCode,
                transationId,
                describeConfirm,
                findRevenue,
                bonusValue).enqueue(callback);
    }

    public static void updateDataBiometricFace(String isdn, String source, ViettelCallback<SimpleResult> callback) {
        getAPIBuilder().updateDataBiometricFace(isdn, source).enqueue(callback);
    }

    public static void updateOrderBuySimOnlineNewV2(String isdn, String token, int source, String client, ViettelCallback<UpdateOrderBuySimResult> callback) {
        getAPIBuilder().updateOrderBuySimOnlineNewV2(isdn, token, source, client).enqueue(callback);
    }

    public static void updateOrderBuySimOnlineV2(String token, String contractIsdn, String roleIsdn, String
            invester, String employeeCode, String productCode,
                                                 String isJoinCif, String customerName, String customerAddress, String
                                                         customerDOB, int idType,
                                                 String idNo, String idNoPlace, String idNoDate, String
                                                         customerTIN, String customerIsdn,
                                                 String isCommit, String orderContractorId, String
                                                         orderContractorName, ViettelCallback<UpdateOrderBuySimResult> callback) {
        // These nineteen positional arguments, mostly Strings, are passed in the builder's order.
        // Keep both lists aligned when adding or removing a field.
        getAPIBuilder().updateOrderBuySimOnlineV2(
                token,
                contractIsdn,
                roleIsdn,
                invester,
                employeeCode,
                productCode,
                isJoinCif,
                customerName,
                customerAddress,
                customerDOB,
                idType,
                idNo,
                idNoPlace,
                idNoDate,
                customerTIN,
                customerIsdn,
                isCommit,
                orderContractorId,
                orderContractorName
        ).enqueue(callback);
    }

    public static void updatePayStatus(String isdn, String source, CommonCallback<SimpleResult> callback) {
        // Like signOtpScontract, this is sent through getCloudCAAPIBuilder() rather than
        // getAPIBuilder().
        getCloudCAAPIBuilder().updatePayStatus(isdn, source).enqueue(callback);
    }

    public static void updatePhoneADSL(String token, String phone, String isdn, String
            media, String advertising, CommonCallback<SimpleResult> callback) {
        // This wrapper goes to the updatePhoneContract endpoint, with the arguments in the same
        // order.
        getAPIBuilder().updatePhoneContract(token, phone, isdn, media, advertising).enqueue(callback);
    }

    public static void updateStatusAppointment(String isdn, String
            isUpdateStatus, String id, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().updateStatusAppointment(isdn, isUpdateStatus, id).enqueue(callback);
    }

    public static void updateUserInfo(String token, String phone, String email, String birthday, int gender, String houseNumber, String nameStreet, String ward, String province, String district, ViettelCallback<UpdateUserInfoResult> callback) {
        getAPIBuilder().updateUserInfo(token, phone, email, birthday, gender, houseNumber, nameStreet, ward, province, district).enqueue(callback);
    }

    /**
     * Only the token is read from the request, as in urboxCatByParent and urboxGetListCity.
     */
    public static void urboxCartGetList(MVUrboxCartGetListRequest request, CommonCallback<MVUrboxCartGetListResponse> callback) {
        getAPIBuilder().urboxCartGetList(request.getToken()).enqueue(callback);
    }

    public static void urboxCartPay(MVUrboxCartPayRequest request, CommonCallback<MVUrboxCartPayResponse> callback) {
        // Only token, transaction id, cart id, pay key and payment status are read from the
        // request. Other request fields are not sent.
        getAPIBuilder().urboxCartPay(request.getToken(), request.getTransactionId(), request.getCartId(), request.getKeyPay(), request.getPaymentStatus()).enqueue(callback);
    }

    public static void urboxCartSubmit(MVUrboxCartSubmitRequest request, CommonCallback<MVUrboxCartSubmitResponse> callback) {
        // The cart list goes as one JSON string, not as separate fields.
        getAPIBuilder().urboxCartSubmit(request.getToken(), getGson().toJson(request.getListCarts())).enqueue(callback);
    }

    public static void urboxCatByParent(MVUrboxCatByParentRequest request, CommonCallback<MVUrboxCatByParentResponse> callback) {
        getAPIBuilder().urboxCatByParent(request.getToken()).enqueue(callback);
    }

    public static void urboxGetListCity(MVUrboxGetListCityRequest request, CommonCallback<MVUrboxGetListCityResponse> callback) {
        getAPIBuilder().urboxGetListCity(request.getToken()).enqueue(callback);
    }

    public static void urboxGiftBrand(MVUrboxGiftBrandRequest request, CommonCallback<MVUrboxGiftBrandResponse> callback) {
        // Limit and offset come from the request object without checks. Paging meaning is left to
        // the endpoint.
        getAPIBuilder().urboxGiftBrand(request.getToken(), request.getLimit(), request.getOffset()).enqueue(callback);
    }

}
