/*
 * Contract for a fluent builder of BSimPaymentRequest: each setter returns the builder so calls
 * can be chained, and build() returns the request.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.ServicePackage;

import java.util.List;

public interface BSimPaymentBuilder {

    BSimPaymentRequest build();
    BSimPaymentBuilder setChecksum(String checksum);
    BSimPaymentBuilder setTransId(String transId);
    BSimPaymentBuilder setOwnerId(String ownerId);
    BSimPaymentBuilder setSid(String txtSid);
    BSimPaymentBuilder setIsdn(String txtIsdn);
    BSimPaymentBuilder setIdNo(String idNo);
    BSimPaymentBuilder setType(int type);
    BSimPaymentBuilder setIsdnType(int isdnType);
    BSimPaymentBuilder setPackageCode(String packageCode);
    BSimPaymentBuilder setProdOfferId(String prodOfferId);
    BSimPaymentBuilder setSimType(int simType);
    BSimPaymentBuilder setCustomerName(String customerName);
    BSimPaymentBuilder setAffSid(String affSid);
    BSimPaymentBuilder setSource(String source);
    BSimPaymentBuilder setEmail(String email);
    /**
     * Takes the address text and the province code in one call, so an implementation receives both
     * together.
     */
    BSimPaymentBuilder setAddress(String address, String provinceCode);
    BSimPaymentBuilder setContactPhone(String phone);
    BSimPaymentBuilder setBankCode(String bankCode);
    BSimPaymentBuilder setPaymentType(int paymentType);
    BSimPaymentBuilder setOtp(String otp);
    BSimPaymentBuilder setCaptcha(String captcha);
    BSimPaymentBuilder setGoogleCaptcha(String googleCaptcha);
    BSimPaymentBuilder setUtmSource(String utmSource);
    BSimPaymentBuilder setUtmMedium(String utmMedium);
    BSimPaymentBuilder setCreate_token_id(String create_token_id);
    BSimPaymentBuilder setCh(String ch);
    BSimPaymentBuilder setCardPay(Long cardPay);
    BSimPaymentBuilder setCalendar(String calendar);
    BSimPaymentBuilder setFlag_store_token(Integer flag_store_token);
    BSimPaymentBuilder setShipType(Integer shipType);
    /**
     * Takes whole ServicePackage objects rather than code strings; how an implementation derives
     * VAS codes from them is left to that implementation.
     */
    BSimPaymentBuilder setVasCode(List<ServicePackage> lstPackage);

}
