package com.quarefen.myviettel.network;

import android.app.Activity;
import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.RequestPrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSTeleSale;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.TelelSaleResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.models.MVPayByCardHybridRequestModel;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderSearchCMModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.orderdetail.OrderDetailPreToPosResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.google.gson.Gson;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.model.PreWhiteSimRequest;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import okhttp3.MultipartBody;

/**
 * Static wrappers around the calls returned by getAPIBuilder(). Each flattens its arguments into
 * the positional parameter list of one API method and hands the caller's callback to enqueue. No
 * method returns a result, so any outcome reaches the caller only through that callback. Because
 * nearly every parameter is a String, swapping two neighbouring arguments still compiles. Check
 * the API method's order before changing any list here.
 */
public class NetWorkController {

    /**
     * Sends the enterprise order field by field. Only the token is passed separately; everything
     * else is read from donHang, so donHang must be non-null.
     */
    public static void omiPreOrderV3ShopKHDN(String token, OmiOrderKHDN donHang, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderShopKHDNV3(token,
                donHang.getIsdn(),
                donHang.getOwnerId(),
                donHang.getProdOfferId(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getContactPhone(),
                donHang.getBirthday(),
                donHang.getGpkdImg(),
                donHang.getCalendar(),
                donHang.getPaymentType(),
                donHang.getShipType(),
                donHang.getName(),
                donHang.getNotUseAI(),
                donHang.getTerms(),
                donHang.getVasCode(),
                donHang.getGpkdInfo()).enqueue(callback);
    }

    public static void omiPreOrderV3ZaloMomo(String token, OmiOrder donHang, String methob, ViettelCallback<ViettelPayPreOrderResult> callback) {
        Gson gson = new Gson();
        String listObject = gson.toJson(donHang);
        String listCalendar = gson.toJson(donHang.getCalendar());
        // The calendar goes out as a JSON string built by getGson(), not as an object. The token
        // and the method name sit near the end of this argument list rather than at the front,
        // unlike most calls in this class.
        getAPIBuilder().omiPreOrderV3ZaloMomo(
                donHang.getOwnerId(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getBirthday(),
                donHang.getPackageCode(),
                donHang.getShipName(),
                donHang.getType(),
                donHang.getTotalFee(),
                donHang.getShipPhone(),
                donHang.getIdNo(),
                donHang.getContactPhone(),
                donHang.getName(),
                donHang.getOldCustId(),
                donHang.getShipAdd(),
                donHang.getCardPay(),
                donHang.getType(),
                donHang.getNotUseAI(),
                donHang.getPaymentType(),
                token,
                methob,
                donHang.getIsdn(),
                donHang.getProdOfferId(),
                donHang.getShipType()
        ).enqueue(callback);
    }

    /**
     * This is the longest positional list in the class. The calendar is the only field turned into
     * JSON; every other value is passed exactly as the getter returns it.
     */
    public static void omiPreOrderViettelPay(String token, OmiOrder donHang, ViettelCallback<InitDataRequestResult> callback) {
        getAPIBuilder().omiPreOrderViettelPay(token,
                donHang.getOrderCode(),
                donHang.getIsdn(),
                donHang.getType(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getServiceId(),
                donHang.getVasCode(),
                donHang.getCards(),
                donHang.getName(),
                donHang.getBirthday(),
                donHang.getIdNo(),
                donHang.getPlaceOfIdNo(),
                donHang.getDateOfIdNo(),
                donHang.getAddIdIdNo(),
                donHang.getContactPhone(),
                donHang.getShipType(),
                donHang.getShipName(),
                donHang.getShipPhone(),
                donHang.getShipStation(),
                donHang.getShipAdd(),
                donHang.getShipFee(),
                donHang.getCardPay(),
                donHang.getTotalFee(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getPaymentType(),
                donHang.getAccountNumber(),
                donHang.getBankCode(),
                donHang.getTotalFee(),
                donHang.getStaffId(),
                donHang.getStaffCode(),
                donHang.getUrlCardFront(),
                donHang.getUrlCardBack(),
                donHang.getUrlFace(),
                donHang.getUrlSign(),
                donHang.getPayMethod(),
                donHang.getNoticeCharge(),
                donHang.getPayAddress(),
                donHang.getNotUserAI(),
                donHang.getGender(),
                donHang.getOldCustId(),
                donHang.getSpecialOrderFlow(),
                donHang.getTerms(),
                donHang.getOwnerId(),
                donHang.getProdOfferId()).enqueue(callback);
    }

    /**
     * The API method takes the offer id before the product id, which is the reverse of this
     * method's parameters. Keep the swap on the call line in step with that order.
     */
    public static void omiPreOrderZaloPayMomo(String token, String isdn, String productId, String productOfferId, String packageCode, int shipType, String shipName, String shipPhone, ViettelCallback<OmiPreOrderV2Result> callback) {
        // The station is always sent as "1" by this method and by its two siblings below.
        String shipStation = "1";
        getAPIBuilder().omiPreOrderZaloMomoPackage(token, isdn, productOfferId, productId, packageCode, shipStation, shipType, shipName, shipPhone).enqueue(callback);
    }

    /**
     * Same as the method above, but with no ship phone. It calls a separate invoice endpoint.
     */
    public static void omiPreOrderZaloPayMomoInvoice(String token, String isdn, String productId, String productOfferId, String packageCode, int shipType, String shipName, ViettelCallback<OmiPreOrderV2Result> callback) {
        String shipStation = "1";
        getAPIBuilder().omiPreOrderZaloMomoPackageInvoice(token, isdn, productOfferId, productId, packageCode, shipStation, shipType, shipName).enqueue(callback);
    }

    /**
     * The ship type is passed after the station here, and the address comes last.
     */
    public static void omiPreOrderZaloPayMomoPre(String token, String isdn, String productId, String productOfferId, String packageCode, String shipName, String shipPhone, int ShipType, String shipAddress, ViettelCallback<OmiPreOrderV2Result> callback) {
        String shipStation = "1";
        getAPIBuilder().omiPreOrderZaloMomoPackagePre(token, isdn, productOfferId, productId, packageCode, shipName, shipPhone, shipStation, ShipType, shipAddress).enqueue(callback);
    }

    public static void omiSearchCM(String token, String isdn, String orderCode, CommonCallback<OrderSearchCMModel> callback) {
        getAPIBuilder().omiSearchCM(token, isdn, orderCode).enqueue(callback);
    }

    public static void omiSearchOrder(String token, String orderCode, CommonCallback<MVOmiSearchOrderResponse> callback) {
        getAPIBuilder().omiSearchOrder(token, orderCode).enqueue(callback);
    }

    public static void omiUpdateOrderUpdateInfo(String token, UpdateInfoModel body, CommonCallback<OrderRequestResult> callback) {
        // getSubObject() is dereferenced while the arguments are built. If it is null, a
        // NullPointerException is thrown on the caller's thread before any request is made, and
        // the callback never runs.
        getAPIBuilder().omiUpdateOrderUpdateInfo(token, body.getType(), body.getName(), body.getBirthDate(), body.getIdNo(), body.getIdIssuePlace(), body.getIdIssueDate(), body.getFront_img_idNo(), body.getBack_img_idNo(), body.getCus_img(), body.getCus_sign_img(), body.getProvince(), body.getProvince_name(), body.getDistrict(), body.getDistrict_name(), body.getPrecinct(), body.getPrecinct_name(), body.getAddress(), body.getSubObject().getCode(),   body.getOrder_code(), body.getIdType(), body.getExpireDateCCCD(), body.getGender()).enqueue(callback);
    }

    /**
     * Unlike the other methods, this one builds its own multipart form. The token and the order
     * code travel as form fields, not as separate API parameters.
     */
    public static void omiUpdateOrderomiOrderHoaMangCoDinh(String token, String orderCode, OmiOrderHoaMangCoDinh donHang, CommonCallback<OrderRequestResult> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Each value goes into OkHttp's addFormDataPart(name, value), which cannot take a null
        // value. Every getter here must therefore return a non-null String. The internet,
        // television, customer and calendar objects are sent as JSON text.
        builder.setType(MultipartBody.FORM).addFormDataPart("token", token).addFormDataPart("order_code", orderCode).addFormDataPart("type", donHang.getType())
                .addFormDataPart("internet", getGson().toJson(donHang.getInternet())).addFormDataPart("television", getGson().toJson(donHang.getTelevision())).addFormDataPart("customer", getGson().toJson(donHang.getCustomer())).addFormDataPart("ship_type", donHang.getShip_type())
                .addFormDataPart("ship_name", donHang.getShip_name()).addFormDataPart("ship_phone", donHang.getShip_phone()).addFormDataPart("ship_station", donHang.getShip_station()).addFormDataPart("ship_add", donHang.getShip_add()).addFormDataPart("total_fee", donHang.getTotal_fee())
                .addFormDataPart("calendar", getGson().toJson(donHang.getCalendar())).addFormDataPart("payment_type", donHang.getPayment_type());
        // The form type must be set to FORM before build(), so that the body is sent as
        // multipart/form-data.
        getAPIBuilder().omiUpdateOrder1(builder.build()).enqueue(callback);
    }

    public static void omniCheckChangeSim(String token, CommonCallback<OrderDetailResult> callback) {
        getAPIBuilder().omniCheckChangeSim(token).enqueue(callback);
    }

    public static void omniCheckChangeSimESim(String token, String isdn, CommonCallback<OrderDetailResult> callback) {
        getAPIBuilder().omniCheckChangeSimESim(token, isdn).enqueue(callback);
    }

    public static void omniCheckChangeSimESimV2(String token, String isdn, String serial, int shipType, ViettelCallback<CheckChangeEsimV2Result> callback) {
        getAPIBuilder().omniCheckChangeSimESimV2(token, isdn, serial, shipType).enqueue(callback);
    }

    public static void omniCheckPreToPost(String token, int shipType, CommonCallback<OrderDetailPreToPosResult> callback) {
        getAPIBuilder().omniCheckPreToPost(token, shipType).enqueue(callback);
    }

    public static void omniCheckRegInfoV2(String token, int shipType, CommonCallback<UpdateInfoResult> callback) {
        getAPIBuilder().omniCheckRegInfoV2(token, shipType).enqueue(callback);
    }

    /**
     * The ship type comes before the package in this signature, but after it in the API call.
     */
    public static void omniFixServicePackage(String token, String isdn, int shiptype, String pack, ViettelCallback<OmniFixSerivceResult> callback) {
        getAPIBuilder().omniFixServicePackage(token, isdn, pack, shiptype).enqueue(callback);
    }

    /**
     * Unlike the other methods, the callback is the first parameter here.
     */
    public static void omniFixServiceUsedByOtp(CommonCallback<GetListUsingServiceModel> callback, String token, String isdn) {
        getAPIBuilder().omniFixServiceUsedByOtp(token, isdn).enqueue(callback);
    }

    /**
     * Only the calendar is serialized to JSON. The rest of the order is passed field by field,
     * ending with the transaction id.
     */
    public static void omniUpdateOrder(Activity activity, String token, OmiOrder donHang, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().omniUpdateOrder(
                token,
                donHang.getOrderCode(),
                donHang.getIsdn(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getServiceId(),
                donHang.getVasCode(),
                donHang.getCards(),
                donHang.getName(),
                donHang.getBirthday(),
                donHang.getIdNo(),
                donHang.getPlaceOfIdNo(),
                donHang.getDateOfIdNo(),
                donHang.getFrontImgIdNo(),
                donHang.getBackImgIdNo(),
                donHang.getAddIdIdNo(),
                donHang.getContactPhone(),
                donHang.getShipType(),
                donHang.getShipName(),
                donHang.getShipPhone(),
                donHang.getShipStation(),
                donHang.getProvinceId(),
                donHang.getProvinceName(),
                donHang.getDistrictId(),
                donHang.getDistrictName(),
                donHang.getPrecintId(),
                donHang.getPrecintName(),
                donHang.getShipAdd(),
                donHang.getAddress(),
                donHang.getShipFee(),
                donHang.getCardPay(),
                donHang.getTotalFee(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getPaymentType(),
                donHang.getAccountNumber(),
                donHang.getBankCode(),
                donHang.getTransaction_id()).enqueue(callback);
    }

    /**
     * This is the same field list as omniUpdateOrder without the address breakdown, with the pstn
     * value appended at the end.
     */
    public static void omniUpdateOrderDnCoDinh(String token, OmiOrder donHang, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().omniUpdateOrderDnCd(token,
                donHang.getOrderCode(),
                donHang.getIsdn(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getServiceId(),
                donHang.getVasCode(),
                donHang.getCards(),
                donHang.getName(),
                donHang.getBirthday(),
                donHang.getIdNo(),
                donHang.getPlaceOfIdNo(),
                donHang.getDateOfIdNo(),
                donHang.getFrontImgIdNo(),
                donHang.getBackImgIdNo(),
                donHang.getAddIdIdNo(),
                donHang.getContactPhone(),
                donHang.getShipType(),
                donHang.getShipName(),
                donHang.getShipPhone(),
                donHang.getShipStation(),
                donHang.getShipAdd(),
                donHang.getShipFee(),
                donHang.getCardPay(),
                donHang.getTotalFee(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getPaymentType(),
                donHang.getAccountNumber(),
                donHang.getBankCode(), donHang.getPstn()).enqueue(callback);
    }

    /**
     * All fields come from body, so body must be non-null.
     */
    public static void orderAtHomeStore(String token, OrderRequestCTSHomeStore body, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().omiOrderCTSHomeStore(token, body.getIsdn(), body.getPackageCode(), body.getType(), body.getName(), body.getBirthday(), body.getIdNo(), body.getPlaceOfIdNo(), body.getDateOfIdNo(), body.getContactPhone(), body.getShipType(), body.getShipName(), body.getShipPhone(), body.getShipStation(), body.getShipAdd(), body.getCdt(), body.getPaymentType(), body.getShipFee()).enqueue(callback);
    }

    /**
     * getCustomerInforModel() is read three times, so it must be non-null for every flag. The shop
     * calendar is serialized only when FLAG_ORDER equals the SHOP ship type value. For any other
     * flag an empty string is sent and getShippingModel() is never called, so the shipping model
     * may be null in that case.
     */
    public static void orderForRegisterInfoShopV5(String token, int FLAG_ORDER, OrderRequestModel updateRequest, ViettelCallback<OrderRequestResult> callback) {
        getAPIBuilder().orderForRegisterInfoShopV5(token, updateRequest.getTypeNumber(), updateRequest.getIsdn(), getGson().toJson(updateRequest.getCustomerInforModel()), updateRequest.getCustomerInforModel().getSerial(), FLAG_ORDER, Constant.ShipType.SHOP.getValue() == FLAG_ORDER ? getGson().toJson(updateRequest.getShippingModel().getCalendarShop()) : "", updateRequest.getCustomerInforModel().getContact_phone()).enqueue(callback);
    }

    /**
     * Same as the V5 method but without the customer JSON. The same rule applies: the shipping
     * model is read only for the SHOP flag.
     */
    public static void orderForRegisterInforShop(String token, int FLAG_ORDER, OrderRequestModel updateRequest, ViettelCallback<OrderRequestResult> temp) {
        getAPIBuilder().orderForRegisterInforShop(token, updateRequest.getTypeNumber(), updateRequest.getIsdn(), updateRequest.getCustomerInforModel().getSerial(), FLAG_ORDER, Constant.ShipType.SHOP.getValue() == FLAG_ORDER ? getGson().toJson(updateRequest.getShippingModel().getCalendarShop()) : "", updateRequest.getCustomerInforModel().getContact_phone()).enqueue(temp);
    }

    /**
     * This is a straight pass-through. The argument order must match the API method one-for-one,
     * including the boolean extraFlag at the end.
     */
    public static void orderForRegisterInforV2(String token, int flagOrder, String ownerId, String productId, int purpose, String custId, String contactPhone,
                                               String contactName, String solrReq, String cards, String notUseAI, String otp, String serial, String gender, String address,
                                               String processId, String transactionId,String notification, String extraInfo, String extraCode, String extraNote,
                                               boolean extraFlag, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().orderForRegisterInforV2(token, flagOrder, ownerId, productId, purpose, custId, contactPhone, contactName, solrReq, cards, notUseAI,otp,serial, gender, address, processId, transactionId,notification, extraInfo, extraCode, extraNote, extraFlag).enqueue(callback);
    }

    public static void orderForStandard(String token, String isdn, String packageCode, String payMethod, CommonCallback<OrderRequestResult> callback) {
        // The channel argument is always the fixed literal "MY_VIETTEL"; callers cannot change it.
        getAPIBuilder().orderForStandard(token, isdn, packageCode, payMethod, "MY_VIETTEL").enqueue(callback);
    }

    public static void orderForStandardWithTerms(String token, String isdn, String packageCode, String ownerId, String name, String email, String region, String province, String district, String address, String contactPhone, String reqContactTime, String contactChannel, String custId,
                                                 CommonCallback<OrderRequestResult> callback) {
        // The same fixed channel literal is inserted fifth, between ownerId and name.
        getAPIBuilder().orderForStandardV2(token, isdn, packageCode, ownerId, "MY_VIETTEL", name, email, region, province, district, address, contactPhone, reqContactTime, contactChannel, custId).enqueue(callback);
    }

    public static void orderIsdnV2SimSo(String token, String packageCode, String ownerId, String pmType, String vstarCode, ViettelCallback<BSimVTPayResponse> callback) {
        getAPIBuilder().orderIsdnV2SimSo(token, packageCode, ownerId, pmType, vstarCode).enqueue(callback);
    }

    public static void orderReservationCancel(String token, int orderId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().orderReservationCancel(token, orderId).enqueue(callback);
    }

    /**
     * Only the calendar is taken from omiOrder, and it is passed as the object itself, not as
     * JSON. omiOrder must be non-null.
     */
    public static void orderStoreForStandard(String token, String isdn, String packageCode, OmiOrderKHDN omiOrder, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().getOrderStoreForStandard(token, isdn, packageCode, omiOrder.getCalendar()).enqueue(callback);
    }

    public static void orderTelesales(String token, OrderRequestCTSTeleSale body, CommonCallback<TelelSaleResponse> callback) {
        getAPIBuilder().orderTelesales(token, body.getPackageCode(), body.getShipType(), body.getCdt(), body.getShipAdd(), body.getShipStation()).enqueue(callback);
    }

    public static void orderWhiteSim(String token, String packageCode, String ownerId, String pmType, String vstarCode, ViettelCallback<BSimVTPayResponse> callback) {
        getAPIBuilder().orderWhiteSim(token, packageCode, ownerId, pmType, vstarCode).enqueue(callback);
    }

    public static void otpFixLineNew(String token, String pass, String email, String phone, String serial, CommonCallback<OtpFixLineResult> callback) {
        getAPIBuilder().otpFixLineNew(token, pass, email, phone, serial).enqueue(callback);
    }

    public static void otpMultiSignIn(String token, String custId, String subIp, String pmType, CommonCallback<OTPMobileResult> callback) {
        getAPIBuilder().otpMultiSignIn(token, custId, subIp, pmType).enqueue(callback);
    }

    /**
     * This matches otpMultiSignIn except for the extra fixed "1" argument, which selects the API
     * overload with one more parameter.
     */
    public static void otpMultiSignInNew(String token, String custId, String subIp, String pmType, CommonCallback<OTPCommonResult> callback) {
        getAPIBuilder().otpMultiSignIn(token, custId, subIp, pmType, "1").enqueue(callback);
    }

    /**
     * Same as above, but it calls the V2 API method with the same fixed "1".
     */
    public static void otpMultiSignInNewV2(String token, String custId, String subIp, String pmType, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().otpMultiSignInV2(token, custId, subIp, pmType, "1").enqueue(callback);
    }

    public static void payByCardHybrid(MVPayByCardHybridRequestModel body, CommonCallback<SimpleResult> callback) {
        // The amount is parsed with Integer.parseInt. A null, empty or non-numeric string, or a
        // value outside int range such as "2147483648", throws NumberFormatException on the
        // caller's thread. No request is sent in that case and the callback is not invoked.
        getAPIBuilder().payByCardHybrid(body.getToken(), Integer.parseInt(body.getAmount()), body.getCaptcha(), body.getSid()).enqueue(callback);
    }

    /**
     * No token is sent for this call. query, type, page and size are forwarded unchanged.
     */
    public static void phim(String query, String type, int page, int size, CommonCallback<PhimHomeResult> callback) {
        getAPIBuilder().phim(query, type, page, size).enqueue(callback);
    }

    public static void placeOrderCheckBCA(String token, String isdn, String serialNo, CommonCallback<ValidateInfoResponse> callback) {
        getAPIBuilder().placeOrderCheckBCA(token, isdn, serialNo).enqueue(callback);
    }

    public static void preOrderMSim(String token, String ownerId, String productId, String productCH, String productOffer, String ownerType, String pmType, int amount, String note, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().preOrderMSim(token, ownerId, productId, productCH, productOffer, ownerType, pmType, amount, note).enqueue(callback);
    }

    /**
     * No token is sent. Every field, including the store-token flag, comes from preOrder.
     */
    public static void preOrderWhiteSim(PreWhiteSimRequest preOrder, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().preOrderWhiteSim(preOrder.getName(), preOrder.getContactPhone(), preOrder.getProvince(), preOrder.getDistrict(), preOrder.getPrecinct(), preOrder.getAddress(), preOrder.getQuantity(), preOrder.getPaymentType(), preOrder.getBankCode(), preOrder.getShipType(), preOrder.getCreateTokenId(), preOrder.getFlagStoreToken()).enqueue(callback);
    }

    public static void preToPost(String token, String isdn, String packageCode, String ownerId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().preToPost(token, isdn, packageCode, ownerId).enqueue(callback);
    }

    public static void printRecord(String token, String orderId, String orderCode, String shopCode, ViettelCallback<PrintRecordBuySim> callback) {
        getAPIBuilder().printRecord(token, orderId, orderCode, shopCode).enqueue(callback);
    }

    /**
     * No token is sent. The customer and the bill address go out as JSON strings; the other fields
     * are sent as they are.
     */
    public static void printRecordBuySim(RequestPrintRecordBuySim requestRecrord, CommonCallback<PrintRecordBuySim> callback) {
        getAPIBuilder().printRecordBuySim(
                requestRecrord.getRecordCode(),
                requestRecrord.getIsdn(),
                requestRecrord.getServiceCode(),
                requestRecrord.getPayBillMethod(),
                requestRecrord.getNotifyBillType(),
                getGson().toJson(requestRecrord.getCustomer()),
                getGson().toJson(requestRecrord.getBill_address()),
                requestRecrord.getTerms()
        ).enqueue(callback);
    }

    public static void printRecordBuySimV2(String token, String recordCode, String isdn, String shopCode, String staffCode, String shopName, String shopAddress, String shopPhone, Integer from, String orderCode,
                                           String orderDate, String contactPhone, String name, String dateOfIdNo, String provinceName, String districtName, String precinctName, String address, String idNo, CommonCallback<PrintRecordBuySim> callback) {
        getAPIBuilder().printRecordBuySimV2(token, recordCode, isdn, shopCode, staffCode, shopName, shopAddress, shopPhone, from, orderCode, orderDate, contactPhone, name, dateOfIdNo, provinceName, districtName, precinctName, address, idNo).enqueue(callback);
    }

    /**
     * The serial, the customer JSON and the contact phone are all read from
     * getCustomerInforModel(), which must be non-null. The device fields follow the record code
     * and order date in a fixed order.
     */
    public static void printRecordRegisterInfoContract(String token, String shopCode, OrderRequestModel requestRecrord, String recordCode, String orderDate, String deviceType, String model, String systemVersion, String appVersion, String deviceLanguage, String networkOperatorName, String deviceName, String deviceId, String displayRadioVersion, ViettelCallback<PrintRecordBuySim> callback) {

        getAPIBuilder().printRecordRegisterInfoContract(
                token,
                requestRecrord.getIsdn(),
                requestRecrord.getCustomerInforModel().getSerial(),
                getGson().toJson(requestRecrord.getCustomerInforModel()),
                shopCode,
                requestRecrord.getCustomerInforModel().getContact_phone(),
                recordCode,
                orderDate,
                deviceType,
                model,
                systemVersion,
                appVersion,
                deviceLanguage,
                networkOperatorName,
                deviceName,
                deviceId,
                displayRadioVersion
        ).enqueue(callback);
    }

    public static void printRequestChangeSim(String token, String isdn, String shopCode, String type, int flag, String deviceId, String deviceName, CommonCallback<MVPrintRequestChangeSim> callback) {
        getAPIBuilder().printRequestChangeSim(token, isdn, shopCode, type, flag, deviceId, deviceName).enqueue(callback);
    }

}
