/*
 * Models a payment response with an error code, a message, a structured error and a nested Data
 * payload, all read by Gson through the @SerializedName keys. Data carries order details and a
 * Content object holding the number and the product bundle code. One Data field,
 * content_sme_order, arrives as a JSON string and is parsed into ContentSMEOrder only when its
 * getter is called.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.Serializable;

public class BSimVTPayResponse implements Serializable {
  @SerializedName("data")
  private Data data;
  @Expose
  @SerializedName("errorCode")
  private String errorCode;
  @Expose
  @SerializedName("message")
  private String message;
  /**
   * This maps the separate error object, apart from errorCode and message, and unlike the other
   * fields it is package-private.
   */
  @SerializedName("error")
  MVError mvError;

  public Data getData() {
    return data;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }

  public MVError getMvError() {
    return mvError;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMvError(MVError mvError) {
    this.mvError = mvError;
  }

  public class Data {
    @SerializedName("message_time")
    private String messageTime;
    @SerializedName("order_code")
    private String order_code;
    /**
     * This field is read from the shipAddress key, though it is named address.
     */
    @SerializedName("shipAddress")
    private String address;
    @SerializedName("content")
    private Content content;
    @SerializedName("message_success")
    private String message_success;
    @SerializedName("confirm_code")
    private String confirm_code;
    @SerializedName("content_sme_order")
    private String content_sme_order;

    public String getAddress() {
      return address;
    }

    public String getConfirm_code() {
      return confirm_code;
    }

    public Content getContent() {
      return content;
    }

    public ContentSMEOrder getContent_sme_order() {
      // Parses the embedded JSON text again on every call. Null or empty text and any parsing
      // failure all give null, so callers must check for null before reading the secret key.
      try {
        if (StringUtils.isNullOrEmpty(content_sme_order)) return null;
        return GsonUtils.getFromJson(content_sme_order, ContentSMEOrder.class);
      } catch (Exception e) {
        return null;
      }
    }

    public String getMessageTime() {
      return messageTime;
    }

    public String getMessage_success() {
      // Missing success text becomes an empty string, so it can be shown without a null check.
      if (message_success == null) return "";
      return message_success;
    }

    public String getOrder_code() {
      return order_code;
    }
  }

  public class Content {
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("productInfo")
    private ProductInfo productInfo;

    public String getIsdn() {
      return isdn;
    }

    public ProductInfo getProductInfo() {
      return productInfo;
    }

    public class ProductInfo {
      @SerializedName("bundleCode")
      private String bundleCode;

      public String getBundleCode() {
        return bundleCode;
      }
    }
  }

  public class ContentSMEOrder {
    @SerializedName("secretKey")
    private String secretKey;

    public String getSecretKey() {
      return secretKey;
    }
  }
}
