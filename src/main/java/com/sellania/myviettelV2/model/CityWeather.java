/*
 * Plain value holder for one province's weather: province code, name, current temperature and
 * icon. All are strings set by the constructor and changeable by setters. There are no
 * @SerializedName annotations, so any Gson mapping would use the field names as keys.
 */
package com.sellania.myviettelV2.model;

public class CityWeather {

    public CityWeather(String provinceCode, String nameProvince, String currentTemperature, String icon) {
        this.provinceCode = provinceCode;
        this.nameProvince = nameProvince;
        this.currentTemperature = currentTemperature;
        this.icon = icon;
    }

    /**
     * These are declared after the constructor; field order in Java does not affect the
     * constructor's assignments.
     */
    private String provinceCode;
    private String nameProvince;
    private String currentTemperature;
    private String icon;

    public String getCurrentTemperature() {
        return currentTemperature;
    }

    public String getIcon() {
        return icon;
    }

    public String getNameProvince() {
        return nameProvince;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCurrentTemperature(String currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNameProvince(String nameProvince) {
        this.nameProvince = nameProvince;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
