/*
 * Holds the fields of a SIM payment request and writes them to JSON with Gson, using each
 * @SerializedName as the key. The class is its own builder. Each setter writes one field on this
 * instance and returns it for chaining, and build() copies most fields into a fresh instance
 * through the private constructor. The public constructor fills source from a decoded string,
 * which setSource can override. setVasCode joins a list of service packages into one string, and
 * setAddress wraps a province code and an address in a nested AddressRequest.
 */
package com.sellania.myviettelV2.model;

import android.text.TextUtils;

import androidx.compose.ui.input.key.StringListHelpers;

import strings.decoder;

import com.quarefen.myviettel.model.ServicePackage;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.internal.Keep;

import java.util.List;

@Keep
public class BSimPaymentRequest implements BSimPaymentBuilder {

  @SerializedName("isdn")
  public String isdn;
  @SerializedName("isdn_type")
  public int isdnType;
  @SerializedName("source")
  public String source;
  @SerializedName("ch")
  public String ch;
  @SerializedName("utmSource")
  public String utmSource;
  @SerializedName("utmMedium")
  public String utmMedium;
  @SerializedName("affSid")
  public String affSid;
  @SerializedName("contact_phone")
  public String contactPhone;
  @SerializedName("package_code")
  public String packageCode;
  @SerializedName("name")
  public String customerName;
  @SerializedName("type")
  public Integer type;
  @SerializedName("type_sim")
  public Integer typeSim;
  @SerializedName("vas_code")
  public String vasCode;
  @SerializedName("address")
  public AddressRequest addressRequest;
  @SerializedName("ship_type")
  public Integer shipType;
  @SerializedName("captcha")
  public String captcha;
  @SerializedName("sid")
  public String sid;
  @SerializedName("otp")
  public String otp;
  @SerializedName("ownerId")
  public String ownerId;
  @SerializedName("prodOfferId")
  public String prodOfferId;
  @SerializedName("card_pay")
  public Long cardPay;
  @SerializedName("calendar")
  public String calendar;
  @SerializedName("bank_code")
  public String bankCode;
  @SerializedName("transId")
  public String transId;
  @SerializedName("checksum")
  public String checksum;
  @SerializedName("email")
  public String email;
  @SerializedName("payment_type")
  public Integer paymentType;
  @SerializedName("createTokenId")
  public String createTokenId;
  @SerializedName("flagStoreToken")
  public Integer flagStoreToken;
  @SerializedName("idNo")
  public String idNo;
  @SerializedName("googleCaptcha")
  public String googleCaptcha;

  /**
   * The default source comes from a decoded string, and build() carries the current source into
   * the copy.
   */
  public BSimPaymentRequest() {
    this.source = decoder.decode(5224);
  }

  /**
   * type and typeSim are taken here as int. paymentType, createTokenId and flagStoreToken are not
   * parameters, so instances made here leave those three null.
   */
  private BSimPaymentRequest(String isdn, int isdnType, String source, String ch, String utmSource, String utmMedium, String affSid, String contactPhone, String packageCode, String customerName, int type, int typeSim, String vasCode, BSimPaymentRequest.AddressRequest addressRequest, Integer shipType, String captcha, String sid, String otp, String ownerId, String prodOfferId, Long cardPay, String calendar, String bankCode, String transId, String checksum, String email, String idNo, String googleCaptcha) {
    this.isdn = isdn;
    this.isdnType = isdnType;
    this.source = source;
    this.ch = ch;
    this.utmSource = utmSource;
    this.utmMedium = utmMedium;
    this.affSid = affSid;
    this.contactPhone = contactPhone;
    this.packageCode = packageCode;
    this.customerName = customerName;
    this.type = type;
    this.typeSim = typeSim;
    this.vasCode = vasCode;
    this.addressRequest = addressRequest;
    this.shipType = shipType;
    this.captcha = captcha;
    this.sid = sid;
    this.otp = otp;
    this.ownerId = ownerId;
    this.prodOfferId = prodOfferId;
    this.cardPay = cardPay;
    this.calendar = calendar;
    this.bankCode = bankCode;
    this.transId = transId;
    this.checksum = checksum;
    this.email = email;
    this.idNo = idNo;
    this.googleCaptcha = googleCaptcha;
  }

  @Override
  public BSimPaymentRequest build() {
    return new BSimPaymentRequest(this.isdn, this.isdnType, this.source, this.ch, this.utmSource, this.utmMedium, this.affSid, this.contactPhone, this.packageCode, this.customerName, this.type, this.typeSim, this.vasCode, this.addressRequest, this.shipType, this.captcha, this.sid, this.otp, this.ownerId, this.prodOfferId, this.cardPay, this.calendar, this.bankCode, this.transId, this.checksum, this.email, this.idNo, this.googleCaptcha);
  }

  @Override
  public BSimPaymentBuilder setAddress(String provinceCode, String address) {
    // Replaces any earlier address. AddressRequest is an inner class, so each instance is bound to
    // this builder.
    this.addressRequest = new AddressRequest(provinceCode, address);
    return this;
  }

  @Override
  public BSimPaymentBuilder setAffSid(String affSid) {
    this.affSid = affSid;
    return this;
  }

  @Override
  public BSimPaymentBuilder setBankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

