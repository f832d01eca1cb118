/*
 * Declares a Retrofit service for the Cloud CA flows: package listing, pre-orders and payment
 * status, pricing, order creation and status, OTP, profile view, staff check, image upload,
 * contract signing and profile lists. Each method only describes one request, and nothing is sent
 * until a caller executes or enqueues the returned Call. Every path is relative, so it resolves
 * against the base URL of the Retrofit instance that creates this service. Form-encoded methods
 * send each @Field under the exact string given, and Retrofit leaves out a field whose value is
 * null.
 */
package com.quarefen.myviettel.network;

import com.quarefen.myviettel.cloud_ca.model.response.ChucVuResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetKiemTraChuanHoaResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTokenSignContractResponse;
import com.quarefen.myviettel.cloud_ca.register.send_order.ViewProfileCloudCaResponse;
import com.quarefen.myviettel.cloud_ca.register.video_call.MVGetStatusOrderCloudCa;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CloudCAViettelAPI {

    /**
     * The token travels in the form body as a field named token, not in a header.
     */
    @FormUrlEncoded
    @POST("getPackageListCa")
    Call<GetListPackageCloudCAResponse> getPackageListCa(@Field("token") String token);

    /**
     * paystatus is a primitive int, so it is always sent, while any String argument left null is
     * dropped from the form; keys mix snake_case and camelCase and must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNonTokenCloudCA(@Field("type") String type,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("phone_number") String phoneNumber,
                                                             @Field("service_code") String service_code,
                                                             @Field("order_code") String orderCode,
                                                             @Field("package_code") String packageCode,
                                                             @Field("source") String source,
                                                             @Field("amount") String amount,
                                                             @Field("paystatus") int paystatus);
    /**
     * Takes the same fields as getOmiPreOrderNonTokenCloudCA plus bank_code, but posts to a
     * different path and is parsed as ViettelPayPreOrderResult, so the two calls are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("vnpay/preOrderNonToken")
    Call<ViettelPayPreOrderResult> vnPayPreOrderNonTokenCloudCA(@Field("type") String type,
                                                                @Field("payment_type") String payment_type,
                                                                @Field("phone_number") String phoneNumber,
                                                                @Field("service_code") String service_code,
                                                                @Field("order_code") String orderCode,
                                                                @Field("package_code") String packageCode,
                                                                @Field("source") String source,
                                                                @Field("amount") String amount,
                                                                @Field("bank_code") String bankCode,
                                                                @Field("paystatus") int paystatus);

    /**
     * Here the order code goes under the key orderCode, not the order_code key used by the
     * pre-order calls, so the same value needs a different key.
     */
    @FormUrlEncoded
    @POST("updatePayStatus")
    Call<SimpleResult> updatePayStatus(@Field("orderCode") String orderCode, @Field("terms") String terms);

    @POST("getListCusInfoPosition")
    Call<ChucVuResponse> getChuanHoanResult();

    /**
     * objectType is an int and always sent; the customer and cusRep fields are Strings, so any
     * left null is omitted rather than sent empty. The key cusInfoPostion keeps that spelling here
     * and in both order methods, so renaming the Java parameter is harmless but changing the
     * string is not.
     */
    @FormUrlEncoded
    @POST("pricingCloudCa")
    Call<GetTinhGiaResponse> getTinhGiaCNResult(@Field("objectType") int objectType, @Field("cusAddress") String cusAddress, @Field("province") String province, @Field("district") String district, @Field("precinct") String precinct, @Field("cusBirthDate") String cusBirthDate, @Field("cusContactEmail") String cusContactEmail,
                                                @Field("lsIdRecord") String lsIdRecord,
                                                @Field("cusName") String cusName, @Field("sex") String sex, @Field("telMobile") String telMobile, @Field("contactName") String contactName, @Field("cusInfoPostion") String cusInfoPostion, @Field("idHouseHoldBook") String idHouseHoldBook,
                                                @Field("cusIdNo") String cusIdNo, @Field("cusIdIssueDate") String cusIdIssueDate, @Field("cusIdIssuePlace") String cusIdIssuePlace, @Field("cusContactPhone") String cusContactPhone, @Field("cusRepAddress") String cusRepAddress, @Field("cusRepProvince") String cusRepProvince,
                                                @Field("cusRepDistrict") String cusRepDistrict, @Field("cusRepPrecinct") String cusRepPrecinct, @Field("cusRepBirthDate") String cusRepBirthDate, @Field("cusRepName") String cusRepName, @Field("cusRepSex") String cusRepSex, @Field("cusRepTelMobile") String cusRepTelMobile, @Field("lsRepIdRecord") String lsRepIdRecord, @Field("code") String code);

    /**
     * The Java parameter packageCode is sent under the key code. videoCall and isUpdateCustomer
     * are boxed Booleans, so null leaves them out of the form while false sends them as false.
     */
    @FormUrlEncoded
    @POST("smePreOrderCloudCa")
    Call<GetTaoDonHangResponse> getTaoDonHangCNResult(@Field("objectType") int objectType, @Field("cusName") String cusName, @Field("cusBirthday") String cusBirthday, @Field("sex") String sex, @Field("cusAddress") String cusAddress, @Field("cusPhone") String cusPhone, @Field("contactName") String contactName,
                                                      @Field("contactPhone") String contactPhone, @Field("cusIdentity") String cusIdentity, @Field("customerFile") String customerFile, @Field("code") String packageCode,
                                                      @Field("videoCall") Boolean videoCall,
                                                      @Field("companyName") String companyName,
                                                      @Field("birthDate") String birthDate,
                                                      @Field("province") String province,
                                                      @Field("district") String district,
                                                      @Field("precinct") String precinct,
                                                      @Field("address") String address,
                                                      @Field("cusEmail") String cusEmail,
                                                      @Field("cusInfoPostion") String cusInfoPostion,
                                                      @Field("contactAddress") String contactAddress,
                                                      @Field("contactEmail") String contactEmail,
                                                      @Field("listCustIdentity") String listCustIdentity,
                                                      @Field("otp") String otp,
                                                      @Field("staffCode") String staffCode,
                                                      @Field("isUpdateCustomer") Boolean isUpdateCustomer);

    /**
     * Posts to the same smePreOrderCloudCa path as getTaoDonHangCNResult with the same fields in
     * the same order, plus cusContactAddress, customerBefore and customerAfter at the end; callers
     * choose this variant to send those three.
     */
    @FormUrlEncoded
    @POST("smePreOrderCloudCa")
    Call<GetTaoDonHangResponse> getTaoDonHangCNResultV2(@Field("objectType") int objectType,
                                                        @Field("cusName") String cusName,
                                                        @Field("cusBirthday") String cusBirthday,
                                                        @Field("sex") String sex,
                                                        @Field("cusAddress") String cusAddress,
                                                        @Field("cusPhone") String cusPhone,
                                                        @Field("contactName") String contactName,
                                                        @Field("contactPhone") String contactPhone,
                                                        @Field("cusIdentity") String cusIdentity,
                                                        @Field("customerFile") String customerFile,
                                                        @Field("code") String packageCode,
                                                        @Field("videoCall") Boolean videoCall,
                                                        @Field("companyName") String companyName,
                                                        @Field("birthDate") String birthDate,
                                                        @Field("province") String province,
                                                        @Field("district") String district,
                                                        @Field("precinct") String precinct,
                                                        @Field("address") String address,
                                                        @Field("cusEmail") String cusEmail,
                                                        @Field("cusInfoPostion") String cusInfoPostion,
                                                        @Field("contactAddress") String contactAddress,
                                                        @Field("contactEmail") String contactEmail,
                                                        @Field("listCustIdentity") String listCustIdentity,
                                                        @Field("otp") String otp,
                                                        @Field("staffCode") String staffCode,
                                                        @Field("isUpdateCustomer") Boolean isUpdateCustomer,
                                                        @Field("cusContactAddress") String cusContactAddress,
                                                        @Field("customerBefore") String customerBefore,
                                                        @Field("customerAfter") String customerAfter
    );

    /**
     * Uses the same orderCode key as updatePayStatus and getTokenSignContract.
     */
    @FormUrlEncoded
    @POST("getStatusOrderCloudCa")
    Call<MVGetStatusOrderCloudCa> getStatusOrderCloudCa(@Field("orderCode") String orderCode);

    /**
     * Overload of the no-argument getChuanHoanResult: this one posts msisdn to
     * checkVideoCallCloudCa and is parsed as GetKiemTraChuanHoaResponse.
     */
    @FormUrlEncoded
    @POST("checkVideoCallCloudCa")
    Call<GetKiemTraChuanHoaResponse> getChuanHoanResult(@Field("msisdn") String msisdn);

    /**
     * Both values are plain strings, and a null actionCode is left out of the request.
     */
    @FormUrlEncoded
    @POST("getOtpCloudCaMyvt")
    Call<GetOTPResponse> getOTPCloudCAResult(@Field("phone") String phone, @Field("actionCode") String actionCode);

    /**
     * The DTO arguments are sent as plain String form fields, so callers must turn those objects
     * into text before the call; Retrofit only converts each argument to a string.
     */
    @FormUrlEncoded
    @POST("viewProfileCloudCa")
    Call<ViewProfileCloudCaResponse> viewProfileCloudCa(@Field("fileCode") String fileCode,
                                                        @Field("customerDTO") String customerDTO,
                                                        @Field("accountDTO") String accountDTO,
                                                        @Field("subscriberDTO") String subscriberDTO,
                                                        @Field("staffCode") String staffCode);

    /**
     * The return type is written with its full package name but is the same MVStaffResponse
     * imported above; the Java parameter code is sent under the key staffCode.
     */
    @FormUrlEncoded
    @POST("checkStaffCode")
    Call<com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse> checkStaffCode(@Field("staffCode") String code,
                                                                                                                          @Field("token") String token);

    /**
     * The file goes in a String form field, not a multipart part, so the caller must already have
     * encoded its content as text, and the whole value travels in the URL-encoded body.
     */
    @FormUrlEncoded
    @POST("processImageSme")
    Call<MVImageUploadResponse> processImageSme(@Field("recordCode") String recordCode, @Field("file") String file, @Field("type") String type);

    @FormUrlEncoded
    @POST("getTokenSignContract")
    Call<GetTokenSignContractResponse> getTokenSignContract(@Field("orderCode") String orderCode);

    /**
     * Takes the same requestCode, contractCode, signToken and phoneNumber that signOtpScontract
     * needs, and returns the same GetTokenSignContractResponse type as getTokenSignContract.
     */
    @FormUrlEncoded
    @POST("getOtpScontract")
    Call<GetTokenSignContractResponse> getOtpScontract(@Field("requestCode") String requestCode, @Field("contractCode") String contractCode, @Field("signToken") String signToken, @Field("phoneNumber") String phoneNumber);

    /**
     * Carries the four values of getOtpScontract plus otp and returns only a SimpleResult, so
     * success or failure is read from its common fields.
     */
    @FormUrlEncoded
    @POST("signOtpScontract")
    Call<SimpleResult> signOtpScontract(@Field("requestCode") String requestCode, @Field("contractCode") String contractCode, @Field("signToken") String signToken, @Field("phoneNumber") String phoneNumber, @Field("otp") String otp);


    /**
     * Posts code to getListProfile; the path string, not the method name, picks the endpoint.
     */
    @FormUrlEncoded
    @POST("getListProfile")
    Call<GetCauHinhResponse> getCauHinhResult(@Field("code") String code);
}
