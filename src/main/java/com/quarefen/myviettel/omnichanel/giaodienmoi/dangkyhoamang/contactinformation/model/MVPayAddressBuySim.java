/*
 * Holds an area code and a detail address line. The getters turn a null field into an empty
 * string, while the constructor and setters store whatever they receive, including null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model;

public class MVPayAddressBuySim {
    private String area_code;
    private String detail;

    public MVPayAddressBuySim(String area_code, String detail) {
        this.area_code = area_code;
        this.detail = detail;
    }

    public String getAreaCode() {
        return area_code == null ? "" : area_code;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setAreaCode(String area_code) {
        this.area_code = area_code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