  @Override
  public BSimPaymentBuilder setCalendar(String calendar) {
    this.calendar = calendar;
    return this;
  }

  @Override
  public BSimPaymentBuilder setCaptcha(String captcha) {
    this.captcha = captcha;
    return this;
  }

  @Override
  public BSimPaymentBuilder setCardPay(Long cardPay) {
    this.cardPay = cardPay;
    return this;
  }

  @Override
  public BSimPaymentBuilder setCh(String ch) {
    this.ch = ch;
    return this;
  }

  @Override
  public BSimPaymentBuilder setChecksum(String checksum) {
    this.checksum = checksum;
    return this;
  }

  @Override
  public BSimPaymentBuilder setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

  @Override
  public BSimPaymentBuilder setCreate_token_id(String createTokenId) {
    this.createTokenId = createTokenId;
    return this;
  }

  @Override
  public BSimPaymentBuilder setCustomerName(String customerName) {
    this.customerName = customerName;
    return this;
  }

  @Override
  public BSimPaymentBuilder setEmail(String email) {
    // A null email becomes an empty string, so the email key is still written, whereas Gson leaves
    // null fields out.
    this.email = email == null ? "" : email;
    return this;
  }

  @Override
  public BSimPaymentBuilder setFlag_store_token(Integer flag_store_token) {
    this.flagStoreToken = flag_store_token;
    return this;
  }

  @Override
  public BSimPaymentBuilder setGoogleCaptcha(String googleCaptcha) {
    this.googleCaptcha = googleCaptcha;
    return this;
  }

  @Override
  public BSimPaymentBuilder setIdNo(String idNo) {
    this.idNo = idNo;
    return this;
  }

  @Override
  public BSimPaymentBuilder setIsdn(String isdn) {
    this.isdn = isdn;
    return this;
  }

  @Override
  public BSimPaymentBuilder setIsdnType(int isdnType) {
    this.isdnType = isdnType;
    return this;
  }

  @Override
  public BSimPaymentBuilder setOtp(String otp) {
    this.otp = otp;
    return this;
  }

  @Override
  public BSimPaymentBuilder setOwnerId(String ownerId) {
    this.ownerId = ownerId;
    return this;
  }

  @Override
  public BSimPaymentBuilder setPackageCode(String packageCode) {
    this.packageCode = packageCode;
    return this;
  }

  @Override
  public BSimPaymentBuilder setPaymentType(int paymentType) {
    // This writes the boxed paymentType field, which build() does not copy.
    this.paymentType = paymentType;
    return this;
  }

  @Override
  public BSimPaymentBuilder setProdOfferId(String prodOfferId) {
    this.prodOfferId = prodOfferId;
    return this;
  }

  @Override
  public BSimPaymentBuilder setShipType(Integer shipType) {
    this.shipType = shipType;
    return this;
  }

  @Override
  public BSimPaymentBuilder setSid(String sid) {
    this.sid = sid;
    return this;
  }

  @Override
  public BSimPaymentBuilder setSimType(int simType) {
    // Writes typeSim, the field behind the type_sim key; the method name differs from the field
    // name.
    this.typeSim = simType;
    return this;
  }

  @Override
  public BSimPaymentBuilder setSource(String source) {
    this.source = source;
    return this;
  }

  @Override
  public BSimPaymentBuilder setTransId(String transId) {
    this.transId = transId;
    return this;
  }

  @Override
  public BSimPaymentBuilder setType(int type) {
    this.type = type;
    return this;
  }

  @Override
  public BSimPaymentBuilder setUtmMedium(String utmMedium) {
    this.utmMedium = utmMedium;
    return this;
  }

  @Override
  public BSimPaymentBuilder setUtmSource(String utmSource) {
    this.utmSource = utmSource;
    return this;
  }

  @Override
  public BSimPaymentBuilder setVasCode(List<ServicePackage> vasCode) {
    // Appends each package's service code followed by the separator from decoder.decode(5225). For
    // codes A and B the builder holds A, separator, B, separator before the trim below.
    StringBuilder builder = new StringBuilder();
    if (vasCode != null && !vasCode.isEmpty()) {
      for (ServicePackage servicePackage : vasCode) {
        builder.append(servicePackage.getServiceCode());
        builder.append(decoder.decode(5225));
      }
    }
    // A null or empty list leaves an empty string here. That skips the dropLast step, so vasCode
    // is stored as empty text rather than null.
    this.vasCode = builder.toString();
    if (!TextUtils.isEmpty(this.vasCode)) {
      this.vasCode = StringListHelpers.dropLast(this.vasCode, 1, 0);
    }
    return this;
  }

  @Override
  public String toString() {
    // Serializes the whole request, nested address included, under the @SerializedName keys.
    return new Gson().toJson(this);
  }

  /**
   * This is the nested JSON object for the address key; areaCode is filled from the provinceCode
   * argument of setAddress.
   */
  public class AddressRequest {
    @SerializedName("areaCode")
    private String areaCode;
    @SerializedName("address")
    private String address;

    public AddressRequest(String areaCode, String address) {
      this.areaCode = areaCode;
      this.address = address;
    }

    @Override
    public String toString() {
      return new Gson().toJson(this);
    }
  }
}
