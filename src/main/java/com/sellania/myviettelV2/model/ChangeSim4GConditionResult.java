/*
 * Carries two integer flags and a description, read from the isNiceIsdn, is_ok and description
 * keys, on top of whatever SimpleResult holds.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ChangeSim4GConditionResult extends SimpleResult{
  @SerializedName("isNiceIsdn")
  int isNiceIsdn;
  @SerializedName("description")
  String description;
  /**
   * This is an int rather than a boolean, and both flags stay 0 when their keys are absent.
   */
  @SerializedName("is_ok")
  int isOk;

  public String getDescription() {
    return description;
  }

  public int getIsNiceIsdn() {
    return isNiceIsdn;
  }

  public int getIsOk() {
    return isOk;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIsNiceIsdn(int isNiceIsdn) {
    this.isNiceIsdn = isNiceIsdn;
  }

  public void setIsOk(int isOk) {
    this.isOk = isOk;
  }
}
