/*
 * Holds a customer's name, ID, birth date and address, the province, district and precinct as
 * id/name pairs, and one nested ServiceUsedModel. Gson fills it from snake_case keys, and Android
 * passes it between components as a Parcelable. writeToParcel and the Parcel constructor share one
 * fixed field order, with the nested model fourth, written and read through Parcel's own
 * Parcelable support. String getters return "" in place of null without altering the field, but
 * getLineOld returns its field unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.google.gson.annotations.SerializedName;

public class MVOmiSearchOrderCustomer implements Parcelable {

    /**
     * Android finds this field by name when unparcelling. It delegates to the Parcel constructor,
     * so any change to the read order there applies here too.
     */
    public static final Creator<MVOmiSearchOrderCustomer> CREATOR = new Creator<MVOmiSearchOrderCustomer>() {
        @Override
        public MVOmiSearchOrderCustomer createFromParcel(Parcel in) {
            return new MVOmiSearchOrderCustomer(in);
        }

        @Override
        public MVOmiSearchOrderCustomer[] newArray(int size) {
            return new MVOmiSearchOrderCustomer[size];
        }
    };
    @SerializedName("birth_day")
    private String birthDay;

    @SerializedName("add")
    private String add;

    @SerializedName("district_name")
    private String districtName;

    /**
     * This is the only non-string field, so it is the only one that needs a class loader when it
     * is read back from a Parcel.
     */
    @SerializedName("line_old")
    private ServiceUsedModel lineOld;

    @SerializedName("id_no")
    private String idNo;

    @SerializedName("province_id")
    private String provinceId;

    @SerializedName("area_code")
    private String areaCode;

    @SerializedName("precinct_id")
    private String precinctId;

    @SerializedName("name")
    private String name;

    @SerializedName("district_id")
    private String districtId;

    @SerializedName("province_name")
    private String provinceName;

    @SerializedName("precinct_name")
    private String precinctName;

    /**
     * Fields are read in exactly the order writeToParcel writes them. Moving lineOld, or any
     * string, in only one of the two methods misaligns everything after it, for example, idNo
     * would receive the value written as provinceId.
     */
    public MVOmiSearchOrderCustomer(Parcel in) {
        birthDay = in.readString();
        add = in.readString();
        districtName = in.readString();
        // readParcelable needs a class loader that can resolve ServiceUsedModel, and that class's
        // own loader is passed so its CREATOR can be found. A null lineOld written by
        // writeParcelable comes back here as null.
        lineOld = in.readParcelable(ServiceUsedModel.class.getClassLoader());
        idNo = in.readString();
        provinceId = in.readString();
        areaCode = in.readString();
        precinctId = in.readString();
        name = in.readString();
        districtId = in.readString();
        provinceName = in.readString();
        precinctName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdd() {
        return add == null ? "" : add;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getBirthDay() {
        return birthDay == null ? "" : birthDay;
    }

    public String getDistrictId() {
        return districtId == null ? "" : districtId;
    }

    public String getDistrictName() {
        return districtName == null ? "" : districtName;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    /**
     * This getter has no null guard, unlike the string getters. Callers get null when the JSON had
     * no line_old or a null was parcelled.
     */
    public ServiceUsedModel getLineOld() {
        return lineOld;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPrecinctId() {
        return precinctId == null ? "" : precinctId;
    }

    public String getPrecinctName() {
        return precinctName == null ? "" : precinctName;
    }

    public String getProvinceId() {
        return provinceId == null ? "" : provinceId;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    /**
     * Setters store values as given, null included. The string getters mask a null, but
     * writeToParcel sends the raw value.
     */
    public void setAdd(String add) {
        this.add = add;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLineOld(ServiceUsedModel lineOld) {
        this.lineOld = lineOld;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecinctId(String precinctId) {
        this.precinctId = precinctId;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * The order here is the parcel layout the Parcel constructor depends on. The flags are passed
     * on so the nested ServiceUsedModel is written under the same flags as this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(birthDay);
        dest.writeString(add);
        dest.writeString(districtName);
        dest.writeParcelable(lineOld, flags);
        dest.writeString(idNo);
        dest.writeString(provinceId);
        dest.writeString(areaCode);
        dest.writeString(precinctId);
        dest.writeString(name);
        dest.writeString(districtId);
        dest.writeString(provinceName);
        dest.writeString(precinctName);
    }
}
