/*
 * Describes one existing customer service (account, package, deploy address, location names and
 * identity fields) and serves as a Realm-persisted object, a Gson target keyed by the annotated
 * names and a Parcelable. Many getters turn null into an empty string so callers can show or
 * compare values without null checks. The account, package, service and tv_type getters return the
 * raw field instead. convert builds an instance from an OmiOrderHoaMangCoDinh.CustomerOrder, and
 * writeToParcel and the Parcel constructor must keep one byte followed by eighteen strings in
 * matching order.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Extending RealmObject requires the public no-argument constructor below, which Realm uses to
 * create instances.
 */
public class ServiceUsedModel extends RealmObject implements Parcelable {
    /**
     * A primitive, so it is false when the JSON omits it; it is parcelled as a single byte.
     */
    @SerializedName("comboable")
    @Expose
    private boolean comboable;

    @SerializedName("line_old")
    @Expose
    private String line_old;

    @SerializedName("account")
    @Expose
    private String account;

    @SerializedName("service_name")
    @Expose
    private String service_name;

    @SerializedName("service_type")
    @Expose
    private String service_type;

    @SerializedName("package_code")
    @Expose
    private String package_code;

    @SerializedName("package_name")
    @Expose
    private String package_name;

    @SerializedName("area_code")
    @Expose
    private String area_code;

    @SerializedName("deploy_add")
    @Expose
    private String deploy_add;

    @SerializedName("tv_type")
    @Expose
    private String tv_type;
    @SerializedName("telComServiceId")
    @Expose
    private String telComServiceId;
    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("idNo")
    @Expose
    private String idNo;

    @SerializedName("cust_name")
    @Expose
    private String custName;

    @SerializedName("province_name")
    @Expose
    private String provinceName;

    @SerializedName("district_name")
    @Expose
    private String districtName;

    @SerializedName("precinct_name")
    @Expose
    private String precinctName;

    @SerializedName("streetBlockName")
    @Expose
    private String streetBlockName;

    /**
     * Has no JSON key and is not written to the parcel, and both constructors reset it to false,
     * so a selection mark does not survive parcelling.
     */
    private boolean isSelected;

    /**
     * Has no annotations, so Gson maps it by field name only when it is not limited to exposed
     * fields; unlike isSelected it is parcelled, as the last string.
     */
    private String isdn;


    /**
     * Returns the raw field, which may be null, unlike the empty-string getters that follow.
     */
    public String getAccount() {
        return account;
    }

    /**
     * Null becomes "" for the caller only; the field stays null, so toString and writeToParcel
     * still see null.
     */
    public String getArea_code() {
        return area_code == null ? "" : area_code;
    }

    public String getCustName() {
        return custName == null ? "" : custName;
    }

    public String getDeploy_add() {
        return deploy_add == null ? "" : deploy_add;
    }

    public String getDistrictName() {
        return districtName == null ? "" : districtName;
    }

