/*
 * Gson response model for a list of countries, each with a code, a name and a selection flag.
 * getData never returns null, because it creates and keeps an empty list on first access when the
 * JSON had no "data" array.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CountryResponse extends SimpleResult {

  public static class Country implements Serializable {
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countryName")
    private String countryName;

    /**
     * Has no SerializedName, so Gson matches it by the field name "isSelected". It stays false
     * when that key is absent.
     */
    boolean isSelected;

    public Country(String countryName, String countryCode, boolean isSelected) {
      this.countryName = countryName;
      this.countryCode = countryCode;
      this.isSelected = isSelected;
    }

    public String getCountryCode() {
      return countryCode;
    }

    public String getCountryName() {
      return countryName;
    }

    public boolean isSelected() {
      return isSelected;
    }

    public void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
      this.countryName = countryName;
    }

    public void setSelected(boolean selected) {
      isSelected = selected;
    }
  }

  @SerializedName("data")
  private ArrayList<Country> data;

  /**
   * The empty list is stored, not just returned, so items a caller adds to it remain part of this
   * response.
   */
  public ArrayList<Country> getData() {
    if (data == null)
      data = new ArrayList<>();
    return data;
  }

  public void setData(ArrayList<Country> data) {
    this.data = data;
  }
}
