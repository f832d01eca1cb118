/*
 * Describes one package item read from JSON: service code and name, charges, over-data text,
 * description, a numeric type, image and background, the package's name, description, price and
 * data amount, and confirmation text for a dialog. It also carries display state that callers set:
 * isEnable, isShowHeader, isLimit and an int state, none of them annotated with SerializedName.
 * Several getters turn null into "", which covers a JSON null that would overwrite the field
 * defaults. The package getters and getMessageDialog return the stored value as is.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MiModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("service_code")
    private String service_code = "";

    @SerializedName("service_name")
    private String service_name = "";

    @SerializedName("sub_charges")
    private String sub_charges = "";

    @SerializedName("over_data")
    private String over_data = "";

    @SerializedName("sub_des")
    private String sub_des = "";

    @SerializedName("type")
    private int type = 0;

    @SerializedName("image")
    private String image = "";

    @SerializedName("background")
    private String background = "";

    @SerializedName("package_name")
    private String package_name = "";

    @SerializedName("package_des")
    private String package_des = "";

    @SerializedName("package_price")
    private String package_price = "";

    @SerializedName("package_data")
    private int package_data = 0;

    /**
     * The JSON key "confirm" fills the field named messageDialog, so the key and the field name
     * differ here.
     */
    @SerializedName("confirm")
    private String messageDialog = "";

    /**
     * Starts true, so a package counts as enabled until setEnable(false) is called.
     */
    private boolean isEnable = true;

    /**
     * Public and changed directly by callers rather than through a setter.
     */
    public boolean isShowHeader = false;

    //bien bao limit
    public boolean isLimit = false;

    /**
     * A plain int with no JSON key annotation; it starts at 0 and changes only through setState.
     */
    private int state = 0;

    public String getBackground() {
        // Can be null only after a JSON null or setBackground(null), since the field starts as "".
        return background == null ? "" : background;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getMessageDialog() {
        // Has no null guard, unlike most getters here, so it returns null if the "confirm" value
        // was null or setMessageDialog(null) was called.
        return messageDialog;
    }

    public String getOver_data() {
        return over_data == null ? "" : over_data;
    }

    public int getPackage_data() {
        return package_data;
    }

    public String getPackage_des() {
        return package_des;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_price() {
        return package_price;
    }

    public String getService_code() {
        return service_code == null ? "" : service_code;
    }

    public String getService_name() {
        return service_name == null ? "" : service_name;
    }

    public int getState() {
        return state;
    }

    public String getSub_charges() {
        return sub_charges == null ? "" : sub_charges;
    }

    public String getSub_des() {
        return sub_des == null ? "" : sub_des;
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessageDialog(String messageDialog) {
        this.messageDialog = messageDialog;
    }

    public void setOver_data(String over_data) {
        this.over_data = over_data;
    }

    public void setPackage_data(int package_data) {
        this.package_data = package_data;
    }

    public void setPackage_des(String package_des) {
        this.package_des = package_des;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public void setService_code(String service_code) {
        this.service_code = service_code;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSub_charges(String sub_charges) {
        this.sub_charges = sub_charges;
    }

    public void setSub_des(String sub_des) {
        this.sub_des = sub_des;
    }

    public void setType(int type) {
        this.type = type;
    }
}
