/*
 * Holds a partner's profile strings, which Gson parses from keys such as website, logo, slogan and
 * email. The object is kept in Realm and sent through Parcels. MVGiftDetailModel nests it: it
 * writes it with writeParcelable and reads it back through this class's CREATOR and class loader.
 * All eight fields are written and read in declaration order, so a new field must go in the same
 * spot in both writeToParcel and the Parcel constructor. Getters turn null into an empty string
 * and keep it in the field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MVPartnerInfoModel extends RealmObject implements Parcelable {

    @SerializedName("website")
    private String website;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    @SerializedName("id")
    private String id;

    @SerializedName("detail")
    private String detail;

    @SerializedName("slogan")
    private String slogan;

    @SerializedName("email")
    private String email;

    /**
     * Realm requires this public no-argument constructor. All eight fields start null.
     */
    public MVPartnerInfoModel() {
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them. If one position differs,
     * every later value shifts into the wrong field.
     */
    public MVPartnerInfoModel(Parcel in) {
        website = in.readString();
        phone = in.readString();
        name = in.readString();
        logo = in.readString();
        id = in.readString();
        detail = in.readString();
        slogan = in.readString();
        email = in.readString();
    }

    public static final Creator<MVPartnerInfoModel> CREATOR = new Creator<MVPartnerInfoModel>() {
        @Override
        public MVPartnerInfoModel createFromParcel(Parcel in) {
            return new MVPartnerInfoModel(in);
        }

        @Override
        public MVPartnerInfoModel[] newArray(int size) {
            return new MVPartnerInfoModel[size];
        }
    };

    public String getDetail() {
        return detail == null ? detail = "" : detail;
    }

    public String getEmail() {
        return email == null ? email = "" : email;
    }

    public String getId() {
        return id == null ? id = "" : id;
    }

    public String getLogo() {
        return logo == null ? logo = "" : logo;
    }

    public String getName() {
        return name == null ? name = "" : name;
    }

    public String getPhone() {
        return phone == null ? phone = "" : phone;
    }

    public String getSlogan() {
        return slogan == null ? slogan = "" : slogan;
    }

    public String getWebsite() {
        return website == null ? website = "" : website;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(website);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(id);
        dest.writeString(detail);
        dest.writeString(slogan);
        dest.writeString(email);
    }
}
