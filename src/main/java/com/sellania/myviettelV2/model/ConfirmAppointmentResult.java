/*
 * Gson response model for an appointment confirmation. Its "data" object carries address, account
 * and area codes, a confirmation date string, a day count, and a list of named integer states. All
 * nested types are Serializable and read-only through their getters.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfirmAppointmentResult extends SimpleResult {
  @SerializedName("data")
  private ConfirmAppointment data;

  public ConfirmAppointment getData() {
    return data;
  }

  public static class ConfirmAppointment implements Serializable {
    @SerializedName("address")
    private String address;
    @SerializedName("accountNo")
    private String accountNo;
    @SerializedName("areaCode")
    private String areaCode;

    /**
     * The JSON key "dateConfirm" is stored under the name startVerifyDate and returned by
     * getStartVerifyDate.
     */
    @SerializedName("dateConfirm")
    private String startVerifyDate;
    /**
     * Primitive int, so a missing "dayConfirmApp" key reads as 0.
     */
    @SerializedName("dayConfirmApp")
    private int dayConfirmApp;
    /**
     * The "state" array is mapped to lstState. Its getter returns null when the key is absent.
     */
    @SerializedName("state")
    private List<State> lstState;

    public String getAddress() {
      return address;
    }

    public String getAccountNo() {
      return accountNo;
    }

    public String getAreaCode() {
      return areaCode;
    }

    public String getStartVerifyDate() {
      return startVerifyDate;
    }


    public int getDayConfirmApp() {
      return dayConfirmApp;
    }

    public List<State> getLstState() {
      return lstState;
    }
  }

  /**
   * A name/value pair from the "state" array, where the value is an int that defaults to 0.
   */
  public static class State implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private int value;

    public String getName() {
      return name;
    }

    public int getValue() {
      return value;
    }
  }
}
