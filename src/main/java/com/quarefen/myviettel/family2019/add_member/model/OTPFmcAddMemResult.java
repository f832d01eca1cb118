/*
 * A Gson-mapped response that adds a "data" object to SimpleResult, holding the expiry time of an
 * OTP for adding a member.
 */
package com.quarefen.myviettel.family2019.add_member.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OTPFmcAddMemResult extends SimpleResult {

  @SerializedName("data")
  @Expose
  private OTPFmcAddMemModel data;

  public OTPFmcAddMemModel getData() {
    return data;
  }

  public void setData(OTPFmcAddMemModel data) {
    this.data = data;
  }

  /**
   * An inner (non-static) class that Gson fills from the "data" field.
   */
  public class OTPFmcAddMemModel {

    @SerializedName("expriedTime")
    @Expose
    private String expriedTime;

    public String getExpriedTime() {
      // Returns an empty string when the field is absent.
      return expriedTime == null ? "" : expriedTime;
    }

    public void setExpriedTime(String expriedTime) {
      this.expriedTime = expriedTime;
    }
  }
}
