package com.quarefen.myviettel.network;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVAddressModelOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.CustomerCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.IOException;

/**
 * Static wrappers around the API interface. Each method maps its arguments or request object onto
 * one endpoint call and hands it to enqueue with the caller's callback, and none returns a result.
 * The nested adapters read numbers sent either as JSON numbers or as strings.
 */
public class NetWorkController {

    /**
     * Reads a Double from a JSON number or a quoted string. Unparseable text yields null instead
     * of an exception.
     */
    public static class DoubleTypeAdapter extends TypeAdapter<Double> {

        @Override
        public Double read(JsonReader reader) throws IOException {
            // A JSON null must be consumed with nextNull. Returning without it would leave the
            // reader on the null token and break the next read.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            try {
                // nextString also accepts a NUMBER token and returns its text, so 12.5 and "12.5"
                // both reach valueOf. Any other token, such as a boolean or an object, throws
                // IllegalStateException, which is not caught here.
                String result = reader.nextString();
                return Double.valueOf(result);
            }
            catch (NumberFormatException e) {
                // The token is already consumed, so returning null keeps the reader in step with
                // the stream. Both "" and "abc" read as null rather than failing the whole parse.
                return null;
            }

        }
        @Override
        public void write(JsonWriter writer, Double value) throws IOException
        {
            // A null value becomes nullValue(), which read() turns back into null.
            if (value == null)
            {
                writer.nullValue();
                return;
            }
            // Goes through JsonWriter.value(Number). NaN or infinite values throw unless the
            // writer is lenient.
            writer.value(value);
        }
    }

    /**
     * Same contract as DoubleTypeAdapter, for Integer: null in, null out, and unparseable text
     * becomes null.
     */
    public static class IntegerTypeAdapter extends TypeAdapter<Integer> {

        @Override
        public Integer read(JsonReader reader) throws IOException {
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            try {
                // Integer.valueOf rejects decimals and anything outside the int range. "1.5" and
                // "2147483648" both read as null; neither is truncated or wrapped.
                String result = reader.nextString();
                return Integer.valueOf(result);
            }
            catch (NumberFormatException e) {
                return null;
            }

        }

        @Override
        public void write(JsonWriter writer, Integer value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    /**
     * Same contract as DoubleTypeAdapter, for Long.
     */
    public static class LongTypeAdapter extends TypeAdapter<Long> {

        @Override
        public Long read(JsonReader reader) throws IOException {
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            try {
                String result = reader.nextString();
                // Long.valueOf rejects decimals too, so a value written as 12.0 reads as null.
                return Long.valueOf(result);
            }
            catch (NumberFormatException e) {
                return null;
            }

        }
        @Override
        public void write(JsonWriter writer, Long value) throws IOException
        {
            if (value == null)
            {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    /**
     * Flattens the nested request into endpoint arguments. Each nested object becomes a JSON
     * string, and optional parts left null are passed as null.
     */
    public static void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback){
        // An empty code is sent as null, so "" and a missing code reach the server in the same
        // form.
        String code = null;
        if (!StringUtils.isNullOrEmpty(request.getOmiOrderRequest().getCode())) {
            code = request.getOmiOrderRequest().getCode();
        }
        // Only one of internet, television and combo is serialized, in that priority. When
        // internet is set, television and combo are dropped even if they are set too. combo is
        // passed to getToJson whenever both others are null, with no null check of its own.
        String internetJSON = null, televisionJSON = null, comboJSON = null;
        if (request.getOmiOrderRequest().getInternet() != null) {
            internetJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getInternet(), MVListItem.class);
        } else if (request.getOmiOrderRequest().getTelevision() != null) {
            televisionJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getTelevision(), MVListItem.class);
        } else {
            comboJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getCombo(), MVListItem.class);
        }
        String paymentAddressJSON = null;
        if (request.getPaymentAddress() !=null) {
            paymentAddressJSON = GsonUtils.getToJson(request.getPaymentAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        String printAddressJSON = null;
        if (request.getPrintAddress() != null) {
            printAddressJSON = GsonUtils.getToJson(request.getPrintAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        // Uses the builder created with a timeout argument of 60 rather than getAPIBuilder().
        // getCustomer() is serialized without a null check, unlike the two addresses.
        getAPIBuilderWithTimeOut(60).omiPreOrder(code,
                request.getOmiOrderRequest().getToken(),
                request.getOmiOrderRequest().getType(),
                request.getOmiOrderRequest().getPayment_type(),
                request.getOmiOrderRequest().getTotal_fee(),
                request.getOmiOrderRequest().getShip_add(),
                request.getOmiOrderRequest().getShip_station(),
                request.getOmiOrderRequest().getShip_phone(),
                request.getOmiOrderRequest().getShip_name(),
                request.getOmiOrderRequest().getShip_type(),
                GsonUtils.getToJson(request.getOmiOrderRequest().getCustomer(), MVCustomerRequest.class),
                request.getOmiOrderRequest().getSource(),
                internetJSON, televisionJSON, comboJSON, request.getPayMethod(),
                request.getNotifyBillType(), request.getPrintBillDetail(), paymentAddressJSON, printAddressJSON, request.getEmail(), request.getInviteCode()).enqueue(callback);
    }

    /**
     * Builds exactly the same arguments as omiPreOrder and only targets omiPreOrderV2. Any change
     * to the argument list or order must be made in both.
     */
    public static void omiPreOrderV2(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback){
        String code = null;
        if (!StringUtils.isNullOrEmpty(request.getOmiOrderRequest().getCode())) {
            code = request.getOmiOrderRequest().getCode();
        }
        String internetJSON = null, televisionJSON = null, comboJSON = null;
        if (request.getOmiOrderRequest().getInternet() != null) {
            internetJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getInternet(), MVListItem.class);
        } else if (request.getOmiOrderRequest().getTelevision() != null) {
            televisionJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getTelevision(), MVListItem.class);
        } else {
            comboJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getCombo(), MVListItem.class);
        }
        String paymentAddressJSON = null;
        if (request.getPaymentAddress() !=null) {
            paymentAddressJSON = GsonUtils.getToJson(request.getPaymentAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        String printAddressJSON = null;
        if (request.getPrintAddress() != null) {
            printAddressJSON = GsonUtils.getToJson(request.getPrintAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        getAPIBuilderWithTimeOut(60).omiPreOrderV2(code,
                request.getOmiOrderRequest().getToken(),
                request.getOmiOrderRequest().getType(),
                request.getOmiOrderRequest().getPayment_type(),
                request.getOmiOrderRequest().getTotal_fee(),
                request.getOmiOrderRequest().getShip_add(),
                request.getOmiOrderRequest().getShip_station(),
                request.getOmiOrderRequest().getShip_phone(),
                request.getOmiOrderRequest().getShip_name(),
                request.getOmiOrderRequest().getShip_type(),
                GsonUtils.getToJson(request.getOmiOrderRequest().getCustomer(), MVCustomerRequest.class),
                request.getOmiOrderRequest().getSource(),
                internetJSON, televisionJSON, comboJSON, request.getPayMethod(),
                request.getNotifyBillType(), request.getPrintBillDetail(), paymentAddressJSON, printAddressJSON, request.getEmail(), request.getInviteCode()).enqueue(callback);
    }

    /**
     * The literal "4" and "1" are fixed arguments in the fourth and sixth positions.
     * VNPayOmiPreOrderV2PackageInvoice sends the same pair in the same places.
     */
    public static void omiPreOrderV2Package(String type, String token,
                                            String amount, String paymentType, int source, String itemCode,
                                            int quantity, String companyCode, String uid, CommonCallback<OmiPreOrderV2Result> callback){
        getAPIBuilder().omiPreOrderPackage(type,  token,  amount,  "4",  paymentType, "1",  source,  itemCode,
                quantity,  companyCode,  uid).enqueue(callback);
    }

    public static void VNPayOmiPreOrderV2PackageInvoice(String type, String token,
                                            String amount, String paymentType, int source, String itemCode,
                                            int quantity, String companyCode, String uid, CommonCallback<OmiPreOrderV2Result> callback){
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(type,  token,  amount,  "4",  paymentType, "1",  source,  itemCode,
                quantity,  companyCode,  uid).enqueue(callback);
    }

    /**
     * Overload of omiPreOrder on the evoucher request and response types. The two are told apart
     * only by the fully qualified parameter types. No field here is serialized to JSON.
     */
    public static void omiPreOrder(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest request, CommonCallback<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse> callback) {
        getAPIBuilder().omiPreOrderUrbox(
                request.getToken(),
                request.getType(),
                request.getAmount(),
                request.getPaymentType(),
                request.getTransactionId(),
                request.getKeyPay(),
                request.getCartId()
                ).enqueue(callback);
    }

    /**
     * Sends only customer and internet as JSON. Television, combo and total fee are not sent by
     * this variant.
     */
    public static void requestOmiOrder(OmiOrderRequestCoDinh omiOrderRequest, CommonCallback<OmiOrderResponseCoDinh> callback) {
        getAPIBuilder().omiOrder(omiOrderRequest.getType(),
                omiOrderRequest.getPayment_type(),
                omiOrderRequest.getShip_type(),
                omiOrderRequest.getShip_add(),
                omiOrderRequest.getSource(),
                omiOrderRequest.getToken(),
                GsonUtils.getToJson(omiOrderRequest.getCustomer(),
                        CustomerCoDinh.class),
                GsonUtils.getToJson(omiOrderRequest.getInternet(),
                        MVListItem.class),
                omiOrderRequest.getShip_name(),
                omiOrderRequest.getShip_phone(),
                omiOrderRequest.getShip_station()).enqueue(callback);
    }
    /**
     * Unlike requestOmiOrder, television and combo are passed as the objects themselves, not
     * through GsonUtils. orderType and transaction_id come from the caller rather than from the
     * request.
     */
    public static void requestOmiOrderV2(OmiOrderRequestCoDinh omiOrderRequest,
                                         String orderType,
                                         String transaction_id,
                                         CommonCallback<OmiOrderResponseCoDinh> callback) {
        getAPIBuilder().omiOrderV2(omiOrderRequest.getType(),
                omiOrderRequest.getPayment_type(),
                omiOrderRequest.getShip_type(),
                omiOrderRequest.getShip_add(),
                omiOrderRequest.getSource(),
                omiOrderRequest.getToken(),
                GsonUtils.getToJson(omiOrderRequest.getCustomer(),
                        CustomerCoDinh.class),
                GsonUtils.getToJson(omiOrderRequest.getInternet(),
                        MVListItem.class),
                omiOrderRequest.getShip_name(),
                omiOrderRequest.getShip_phone(),
                omiOrderRequest.getShip_station(),
                omiOrderRequest.getInviteCode(),
                omiOrderRequest.getTypeConnectLine(),
                omiOrderRequest.getTelevision(),
                omiOrderRequest.getCombo(),
                omiOrderRequest.getTotal_fee(),
                omiOrderRequest.getProjectCode(),
                orderType, transaction_id).enqueue(callback);
    }

    /**
     * Picks one of three endpoints. An order whose front card, back card, signature and face URLs
     * are all non-empty always goes to the V3 endpoint with those URLs, whatever its type.
     * Otherwise, types other than PRE and POS go to the older endpoints, and PRE or POS orders go
     * to V3 with image ids and the OTP code instead of URLs.
     */
    public static void omiOrderDkHoaMangTraTruoc(String agentId, OmiOrder omiOrder, String transaction_id, CommonCallback<OrderRequestResult> callback) {
        // All four URLs must be present. One empty URL drops the order to the later branches,
        // which send getFrontImgIdNo and getBackImgIdNo where this branch sends the card URLs.
        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlCardFront())
                && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlCardBack())
                && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlSign())
                && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlFace())) {
            // getType() is passed twice, once before and once after getPackageCode(), to match the
            // parameter order of omiOrderDkHoaMangTraTruocV3.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(agentId, omiOrder.getIsdn(), omiOrder.getType(), omiOrder.getPackageCode(),
                    omiOrder.getType(),
                    omiOrder.getServiceId(),
                    omiOrder.getVasCode(),
                    omiOrder.getCards(),
                    omiOrder.getName(),
                    omiOrder.getBirthday(),
                    omiOrder.getIdNo(),
                    omiOrder.getPlaceOfIdNo(),
                    omiOrder.getDateOfIdNo(),
                    omiOrder.getUrlCardFront(),
                    omiOrder.getUrlCardBack(),
                    omiOrder.getAddIdIdNo(),
                    omiOrder.getContactPhone(),
                    omiOrder.getShipType(),
                    omiOrder.getShipName(),
                    omiOrder.getShipPhone(),
                    omiOrder.getShipStation(),
                    omiOrder.getShipAdd(),
                    omiOrder.getShipFee(),
                    omiOrder.getCardPay(),
                    omiOrder.getTotalFee(),
                    getGson().toJson(omiOrder.getCalendar()),
                    omiOrder.getPaymentType(),
                    omiOrder.getAccountNumber(),
                    omiOrder.getBankCode(),
                    omiOrder.getTransaction_id(),
                    omiOrder.getUrlFace(),
                    omiOrder.getStaffId(),
                    omiOrder.getStaffCode(),
                    omiOrder.getUrlSign(),
                    omiOrder.getPayMethod(),
                    omiOrder.getNoticeCharge(),
                    omiOrder.getPayAddress(),
                    omiOrder.getGender(),
                    omiOrder.getTerms(),
                    omiOrder.getOldCustId(),
                    omiOrder.getSpecialOrderFlow(),
                    omiOrder.getOwnerId(),
                    omiOrder.getProdOfferId(),
                    transaction_id).enqueue(callback);
        } else if (!omiOrder.getType().equals(String.valueOf(Constant.OrderType.PRE.getValue()))
                && !omiOrder.getType().equals(String.valueOf(Constant.OrderType.POS.getValue()))) {
            // Reached only when the URLs are incomplete and the type is neither PRE nor POS.
            // getType() and agentId must be non-null here, since equals and isEmpty are called on
            // them. An empty agentId selects the V2 endpoint, which takes no agent id.
            if (!agentId.isEmpty()) {
                getAPIBuilder().omiOrderDkHoaMangTraTruoc(agentId, omiOrder.getIsdn(),
                        omiOrder.getPackageCode(),
                        omiOrder.getType(),
                        omiOrder.getServiceId(),
                        omiOrder.getVasCode(),
                        omiOrder.getCards(),
                        omiOrder.getName(),
                        omiOrder.getBirthday(),
                        omiOrder.getIdNo(),
                        omiOrder.getPlaceOfIdNo(),
                        omiOrder.getDateOfIdNo(),
                        omiOrder.getFrontImgIdNo(),
                        omiOrder.getBackImgIdNo(),
                        omiOrder.getAddIdIdNo(),
                        omiOrder.getContactPhone(),
                        omiOrder.getShipType(),
                        omiOrder.getShipName(),
                        omiOrder.getShipPhone(),
                        omiOrder.getShipStation(),
                        omiOrder.getShipAdd(),
                        omiOrder.getShipFee(),
                        omiOrder.getCardPay(),
                        omiOrder.getTotalFee(),
                        getGson().toJson(omiOrder.getCalendar()),
                        omiOrder.getPaymentType(),
                        omiOrder.getAccountNumber(),
                        omiOrder.getBankCode(),
                        omiOrder.getTransaction_id(),
                        transaction_id).enqueue(callback);
            } else {
                // Same fields in the same order as the call above, minus the leading agentId.
                getAPIBuilder().omiOrderDkHoaMangTraTruocV2(omiOrder.getIsdn(),
                        omiOrder.getPackageCode(),
                        omiOrder.getType(),
                        omiOrder.getServiceId(),
                        omiOrder.getVasCode(),
                        omiOrder.getCards(),
                        omiOrder.getName(),
                        omiOrder.getBirthday(),
                        omiOrder.getIdNo(),
                        omiOrder.getPlaceOfIdNo(),
                        omiOrder.getDateOfIdNo(),
                        omiOrder.getFrontImgIdNo(),
                        omiOrder.getBackImgIdNo(),
                        omiOrder.getAddIdIdNo(),
                        omiOrder.getContactPhone(),
                        omiOrder.getShipType(),
                        omiOrder.getShipName(),
                        omiOrder.getShipPhone(),
                        omiOrder.getShipStation(),
                        omiOrder.getShipAdd(),
                        omiOrder.getShipFee(),
                        omiOrder.getCardPay(),
                        omiOrder.getTotalFee(),
                        getGson().toJson(omiOrder.getCalendar()),
                        omiOrder.getPaymentType(),
                        omiOrder.getAccountNumber(),
                        omiOrder.getBankCode(),
                        omiOrder.getTransaction_id(),
                        transaction_id).enqueue(callback);
            }
        } else {
            // PRE or POS without all four URLs. This call adds getCodeOtpBuySim, getTerms,
            // getOwnerId and getProdOfferId before the transaction id. It sends none of the face,
            // signature or staff fields.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(agentId, omiOrder.getIsdn(), omiOrder.getType(), omiOrder.getPackageCode(),
                    omiOrder.getType(),
                    omiOrder.getServiceId(),
                    omiOrder.getVasCode(),
                    omiOrder.getCards(),
                    omiOrder.getName(),
                    omiOrder.getBirthday(),
                    omiOrder.getIdNo(),
                    omiOrder.getPlaceOfIdNo(),
                    omiOrder.getDateOfIdNo(),
                    omiOrder.getFrontImgIdNo(),
                    omiOrder.getBackImgIdNo(),
                    omiOrder.getAddIdIdNo(),
                    omiOrder.getContactPhone(),
                    omiOrder.getShipType(),
                    omiOrder.getShipName(),
                    omiOrder.getShipPhone(),
                    omiOrder.getShipStation(),
                    omiOrder.getShipAdd(),
                    omiOrder.getShipFee(),
                    omiOrder.getCardPay(),
                    omiOrder.getTotalFee(),
                    getGson().toJson(omiOrder.getCalendar()),
                    omiOrder.getPaymentType(),
                    omiOrder.getAccountNumber(),
                    omiOrder.getBankCode(),
                    omiOrder.getTransaction_id(),
                    omiOrder.getCodeOtpBuySim(),
                    omiOrder.getTerms(),
                    omiOrder.getOwnerId(),
                    omiOrder.getProdOfferId(),
                    transaction_id).enqueue(callback);
        }
    }

    public static void sendGiftDataTetOtp(String agentId, String isdn, String packageCode, String amountTax, String discount, String hmac, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendGiftDataTetOtp(agentId, isdn, packageCode, amountTax, discount, hmac).enqueue(callback);
    }

    public static void getListFixServicePackage(String isdn, String token, String type, CommonCallback<MVGetListFixServicePackageResponse> callback) {
        getAPIBuilder().getListFixServicePackage(isdn, token, type).enqueue(callback);
    }

    /**
     * Same as the overload above, plus locationId sent after type.
     */
    public static void getListFixServicePackage(String isdn, String token, String type, String locationId, CommonCallback<MVGetListFixServicePackageResponse> callback) {
        getAPIBuilder().getListFixServicePackage(isdn, token, type, locationId).enqueue(callback);
    }

    /**
     * The four getOTPCommonV2 overloads differ only in their trailing parameters, several of them
     * adjacent booleans. Swapping sms with withReCaptchaV3 or checkShortPhone still compiles.
     */
    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, String hmac, String pinCode, boolean withReCaptchaV3, boolean sms, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn, agentId, otpType, token, hmac, pinCode, withReCaptchaV3,sms).enqueue(callback);
    }

    /**
     * longitude and latitude are passed as strings, in that order.
     */
    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, String hmac, boolean withReCaptchaV3, boolean sms, String longitude, String latitude, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn, agentId, otpType, token, hmac, withReCaptchaV3,sms, longitude, latitude).enqueue(callback);
    }

    /**
     * Only the hmac string separates this overload from the next. A call that leaves out hmac
     * reaches the token-only variant.
     */
    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, String hmac, boolean sms, boolean checkShortPhone, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn,agentId,otpType,token,hmac,sms,checkShortPhone).enqueue(callback);
    }

    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, boolean sms, boolean checkShortPhone, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn,agentId,otpType,token,sms,checkShortPhone).enqueue(callback);
    }

    public static void regisPromotion(String token, String campaignCode, String isdn, String hmac, CommonCallback<ChangePromotionResult> callback){
        getAPIBuilder().changePromotion(token, campaignCode, isdn, hmac).enqueue(callback);
    }

    public static void regisPromotion(String token, String campaignCode, String isdn, String hmac, int amount, String paymentType, String transactionId, CommonCallback<ChangePromotionResult> callback){
        getAPIBuilder().changePromotion(token, campaignCode, isdn, hmac).enqueue(callback);
    }

    public static void regisPromotion(String campaignCode, String isdn, String packageCode, String name, String token, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(campaignCode, isdn, packageCode, name, token).enqueue(callback);
    }

    public static void regisPromotion(String campaignCode, String isdn, String packageCode, String name, String token, int amount, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(campaignCode, isdn, packageCode, name, token, amount).enqueue(callback);
    }

    public static void regisPromotion(String campaignCode, String isdn, String packageCode, String name, String token, int amount, String paymentType, String transactionId, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(campaignCode, isdn, packageCode, name, token, amount, paymentType, transactionId).enqueue(callback);
    }

    public static void printRecordBuySimV2(String serialCode, int isdnType, String fullName, String address, CommonCallback<PrintRecordBuySim> commonCallback) {
        getAPIBuilder().printRecordBuySimV2(serialCode, isdnType, fullName, address).enqueue(commonCallback);
    }

    /**
     * The short overload sends only serial, type, name and address. This one adds birth date,
     * area, shop, owner, offer and staff fields in that order.
     */
    public static void printRecordBuySimV2(String serialCode, int isdnType, String fullName, String dateOfBirth, String address, String maVung, String shopPrefix, String ownerId, String prodOfferId, String staffCode, CommonCallback<PrintRecordBuySim> commonCallback) {
        getAPIBuilder().printRecordBuySimV2(serialCode, isdnType, fullName, dateOfBirth, address, maVung, shopPrefix, ownerId, prodOfferId, staffCode).enqueue(commonCallback);
    }

    /**
     * digest is forwarded as given and is not computed here.
     */
    public static void sendGiftDataV3(String agentId,
                                      String isdn,
                                      String topicCode,
                                      String packageCode,
                                      String giftType,
                                      String transaction_id,
                                      String userId,
                                      String source,
                                      String digest,
                                      CommonCallback<MVSendGiftDataV3Model> callback) {
        getAPIBuilder().sendGiftDataV3(agentId, isdn, topicCode, packageCode, giftType, transaction_id, userId, source, digest).enqueue(callback);
    }


    /**
     * customer.getSetupStationInfo() must be non-null, and only its precinct is sent. type goes
     * second, ahead of the customer fields, unlike its place in this method's own parameters.
     */
    public static void linkAcc(String token, CustomerInfoModel customer, int type, String username, String sign, String otp, String sign_ekyc, CommonCallback<LinkAccResult> callback) {
        getAPIBuilder().linkAcc(token, type, customer.getName(), customer.getBirthDay(),
                customer.getCmt(), customer.getSetupStationInfo().getPrecinct(),
                customer.getSetupDetail(), username, sign, otp, sign_ekyc).enqueue(callback);
    }

    public static void setLimitDs(String token, String isdnGroup, String numMember, String isdnData, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().setLimitDs(token, isdnGroup, numMember, isdnData).enqueue(callback);
    }

    public static void removeMemberDs(String token, String isdnGroup, String isdnData, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeMemberDs(token, isdnGroup, isdnData).enqueue(callback);
    }

    public static void removeGroupDs(String token, String isdnGroup, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeGroupDs(token, isdnGroup).enqueue(callback);
    }

    public static void getOtpForScanAi(String isdn, String agentCode, String otpType, String token, String hmac, ViettelCallback<ResultOtp> callback) {
        getAPIBuilder().getOtpForScanAi(isdn, agentCode, otpType, token, hmac).enqueue(callback);
    }


    //KH phan anh
    public static void getTypeComplain(ViettelCallback<GetTopicsResult> callback, String token, String isdn, String startDate, int type) {
        // Takes the callback as its first parameter, unlike the other methods here. The endpoint
        // itself receives the token first.
        getAPIBuilder().getTypeComplain(token, isdn, startDate, type).enqueue(callback);
    }
}
