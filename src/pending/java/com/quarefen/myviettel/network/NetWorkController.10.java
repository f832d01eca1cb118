package com.quarefen.myviettel.network;

import android.app.Activity;
import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.CDTGiaHanModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.OmiPreOrderCDT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.google.gson.Gson;
import com.sellania.myviettelV2.network.ViettelCallback;
import okhttp3.MultipartBody;

/**
 * Static entry points that flatten a request model into the positional arguments of the API from
 * getAPIBuilder() and enqueue the given callback. None of them returns a value, so the outcome
 * reaches the caller only through the callback. Every method that takes a model dereferences it
 * while building the arguments. A null model therefore throws on the calling thread before the
 * request is enqueued.
 */
public class NetWorkController {

    public static void omiOrderEditProfile(String token, String orderCode, String name, String type, String birthday, String idNo, String oldCustId, String idIssueDate, String idIsuuePlace, String frontImgIdNo, String backImgIdNo, String cusImg, String idNoType, String expireDateCCCD, CommonCallback<OmiOrderEditProfileResult> callback) {
        getAPIBuilder().omiOrderEditProfile(token, orderCode, name, type, birthday, idNo, oldCustId, idIssueDate, idIsuuePlace, frontImgIdNo, backImgIdNo, cusImg, idNoType, expireDateCCCD).enqueue(callback);
    }
    public static void omiOrderKHDN(String token, OmiOrderKHDN omiOrderKHDN,
                                    CommonCallback<OrderRequestResult> callback) {
        // omiPreOrderKHDN sends the same fields in the same order to a different API method. When
        // the model changes, update both argument lists together.
        getAPIBuilder().omiOrderKHDN(token, omiOrderKHDN.getIsdn(), omiOrderKHDN.getOwnerId(),
                omiOrderKHDN.getProdOfferId(), omiOrderKHDN.getPackageCode(), omiOrderKHDN.getType(),
                omiOrderKHDN.getFrontImgIdNo(), omiOrderKHDN.getBackImgIdNo(), omiOrderKHDN.getGpkdImg(),
                omiOrderKHDN.getCusImg(), omiOrderKHDN.getGiayUyQuyen(), omiOrderKHDN.getPaymentType(),
                omiOrderKHDN.getShipType(), omiOrderKHDN.getShipAddress(), omiOrderKHDN.getNsdFrontImgIdNo(),
                omiOrderKHDN.getNsdBackImgIdNo(), omiOrderKHDN.getEnterpriseInfo(), omiOrderKHDN.getNsdInfo(),
                omiOrderKHDN.getStaffId(), omiOrderKHDN.getStaffCode(), omiOrderKHDN.getNoticeChargeAddress(), omiOrderKHDN.getTerms(), omiOrderKHDN.getVasCode(), omiOrderKHDN.getGpkdInfo(),
                omiOrderKHDN.getPaymentMethod(), omiOrderKHDN.getNoticeCharge(),omiOrderKHDN.getDuplicate(), omiOrderKHDN.getServiceCode()).enqueue(callback);
    }

