/*
 * Holds SIM change and shipping fees as strings read from JSON. Most getters turn a missing fee
 * into "0". getShipEsimFee instead returns an empty string, and getChangeESimFee returns the raw
 * value, which may be null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ChangeSim4GSetting {
  @SerializedName("change_esim_fee")
  String changeESimFee;
  /**
   * The m prefix exists only in the Java name; the key is change_sim_fee and the setter is
   * setmChangeSimFee.
   */
  @SerializedName("change_sim_fee")
  String mChangeSimFee;
  @SerializedName("change_sim_4g_fee")
  String changeSim4gFee;
  @SerializedName("ship_change_sim_4g_fee")
  String shipChangeSim4GFee;
  @SerializedName("ship_esim_fee")
  String shipEsimFee;
  @SerializedName("ship_sim_fee")
  String shipSimFee;

  public String getChangeESimFee() {
    return changeESimFee;
  }

  public String getChangeSim4gFee() {
    if(changeSim4gFee == null){
      return "0";
    }
    return changeSim4gFee;
  }

  public String getChangeSimFee() {
    if(mChangeSimFee == null){
      return "0";
    }
    return mChangeSimFee;
  }

  public String getShipChangeSim4GFee() {
    if(shipChangeSim4GFee == null){
      return "0";
    }
    return shipChangeSim4GFee;
  }

  public String getShipEsimFee() {
    if(shipEsimFee == null){
      // This returns an empty string, not "0" as the other fee getters do, so a caller that treats
      // fees as numbers must handle empty text here.
      return "";
    }
    return shipEsimFee;
  }

  public String getShipSimFee() {
    if(shipSimFee == null){
      return "0";
    }
    return shipSimFee;
  }

  public void setChangeESimFee(String changeESimFee) {
    this.changeESimFee = changeESimFee;
  }

  public void setChangeSim4gFee(String changeSim4gFee) {
    this.changeSim4gFee = changeSim4gFee;
  }

  public void setShipChangeSim4GFee(String shipChangeSim4GFee) {
    this.shipChangeSim4GFee = shipChangeSim4GFee;
  }

  public void setShipEsimFee(String shipEsimFee) {
    this.shipEsimFee = shipEsimFee;
  }

  public void setShipSimFee(String shipSimFee) {
    this.shipSimFee = shipSimFee;
  }

  public void setmChangeSimFee(String mChangeSimFee) {
    this.mChangeSimFee = mChangeSimFee;
  }
}
