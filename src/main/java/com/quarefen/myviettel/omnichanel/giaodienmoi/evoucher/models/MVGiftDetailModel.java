/*
 * Holds the details of one gift and persists them in Realm, keyed by idWithPhoneReceive. Gson maps
 * the JSON parts codes, partnerInfo, voucherInfo, programTerm and shopInfos, and the other fields
 * are changed through setters. In the parcel, nested models are written with writeParcelable and
 * read back through their own CREATORs using each class's class loader. The shop list is rebuilt
 * into a fresh RealmList. Only the getters for id, msisdn and programTerm turn null into an empty
 * string. The object getters, getPhoneReceive, getIdWithPhoneReceive and getShopInfos can all
 * return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class MVGiftDetailModel extends RealmObject implements Parcelable {

    private String id;

    private String msisdn;

    @SerializedName("codes")
    private MVCodeModel codes;

    @SerializedName("partnerInfo")
    private MVPartnerInfoModel partnerInfo;

    @SerializedName("voucherInfo")
    private MVVoucherInfoModel voucherInfo;

    @SerializedName("programTerm")
    private String programTerm;

    private int quantity;

    private String phoneReceive;

    /**
     * This is the Realm primary key, so objects sharing this value refer to one stored row.
     * Nothing in this class builds the value; it is only set through setIdWithPhoneReceive or read
     * from a parcel.
     */
    @PrimaryKey
    private String idWithPhoneReceive;

    @SerializedName("shopInfos")
    private RealmList<MVShopInfoModel> shopInfos;

    /**
     * Realm needs this public no-argument constructor to create instances. It leaves every field
     * null and quantity at 0.
     */
    public MVGiftDetailModel() {
    }

    public MVGiftDetailModel(Parcel in) {
        id = in.readString();
        msisdn = in.readString();
        codes = in.readParcelable(MVCodeModel.class.getClassLoader());
        partnerInfo = in.readParcelable(MVPartnerInfoModel.class.getClassLoader());
        voucherInfo = in.readParcelable(MVVoucherInfoModel.class.getClassLoader());
        programTerm = in.readString();
        quantity = in.readInt();
        phoneReceive = in.readString();
        idWithPhoneReceive = in.readString();
        // readList appends into an existing list, so an empty RealmList must be created first. The
        // result is an unmanaged list owned by this object.
        shopInfos = new RealmList<>();
        in.readList(shopInfos, MVShopInfoModel.class.getClassLoader());
    }

    public static final Creator<MVGiftDetailModel> CREATOR = new Creator<MVGiftDetailModel>() {
        @Override
        public MVGiftDetailModel createFromParcel(Parcel in) {
            return new MVGiftDetailModel(in);
        }

        @Override
        public MVGiftDetailModel[] newArray(int size) {
            return new MVGiftDetailModel[size];
        }
    };

    public MVCodeModel getCodes() {
        return codes;
    }

    public String getId() {
        return id == null ? id = "" : id;
    }

    public String getIdWithPhoneReceive() {
        return idWithPhoneReceive;
    }

    public String getMsisdn() {
        return msisdn == null ? msisdn = "" : msisdn;
    }

    public MVPartnerInfoModel getPartnerInfo() {
        return partnerInfo;
    }

    public String getPhoneReceive() {
        return phoneReceive;
    }

    public String getProgramTerm() {
        return programTerm == null ? programTerm = "" : programTerm;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes alter this object's list. The
     * result is null if nothing has assigned the list.
     */
    public List<MVShopInfoModel> getShopInfos() {
        return shopInfos;
    }

    public MVVoucherInfoModel getVoucherInfo() {
        return voucherInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdWithPhoneReceive(String idWithPhoneReceive) {
        this.idWithPhoneReceive = idWithPhoneReceive;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPhoneReceive(String phoneReceive) {
        this.phoneReceive = phoneReceive;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must stay identical to the Parcel constructor. Every String, Parcelable,
        // int and list has to be read back in exactly this order.
        dest.writeString(id);
        dest.writeString(msisdn);
        dest.writeParcelable(codes, flags);
        dest.writeParcelable(partnerInfo, flags);
        dest.writeParcelable(voucherInfo, flags);
        dest.writeString(programTerm);
        dest.writeInt(quantity);
        dest.writeString(phoneReceive);
        dest.writeString(idWithPhoneReceive);
        dest.writeList(shopInfos);
    }
}
