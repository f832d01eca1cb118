/*
 * Gson response model whose "data" object holds a general message and a text keyed
 * "toast_max_country". Both getters return "" in place of null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CountryMessageConfigResult extends SimpleResult {
  @SerializedName("data")
  private CountryMessageData data;

  public CountryMessageData getData() {
    return data;
  }

  public void setData(CountryMessageData data) {
    this.data = data;
  }

  public static class CountryMessageData {
    @SerializedName("message")
    private String message;
    @SerializedName("toast_max_country")
    private String toastMaxCountry;

    public String getMessage() {
      if (message == null) {
        return "";
      }
      return message;
    }

    /**
     * A missing "toast_max_country" key yields "", so callers can display the result without a
     * null check.
     */
    public String getToastMaxCountry() {
      if (toastMaxCountry == null) {
        return "";
      }
      return toastMaxCountry;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setToastMaxCountry(String content) {
      this.toastMaxCountry = content;
    }
  }
}
