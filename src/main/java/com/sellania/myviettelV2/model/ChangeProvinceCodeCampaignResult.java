/*
 * Models a list of province-code change campaigns, each with date strings, a validate flag and the
 * old and new code of each province. Dates arrive as text and are parsed into Calendar objects on
 * demand. Each Calendar getter converts once with TimeUtils and keeps the result in a field. The
 * string setters do not clear those cached values, so a changed date string is seen only after the
 * matching Calendar setter replaces or nulls the cache.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class ChangeProvinceCodeCampaignResult extends SimpleResult {
  @SerializedName("data")
  ArrayList<ListProvinceModel> data;

  public ArrayList<ListProvinceModel> getData() {
    return data;
  }

  public void setData(ArrayList<ListProvinceModel> data) {
    this.data = data;
  }
  public static class ListProvinceModel {
    @SerializedName("campaignCode")
    String campaignCode;
    @SerializedName("endNotificationDate")
    String endNotificationDate;
    /**
     * The key spells endSupportdate with a lowercase d, and it must match the JSON exactly.
     */
    @SerializedName("endSupportdate")
    String endSupportdate;
    @SerializedName("listProvince")
    ArrayList<ProvinceModel> listProvince;
    @SerializedName("startDate")
    String startDate;
    @SerializedName("validate")
    boolean validate;
    /**
     * Cached results filled on first read by the matching getters; null means not parsed yet.
     */
    Calendar cEndNotificationDate;
    Calendar cEndSupportDate;
    Calendar cStartDate;

    public String getCampaignCode() {
      return campaignCode;
    }

    public String getEndNotificationDate() {
      return endNotificationDate;
    }

    public String getEndSupportdate() {
      return endSupportdate;
    }

    public ArrayList<ProvinceModel> getListProvince() {
      return listProvince;
    }

    public String getStartDate() {
      return startDate;
    }

    public Calendar getcEndNotificationDate() {
      if (cEndNotificationDate == null) {
        // The pattern expects a two-digit day, then a two-digit month, then a four-digit year,
        // separated by slashes. If the conversion gives null, the null check makes the next call
        // parse again.
        cEndNotificationDate = TimeUtils.convertStringToCalendar(endNotificationDate, "dd/MM/yyyy");
      }
      return cEndNotificationDate;
    }

    public Calendar getcEndSupportDate() {
      if (cEndSupportDate == null) {
        cEndSupportDate = TimeUtils.convertStringToCalendar(endSupportdate, "dd/MM/yyyy");
      }
      return cEndSupportDate;
    }

    public Calendar getcStartDate() {
      if (cStartDate == null) {
        cStartDate = TimeUtils.convertStringToCalendar(startDate, "dd/MM/yyyy");
      }
      return cStartDate;
    }

    public boolean isValidate() {
      return validate;
    }

    public void setCampaignCode(String campaignCode) {
      this.campaignCode = campaignCode;
    }

    public void setEndNotificationDate(String endNotificationDate) {
      this.endNotificationDate = endNotificationDate;
    }

    public void setEndSupportdate(String endSupportdate) {
      this.endSupportdate = endSupportdate;
    }

    public void setListProvince(ArrayList<ProvinceModel> listProvince) {
      this.listProvince = listProvince;
    }

    public void setStartDate(String startDate) {
      this.startDate = startDate;
    }

    public void setValidate(boolean validate) {
      this.validate = validate;
    }

    public void setcEndNotificationDate(Calendar cEndNotificationDate) {
      this.cEndNotificationDate = cEndNotificationDate;
    }

    public void setcEndSupportDate(Calendar cEndSupportDate) {
      this.cEndSupportDate = cEndSupportDate;
    }

    public void setcStartDate(Calendar cStartDate) {
      this.cStartDate = cStartDate;
    }
  }
  /**
   * Unlike the campaign wrapper, this class is Serializable.
   */
  public static class ProvinceModel implements Serializable {
    @SerializedName("newProvinceCode")
    String newProvinceCode;
    @SerializedName("oldProvinceCode")
    String oldProvinceCode;
    @SerializedName("provinceName")
    String provinceName;

    public String getNewProvinceCode() {
      // Missing codes come back as empty strings so callers can compare them without null checks.
      if(newProvinceCode == null){
        return "";
      }
      return newProvinceCode;
    }

    public String getOldProvinceCode() {
      if(oldProvinceCode == null){
        return "";
      }
      return oldProvinceCode;
    }

    public String getProvinceName() {
      return provinceName;
    }

    public void setNewProvinceCode(String newProvinceCode) {
      this.newProvinceCode = newProvinceCode;
    }

    public void setOldProvinceCode(String oldProvinceCode) {
      this.oldProvinceCode = oldProvinceCode;
    }

    public void setProvinceName(String provinceName) {
      this.provinceName = provinceName;
    }
  }
}
