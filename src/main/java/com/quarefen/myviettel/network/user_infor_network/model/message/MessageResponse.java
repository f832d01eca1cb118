/*
 * Gson model of a SimpleResult whose data pairs Integer enable flags with message strings for
 * several SIM features, read through getters on Data.
 */
package com.quarefen.myviettel.network.user_infor_network.model.message;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MessageResponse extends SimpleResult {

  @SerializedName("data")
  private Data data;


  /**
   * Never returns null: when data is missing, a fresh Data is returned whose getters all yield
   * null. It is not stored, so each such call returns a new instance.
   */
  public Data getData() {
    return data == null ? new Data() : data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public static class Data {

    /**
     * Public, unlike the other fields, so it can be read or set directly as well as through
     * getMessageBuySim.
     */
    @SerializedName("messageBuySim")
    public String messageBuySim;

    /**
     * Flags are boxed Integers, so a missing key stays null; unboxing one into an int throws
     * NullPointerException, so null-check or compare with equals.
     */
    @SerializedName("enableBuySim")
    private Integer enableBuySim;

    @SerializedName("enableOrderBuySim")
    private Integer enableOrderBuySim;

    @SerializedName("messageOrderBuySim")
    private String messageOrderBuySim;

    @SerializedName("enableChangeSimOffLine")
    private Integer enableChangeSimOffLine;

    @SerializedName("messageChangeSimOffLine")
    private String messageChangeSimOffLine;

    @SerializedName("enableChangeESim")
    private Integer enableChangeESim;

    @SerializedName("messageChangeESim")
    private String messageChangeESim;


    @SerializedName("enableChangePreToPos")
    private Integer enableChangePreToPos;

    /**
     * The flag key ends in PreToPos while this message key ends in PreToPost; each getter follows
     * its own key.
     */
    @SerializedName("messageChangePreToPost")
    private String messageChangePreToPost;


    @SerializedName("enableCMGS")
    private Integer enableCMGS;

    @SerializedName("messageValidateIdNoCMGS")
    private String messageValidateIdNoCMGS;

    @SerializedName("enableInviteUpdateInfoPaper")
    private Integer enableInviteUpdateInfoPaper;

    public Integer getEnableCMGS() {
      return enableCMGS;
    }

    public String getMessageValidateIdNoCMGS() {
      return messageValidateIdNoCMGS;
    }

    public Integer getEnableChangePreToPos() {
      return enableChangePreToPos;
    }

    public String getMessageChangePreToPost() {
      return messageChangePreToPost;
    }


    public Integer getEnableChangeESim() {
      return enableChangeESim;
    }

    public String getMessageChangeESim() {
      return messageChangeESim;
    }

    public Integer getEnableBuySim() {
      return enableBuySim;
    }

    public Integer getEnableOrderBuySim() {
      return enableOrderBuySim;
    }

    public String getMessageOrderBuySim() {
      return messageOrderBuySim;
    }

    public Integer getEnableChangeSimOffLine() {
      return enableChangeSimOffLine;
    }

    public String getMessageChangeSimOffLine() {
      return messageChangeSimOffLine;
    }

    public Integer getEnableInviteUpdateInfoPaper() {
      return enableInviteUpdateInfoPaper;
    }


    public String getMessageBuySim() {
      return messageBuySim;
    }
  }

}