    public String getGroupId() {
        // Unlike most getters here, this one stores "" into the field, so after the first read a
        // later parcel writes "" instead of null.
        if (groupId == null) groupId = "";
        return groupId;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getIsdn() {
        return isdn == null ? "" : isdn;
    }

    public String getLine_old() {
        // Same write-back as getGroupId: reading replaces a null line_old with "" for good.
        if (line_old == null) line_old = "";
        return line_old;
    }

    /**
     * May return null, so callers comparing package codes must guard for it.
     */
    public String getPackage_code() {
        return package_code;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPrecinctName() {
        return precinctName == null ? "" : precinctName;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_type() {
        return service_type;
    }

    public String getStreetBlockName() {
        return streetBlockName == null ? "" : streetBlockName;
    }

    public String getTelComServiceId() {
        // Null reads as "" without changing stored state.
        return telComServiceId == null ? "" : telComServiceId;
    }

    public String getTv_type() {
        return tv_type;
    }

    public boolean isComboable() {
        return comboable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setComboable(boolean comboable) {
        this.comboable = comboable;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setDeploy_add(String deploy_add) {
        this.deploy_add = deploy_add;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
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

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setStreetBlockName(String streetBlockName) {
        this.streetBlockName = streetBlockName;
    }

    public void setTelComServiceId(String telComServiceId) {
        this.telComServiceId = telComServiceId;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public static ServiceUsedModel convert(OmiOrderHoaMangCoDinh.CustomerOrder customerOrder) {
        // customerOrder and its getLineOldModel() result must be non-null or a setter call throws
        // NullPointerException. Only nine fields are filled; tv_type, the identity, customer and
        // location fields and isdn stay null, and isSelected stays false.
        ServiceUsedModel serviceUsedModel = new ServiceUsedModel();
        // account and line_old are both taken from the same getLine_old() value, so the new
        // model's account equals its old line.
        serviceUsedModel.setAccount(customerOrder.getLineOldModel().getLine_old());
        serviceUsedModel.setComboable(customerOrder.getLineOldModel().getComboable());
        serviceUsedModel.setArea_code(customerOrder.getLineOldModel().getArea_code());
        // deploy_add comes from the order itself rather than from the line-old model.
        serviceUsedModel.setDeploy_add(customerOrder.getAdd());
        serviceUsedModel.setService_name(customerOrder.getLineOldModel().getService_name());
        serviceUsedModel.setService_type(customerOrder.getLineOldModel().getService_type());
        serviceUsedModel.setPackage_code(customerOrder.getLineOldModel().getPackage_code());
        serviceUsedModel.setPackage_name(customerOrder.getLineOldModel().getPackage_name());
        serviceUsedModel.setLine_old(customerOrder.getLineOldModel().getLine_old());
        return serviceUsedModel;
    }

    @Override
    public String toString() {
        // Prints raw fields, so a null shows as "null" even where the getter would give "". The
        // customer, location, id, telComServiceId, groupId and isdn fields are not included.
        return "ServiceUsedModel{" +
                "account='" + account + '\'' +
                ", service_name='" + service_name + '\'' +
                ", service_type='" + service_type + '\'' +
                ", package_code ='" + package_code + '\'' +
                ", package_name='" + package_name + '\'' +
                ", service_name='" + service_name + '\'' +
                ", area_code='" + area_code + '\'' +
                ", deploy_add='" + deploy_add + '\'' +
                ", tv_type='" + tv_type + '\'' +
                ", line_old='" + line_old + '\'' +
                ", comboable='" + comboable + '\'' +
                '}';
    }

    /**
     * Realm needs this public no-argument constructor, and isSelected is set to false explicitly,
     * matching the Java default.
     */
    public ServiceUsedModel() {
        super();
        this.isSelected = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as byte 1 or 0 because the constructor reads it back with readByte()
        // != 0.
        dest.writeByte(this.comboable ? (byte) 1 : (byte) 0);
        // Strings follow in a fixed order that the Parcel constructor repeats exactly. Adding or
        // removing a field on only one side shifts every later read, and writeString keeps null as
        // null.
        dest.writeString(this.line_old);
        dest.writeString(this.account);
        dest.writeString(this.service_name);
        dest.writeString(this.service_type);
        dest.writeString(this.package_code);
        dest.writeString(this.package_name);
        dest.writeString(this.area_code);
        dest.writeString(this.deploy_add);
        dest.writeString(this.tv_type);
        dest.writeString(this.telComServiceId);
        dest.writeString(this.groupId);
        dest.writeString(this.idNo);
        dest.writeString(this.custName);
        dest.writeString(this.provinceName);
        dest.writeString(this.districtName);
        dest.writeString(this.precinctName);
        dest.writeString(this.streetBlockName);
        dest.writeString(this.isdn);
    }

    public ServiceUsedModel(Parcel in) {
        this.isSelected = false;
        // Reads must follow writeToParcel's order: one byte, then eighteen strings from line_old
        // to isdn.
        this.comboable = in.readByte() != 0;
        this.line_old = in.readString();
        this.account = in.readString();
        this.service_name = in.readString();
        this.service_type = in.readString();
        this.package_code = in.readString();
        this.package_name = in.readString();
        this.area_code = in.readString();
        this.deploy_add = in.readString();
        this.tv_type = in.readString();
        this.telComServiceId = in.readString();
        this.groupId = in.readString();
        this.idNo = in.readString();
        this.custName = in.readString();
        this.provinceName = in.readString();
        this.districtName = in.readString();
        this.precinctName = in.readString();
        this.streetBlockName = in.readString();
        this.isdn = in.readString();
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild instances, and newArray
     * supplies typed arrays for Parcel's array reads.
     */
    public static final Parcelable.Creator<ServiceUsedModel> CREATOR = new Parcelable.Creator<ServiceUsedModel>() {
        @Override
        public ServiceUsedModel createFromParcel(Parcel source) {
            return new ServiceUsedModel(source);
        }

        @Override
        public ServiceUsedModel[] newArray(int size) {
            return new ServiceUsedModel[size];
        }
    };
}