    public static void omiOrderPreToPos(String token, OmiOrder omiOrderModel, String oldSerial, BillAdressForCallAPI BillAdressForCall, String invitorId, String totalPrice, String referAgencyCode, String modeIsdn, String modeDienThoaiCoDinh, String affiliateCode, boolean isSimBuy, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The calendar and the bill address are turned into JSON strings. Every other value is
        // forwarded as given, ending with isSimBuy.
        getAPIBuilder().omiOrderPreToPos(token, omiOrderModel.getIsdn(), omiOrderModel.getPackageCode()
                , omiOrderModel.getType(), omiOrderModel.getServiceId(), omiOrderModel.getVasCode()
                , omiOrderModel.getCards(), omiOrderModel.getName(), omiOrderModel.getBirthday(), omiOrderModel.getIdNo()
                , omiOrderModel.getPlaceOfIdNo(), omiOrderModel.getDateOfIdNo(), omiOrderModel.getFrontImgIdNo()
                , omiOrderModel.getBackImgIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone()
                , omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone()
                , omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee()
                , omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar())
                , omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode()
                , omiOrderModel.getTransaction_id(), oldSerial, getGson().toJson(BillAdressForCall), invitorId
                , totalPrice, omiOrderModel.getTerms(),referAgencyCode, modeIsdn,modeDienThoaiCoDinh, affiliateCode, isSimBuy).enqueue(callback);

    }

    public static void omiOrderUpdateInfo(String token, UpdateInfoModel infoModel, CommonCallback<OrderRequestResult> callback) {
        // getSubObject() is dereferenced, so an UpdateInfoModel without a sub-object throws before
        // the request is enqueued.
        getAPIBuilder().omiOrderUpdateInfo(token, infoModel.getType(), infoModel.getName(), infoModel.getBirthDate(),
                infoModel.getIdNo(), infoModel.getIdIssuePlace(), infoModel.getIdIssueDate(), infoModel.getFront_img_idNo(),
                infoModel.getBack_img_idNo(), infoModel.getCus_img(), infoModel.getCus_sign_img(),
                infoModel.getProvince(), infoModel.getProvince_name(), infoModel.getDistrict(), infoModel.getDistrict_name(),
                infoModel.getPrecinct(), infoModel.getPrecinct_name(), infoModel.getAddress(),infoModel.getSubObject().getCode(),infoModel.getIdType(), infoModel.getExpireDateCCCD(), infoModel.getGender()).enqueue(callback);
    }

    public static void omiOrderV3ShopKHDN(String token, OmiOrderKHDN model, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The calendar is passed as the model returns it, not converted to JSON as in the other
        // order calls.
        getAPIBuilder().omiOrderShopKHDNV3(token, model.getIsdn(), model.getOwnerId()
                , model.getProdOfferId(), model.getPackageCode(), model.getType()
                , model.getContactPhone(), model.getBirthday(), model.getGpkdImg()
                , model.getCalendar(), model.getPaymentType(), model.getShipType(), model.getName(),
                model.getNotUseAI(), model.getTerms(), model.getVasCode(), model.getGpkdInfo(), model.getOtp()).enqueue(callback);
    }

    public static void omiOrderomiOrderDnCoDinh(String token, OmiOrder omiOrderModel, CommonCallback<OrderRequestResult> callback) {
        // This sends the same leading fields as omiOrderPreToPos up to the bank code, then adds
        // getPstn(). No serial, bill address, referral or affiliate values are sent.
        getAPIBuilder().omiOrderomiOrderDnCoDinh(token, omiOrderModel.getIsdn(), omiOrderModel.getPackageCode()
                , omiOrderModel.getType(), omiOrderModel.getServiceId(), omiOrderModel.getVasCode()
                , omiOrderModel.getCards(), omiOrderModel.getName(), omiOrderModel.getBirthday(), omiOrderModel.getIdNo()
                , omiOrderModel.getPlaceOfIdNo(), omiOrderModel.getDateOfIdNo(), omiOrderModel.getFrontImgIdNo()
                , omiOrderModel.getBackImgIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone()
                , omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone()
                , omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee()
                , omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar())
                , omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(), omiOrderModel.getPstn()).enqueue(callback);
    }

    public static void omiOrderomiOrderHoaMangCoDinh(String token, OmiOrderHoaMangCoDinh omiOrderModel, CommonCallback<OrderRequestResult> callback) {
        MultipartBody requestBody = null;
        // The token must not be null, because isEmpty() is called on it. A non-empty token is sent
        // as a "token" form part to omiOrderHoaMangCoDinh1. An empty token leaves that part out
        // and goes to omiOrderHoaMangCoDinhV2. Apart from the token, both bodies carry the same
        // thirteen parts in the same order, so a part added to one branch must be added to the
        // other.
        if (!token.isEmpty()){
            // The internet, television, customer and calendar parts are sent as JSON text. The
            // other parts take the model's strings directly.
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("token", token)
                    .addFormDataPart("type", omiOrderModel.getType())
                    .addFormDataPart("internet", getGson().toJson(omiOrderModel.getInternet()))
                    .addFormDataPart("television", getGson().toJson(omiOrderModel.getTelevision()))
                    .addFormDataPart("customer", getGson().toJson(omiOrderModel.getCustomer()))
                    .addFormDataPart("ship_type", omiOrderModel.getShip_type())
                    .addFormDataPart("ship_name", omiOrderModel.getShip_name())
                    .addFormDataPart("ship_phone", omiOrderModel.getShip_phone())
                    .addFormDataPart("ship_station", omiOrderModel.getShip_station())
                    .addFormDataPart("ship_add", omiOrderModel.getShip_add())
                    .addFormDataPart("total_fee", omiOrderModel.getTotal_fee())
                    .addFormDataPart("calendar", getGson().toJson(omiOrderModel.getCalendar()))
                    .addFormDataPart("payment_type", omiOrderModel.getPayment_type())
                    .addFormDataPart("inviteCode", omiOrderModel.getInviteCode())
                    .build();
            getAPIBuilder().omiOrderHoaMangCoDinh1(requestBody).enqueue(callback);
        }else {
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", omiOrderModel.getType())
                    .addFormDataPart("internet", getGson().toJson(omiOrderModel.getInternet()))
                    .addFormDataPart("television", getGson().toJson(omiOrderModel.getTelevision()))
                    .addFormDataPart("customer", getGson().toJson(omiOrderModel.getCustomer()))
                    .addFormDataPart("ship_type", omiOrderModel.getShip_type())
                    .addFormDataPart("ship_name", omiOrderModel.getShip_name())
                    .addFormDataPart("ship_phone", omiOrderModel.getShip_phone())
                    .addFormDataPart("ship_station", omiOrderModel.getShip_station())
                    .addFormDataPart("ship_add", omiOrderModel.getShip_add())
                    .addFormDataPart("total_fee", omiOrderModel.getTotal_fee())
                    .addFormDataPart("calendar", getGson().toJson(omiOrderModel.getCalendar()))
                    .addFormDataPart("payment_type", omiOrderModel.getPayment_type())
                    .addFormDataPart("inviteCode", omiOrderModel.getInviteCode())
                    .build();
            getAPIBuilder().omiOrderHoaMangCoDinhV2(requestBody).enqueue(callback);
        }

    }

    public static void omiPreEsimOrderV2(String token, String appToken, String locale, OmiOrder omiOrderModel, String typeLoginMomo, String idMomoLogin, String affILiateCode, String saleTransCodeOrigin, String urlFrontCard, CommonCallback<ViettelPayPreOrderResult> callback) {
        // Both token and appToken are sent. The model supplies the customer and address fields,
        // and the caller supplies the payment-login, affiliate, origin and front-card values.
        getAPIBuilder().omiPreEsimOrderV2(token, appToken, locale, omiOrderModel.getType(), omiOrderModel.getSimType(),
                omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getProvinceId(),
                omiOrderModel.getDistrictId(), omiOrderModel.getPrecintId(), omiOrderModel.getAddress(),
                omiOrderModel.getContactPhone(),
                omiOrderModel.getStreetBlock(), omiOrderModel.getStreetBlockName(), omiOrderModel.getNotUseAI(),
                omiOrderModel.getRecipientEmail(), omiOrderModel.getCustomerInfo(),
                typeLoginMomo, idMomoLogin , affILiateCode, saleTransCodeOrigin, urlFrontCard ).enqueue(callback);
    }


    public static void omiPreOrder(Activity activity,String appToken, OmiOrder omiOrderModel, ViettelCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrder(appToken, omiOrderModel.getOrderCode(), omiOrderModel.getIsdn(), omiOrderModel.getPackageCode()
                , omiOrderModel.getType(), omiOrderModel.getServiceId(), omiOrderModel.getVasCode()
                , omiOrderModel.getCards(), omiOrderModel.getName(), omiOrderModel.getBirthday(), omiOrderModel.getIdNo()
                , omiOrderModel.getPlaceOfIdNo(), omiOrderModel.getDateOfIdNo(), omiOrderModel.getAddIdIdNo()
                , omiOrderModel.getContactPhone(), omiOrderModel.getShipType(), omiOrderModel.getShipName()
                , omiOrderModel.getShipPhone(), omiOrderModel.getShipStation(), omiOrderModel.getShipAdd()
                , omiOrderModel.getShipFee(), omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar()), omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(), omiOrderModel.getTotalFee()).enqueue(callback);
    }
    public static void omiPreOrderCTS(String token, OrderRequestCTSHomeStore requestCTSHomeStore, CommonCallback<ViettelPayPreOrderResult> callback) {
        // Every field comes from the CTS model, and getCdt() is forwarded as the model returns it.
        getAPIBuilder().omiPreOrderCTS(token, requestCTSHomeStore.getIsdn(), requestCTSHomeStore.getPackageCode()
                , requestCTSHomeStore.getType(), requestCTSHomeStore.getName()
                , requestCTSHomeStore.getBirthday(), requestCTSHomeStore.getIdNo()
                , requestCTSHomeStore.getPlaceOfIdNo(), requestCTSHomeStore.getDateOfIdNo()
                , requestCTSHomeStore.getContactPhone(), requestCTSHomeStore.getShipType()
                , requestCTSHomeStore.getShipName(), requestCTSHomeStore.getShipPhone()
                , requestCTSHomeStore.getShipStation(), requestCTSHomeStore.getShipAdd()
                , requestCTSHomeStore.getCdt(), requestCTSHomeStore.getPaymentType()
                , requestCTSHomeStore.getShipFee()).enqueue(callback);
    }

    public static void omiPreOrderCdt(String token, String locale, CDTGiaHanModel cdtGiaHanModel, CommonCallback<OmiPreOrderCDT> callback) {
        // The whole model is serialized into one JSON string. The fixed "8" and "4" are sent on
        // every call and are not taken from the model.
        getAPIBuilder().omiPreOrderCDT(token, "8", "4", locale, getGson().toJson(cdtGiaHanModel)).enqueue(callback);
    }

    public static void omiPreOrderContractDebtCharges(String token, String locale, String isdn, String custid , String custParam, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderContractDebtCharges(token, locale, isdn, custid, custParam).enqueue(callback);
    }

    /**
     * This version takes custid before isdn, while omiPreOrderContractDebtCharges takes isdn
     * before custid. Both forward their arguments in the order received, so a caller moving
     * between the two must swap those arguments.
     */
    public static void omiPreOrderContractDebtChargesV2(String token, String locale, String custid, String isdn,String offerCode, String custParam, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderContractDebtChargesV2(token, locale, custid, isdn, offerCode, custParam).enqueue(callback);
    }
    public static void omiPreOrderKHDN(String token, OmiOrderKHDN omiOrderKHDN,
                                      CommonCallback<ViettelPayPreOrderResult> callback) {
        // This argument list mirrors omiOrderKHDN field for field, so changes to one should be
        // made to the other.
        getAPIBuilder().omiPreOrderKHDN(token, omiOrderKHDN.getIsdn(), omiOrderKHDN.getOwnerId(),
                omiOrderKHDN.getProdOfferId(), omiOrderKHDN.getPackageCode(), omiOrderKHDN.getType(),
                omiOrderKHDN.getFrontImgIdNo(), omiOrderKHDN.getBackImgIdNo(), omiOrderKHDN.getGpkdImg(),
                omiOrderKHDN.getCusImg(), omiOrderKHDN.getGiayUyQuyen(), omiOrderKHDN.getPaymentType(),
                omiOrderKHDN.getShipType(), omiOrderKHDN.getShipAddress(), omiOrderKHDN.getNsdFrontImgIdNo(),
                omiOrderKHDN.getNsdBackImgIdNo(), omiOrderKHDN.getEnterpriseInfo(), omiOrderKHDN.getNsdInfo(),
                omiOrderKHDN.getStaffId(), omiOrderKHDN.getStaffCode(), omiOrderKHDN.getNoticeChargeAddress(), omiOrderKHDN.getTerms(), omiOrderKHDN.getVasCode(), omiOrderKHDN.getGpkdInfo(),
                omiOrderKHDN.getPaymentMethod(), omiOrderKHDN.getNoticeCharge(),omiOrderKHDN.getDuplicate(), omiOrderKHDN.getServiceCode()).enqueue(callback);
    }

    public static void omiPreOrderMomoZaloToken(String token, String locale, String custid, String isdn, int quantity, String addiationFee, String addiationFeeType, String longi, String lati, String affiliateCode, int otherFee, int trialFee, CommonCallback<OmiPreOrderV2Result> callback) {
        // The API call does not take the arguments in this method's order. longi and lati go right
        // after isdn, then the fixed "1", then quantity. If the parameters here are reordered
        // without changing the call, the coordinates end up in the wrong slots.
        getAPIBuilder().omiPreOrderZaloMomoToken(token, locale, custid, isdn, longi, lati, "1", quantity , addiationFee, addiationFeeType, affiliateCode, otherFee, trialFee).enqueue(callback);
    }
    public static void omiPreOrderPostagePay(String token, String locale, String locationLon, String locationLati, String quantity, String amountDebt, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderPostagePay(token, locale, locationLon, locationLati, quantity, amountDebt).enqueue(callback);
    }

    /**
     * This works like omiPreOrderPostagePay but calls a separate API method, and also sends
     * username, password and paymentCode.
     */
    public static void omiPreOrderPostagePayNonToken(String token, String locale, String locationLon, String locationLati, String quantity, String amountDebt, String username, String password, String paymentCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The fixed "APP_NOLOGIN" is sent between username and password on every call, whatever
        // the caller passes.
        getAPIBuilder().omiPreOrderPostagePayNonToken(token, locale, locationLon, locationLati, quantity, amountDebt, username, "APP_NOLOGIN", password, paymentCode).enqueue(callback);
    }

    public static void omiPreOrderPostagePayV2(String token, String locale, String locationLon, String locationLati, String quantity, String amountDebt, String affiliateCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderPostagePayV2(token, locale, locationLon, locationLati, quantity, amountDebt, affiliateCode).enqueue(callback);
    }

    public static void omiPreOrderV2(String token, String isdn, String locale, CommonCallback<OmiPreOrderV2Result> callback) {
        // The fixed "4" is sent here and in every V2 pre-order call below. The package variants
        // also send a fixed "1".
        getAPIBuilder().omiPreOrder(token, isdn, locale, "4").enqueue(callback);
    }

    public static void omiPreOrderV2ForFlashsale(String token, String isdn, String locale, DataFlashSaleEvent flashSaleEvent, CommonCallback<OmiPreOrderV2Result> callback) {
        // flashSaleEvent must not be null, because its id and promotion are read before the
        // request is enqueued.
        getAPIBuilder().omiPreOrderFlashsale(token, isdn, locale, "4", flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion()).enqueue(callback);
    }

    public static void omiPreOrderV2ForFlashsalePackage(String token, String isdn, String locale, DataFlashSaleEvent flashSaleEvent, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderFlashsalePackage(token, isdn, locale, "4", flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), "1").enqueue(callback);
    }

    public static void omiPreOrderV2ForFlashsalePackageInvoice(String token, String isdn, String locale, DataFlashSaleEvent flashSaleEvent, int quantity, String totalFee, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderFlashsalePackageInvoice(token, isdn, locale, "4", flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), "1", quantity, totalFee).enqueue(callback);
    }

    public static void omiPreOrderV2Package(String token, String isdn, String locale, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderPackage(token, isdn, locale, "4", "1").enqueue(callback);
    }

    public static void omiPreOrderV2PackageInvoice(String token, String isdn, String locale, int quantity, String totalFee, String promotion, String simType, CommonCallback<OmiPreOrderV2Result> callback) {
        // simType is passed right after the fixed "4", and promotion goes last. Neither follows
        // the order of this method's parameters.
        getAPIBuilder().omiPreOrderPackageInvoice(token, isdn, locale, "4", simType, "1", quantity, totalFee, promotion).enqueue(callback);
    }

    public static void omiPreOrderV3(String appToken, OmiOrder omiOrderModel, ViettelCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderV3(appToken, omiOrderModel.getOrderCode(), omiOrderModel.getIsdn(), omiOrderModel.getType(),
                omiOrderModel.getPackageCode(), omiOrderModel.getType(), omiOrderModel.getServiceId(),
                omiOrderModel.getVasCode(), omiOrderModel.getCards(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar()),
                omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(),
                omiOrderModel.getTotalFee(), omiOrderModel.getStaffId(), omiOrderModel.getStaffCode(),
                omiOrderModel.getUrlCardFront(), omiOrderModel.getUrlCardBack(), omiOrderModel.getUrlFace(),
                omiOrderModel.getUrlSign(), omiOrderModel.getPayMethod(), omiOrderModel.getNoticeCharge(),
                omiOrderModel.getPayAddress(), omiOrderModel.getNotUserAI(),
                omiOrderModel.getGender(), omiOrderModel.getTerms(), omiOrderModel.getOldCustId(), omiOrderModel.getSpecialOrderFlow(),
                omiOrderModel.getOwnerId(), omiOrderModel.getProdOfferId()).enqueue(callback);
    }

    public static void omiPreOrderV3BuySimHomeZaloMomo(String appToken, OmiOrder omiOrderModel, String isdnComissionNumber, CommonCallback<ViettelPayPreOrderResult> callback) {
        String data = new Gson().toJson(omiOrderModel);
        final String dataKd = new Gson().toJson(omiOrderModel.getCalendar());
        // The API arguments match omiPreOrderV3, with isdnComissionNumber appended last.
        getAPIBuilder().omiPreOrderV3HomeBuySimZaloMomo(appToken, omiOrderModel.getOrderCode(), omiOrderModel.getIsdn(), omiOrderModel.getType(),
                omiOrderModel.getPackageCode(), omiOrderModel.getType(), omiOrderModel.getServiceId(),
                omiOrderModel.getVasCode(), omiOrderModel.getCards(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar()),
                omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(),
                omiOrderModel.getTotalFee(), omiOrderModel.getStaffId(), omiOrderModel.getStaffCode(),
                omiOrderModel.getUrlCardFront(), omiOrderModel.getUrlCardBack(), omiOrderModel.getUrlFace(),
                omiOrderModel.getUrlSign(), omiOrderModel.getPayMethod(), omiOrderModel.getNoticeCharge(),
                omiOrderModel.getPayAddress(), omiOrderModel.getNotUserAI(),
                omiOrderModel.getGender(), omiOrderModel.getTerms(), omiOrderModel.getOldCustId(), omiOrderModel.getSpecialOrderFlow(),
                omiOrderModel.getOwnerId(), omiOrderModel.getProdOfferId(), isdnComissionNumber).enqueue(callback);
    }

    public static void omiPreOrderV3Esim(String appToken, OmiOrder omiOrderModel, String isoCountry, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderV3Esim(appToken, omiOrderModel.getType(), omiOrderModel.getSimType(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getProvinceId(), omiOrderModel.getProvinceName(),
                omiOrderModel.getDistrictId(), omiOrderModel.getDistrictName(), omiOrderModel.getPrecintId(),
                omiOrderModel.getPrecintName(), omiOrderModel.getShipProvinceId(), omiOrderModel.getShipProvinceName(),
                omiOrderModel.getShipDistrictId(), omiOrderModel.getShipDistrictName(), omiOrderModel.getShipPrecinctId(),
                omiOrderModel.getShipPrecinctName(), omiOrderModel.getAddress(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), getGson().toJson(omiOrderModel.getCalendar()), omiOrderModel.getPaymentType(),
                omiOrderModel.getTransaction_id(), omiOrderModel.getStreetBlock(), omiOrderModel.getStreetBlockName(),
                omiOrderModel.getNotUseAI(), omiOrderModel.getOtp(), omiOrderModel.getRecipientEmail(),
                omiOrderModel.getSerial(), omiOrderModel.getProOfferId(), omiOrderModel.getCards(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getShipName(), omiOrderModel.getAddIdIdNo(),
                omiOrderModel.getTotalFee(), omiOrderModel.getCustomerInfo(), omiOrderModel.getFromStaffCode(), isoCountry).enqueue(callback);
    }


    public static void omiPreOrderV3EsimZaloMomo(String appToken, OmiOrder omiOrderModel, String isoCountry, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The arguments match omiPreOrderV3Esim, with two additions: a fixed "esim" before the
        // from-staff code, and getCreateTokenId() just before isoCountry.
        getAPIBuilder().omiPreOrderV3EsimZaloMomo(appToken, omiOrderModel.getType(), omiOrderModel.getSimType(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getProvinceId(), omiOrderModel.getProvinceName(),
                omiOrderModel.getDistrictId(), omiOrderModel.getDistrictName(), omiOrderModel.getPrecintId(),
                omiOrderModel.getPrecintName(), omiOrderModel.getShipProvinceId(), omiOrderModel.getShipProvinceName(),
                omiOrderModel.getShipDistrictId(), omiOrderModel.getShipDistrictName(), omiOrderModel.getShipPrecinctId(),
                omiOrderModel.getShipPrecinctName(), omiOrderModel.getAddress(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), getGson().toJson(omiOrderModel.getCalendar()), omiOrderModel.getPaymentType(),
                omiOrderModel.getTransaction_id(), omiOrderModel.getStreetBlock(), omiOrderModel.getStreetBlockName(),
                omiOrderModel.getNotUseAI(), omiOrderModel.getOtp(), omiOrderModel.getRecipientEmail(),
                omiOrderModel.getSerial(), omiOrderModel.getProOfferId(), omiOrderModel.getCards(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getShipName(), omiOrderModel.getAddIdIdNo(),
                omiOrderModel.getTotalFee(), omiOrderModel.getCustomerInfo(), "esim", omiOrderModel.getFromStaffCode(), omiOrderModel.getCreateTokenId(), isoCountry).enqueue(callback);
    }

}
