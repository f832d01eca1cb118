/*
 * Models a pre-payment response whose data part is kept as a raw JsonElement and turned into a
 * typed Data object only when read. getData parses on each call, so every call returns a separate
 * Data. When data is missing or is not a JSON object, an empty Data is returned instead of null.
 * Data exposes a transaction id, a checksum, URLs and a deeplink, and returns empty strings for a
 * missing transaction id or checksum.
 */
package com.sellania.myviettelV2.model;

import android.support.v4.media.CommonHelpers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import strings.decoder;

public class BSimPrePaymentResponse extends SimpleResult {
  /**
   * Kept untyped so that any JSON value is accepted here and the check in getData decides how to
   * read it.
   */
  @SerializedName("data")
  private JsonElement data;

  public Data getData() {
    // Setters on the returned Data change only that copy, because the next call parses data again.
    if (data != null && data.isJsonObject()) return new Gson().fromJson(data, Data.class);
    return new Data();
  }

  public static class Data {
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("desc")
    private String desc;
    @SerializedName("urlProcess")
    private String urlProcess;
    @SerializedName("urlResult")
    private String urlResult;
    @SerializedName("checkSum")
    private String checkSum;
    @Expose
    @SerializedName("deeplink")
    private String deeplink;

    public String getCheckSum() {
      if (checkSum == null) return "";
      return checkSum;
    }

    public String getDeeplink() {
      return deeplink;
    }

    public String getDesc() {
      return desc;
    }

    public String getServiceName() {
      return serviceName;
    }

    public String getTransactionId() {
      if (transactionId == null) return "";
      return transactionId;
    }

    public String getUrlProcess() {
      return urlProcess;
    }

    public String getUrlResult() {
      return urlResult;
    }

    public void setCheckSum(String checkSum) {
      this.checkSum = checkSum;
    }

    public void setDeeplink(String deeplink) {
      this.deeplink = deeplink;
    }

    @Override
    public String toString() {
      // Builds the text from decoded label pieces, each followed by a field value. A null field is
      // appended as the text null.
      StringBuilder stringBuilder = new StringBuilder(decoder.decode(6069));
      stringBuilder.append(transactionId);
      stringBuilder.append(decoder.decode(6070));
      stringBuilder.append(serviceName);
      stringBuilder.append(decoder.decode(6071));
      stringBuilder.append(desc);
      stringBuilder.append(decoder.decode(6072));
      stringBuilder.append(urlProcess);
      stringBuilder.append(decoder.decode(6073));
      return CommonHelpers.appendAndBuild(stringBuilder, urlResult, decoder.decode(6074));
    }
  }
}
