/*
 * Describes an existing line as a plain Gson-mapped value object that does not extend RealmObject.
 * JSON keys map to the fields, and the eight-argument constructor fills every field except
 * comboable.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.SerializedName;

public class LineOldModel {
    @SerializedName("comboable")
    boolean comboable;
    @SerializedName("line_old")
    String line_old;
    @SerializedName("service_name")
    String service_name;
    @SerializedName("service_type")
    String service_type;
    @SerializedName("area_code")
    String area_code;
    @SerializedName("package_name")
    String package_name;
    @SerializedName("package_code")
    String package_code;
    /**
     * telComServiceId and groupId have no getters or setters here. Only Gson or the eight-argument
     * constructor fills them.
     */
    @SerializedName("telComServiceId")
    String telComServiceId;
    @SerializedName("groupId")
    String groupId;

    /**
     * Leaves every string null and comboable false until the setters or Gson fill them.
     */
    public LineOldModel() {
    }

    public String getArea_code() {
        return area_code;
    }

    public boolean getComboable() {
        return comboable;
    }

    public String getLine_old() {
        return line_old;
    }

    public String getPackage_code() {
        return package_code;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_type() {
        return service_type;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setComboable(boolean comboable) {
        this.comboable = comboable;
    }

    public void setLine_old(String line_old) {
        this.line_old = line_old;
    }

    public void setPackage_code(String package_code) {
        this.package_code = package_code;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }


    /**
     * Assigns each argument to its field in order: line, service name, service type, area, package
     * name, package code, then the two ids. All eight are Strings, so a swapped argument at a call
     * site still compiles.
     */
    public LineOldModel(String lineOld, String serviceName, String serviceType, String areaCode, String packageName, String packageCode, String telComServiceId, String groupId) {
        line_old = lineOld;
        service_name = serviceName;
        service_type = serviceType;
        area_code = areaCode;
        package_name = packageName;
        package_code = packageCode;
        this.telComServiceId = telComServiceId;
        this.groupId = groupId;
    }
}
