/*
 * One linked account as sent by the server, read by Gson and passed between Android components as
 * a Parcelable; it is also Serializable. Several getters replace null with "", and getAccType
 * falls back to type, so screens can use them without null checks; the other getters return raw
 * values. The parcel form carries only a subset of the fields: writeToParcel writes them and the
 * Parcel constructor, which CREATOR calls, reads them back in the same order.
 */
package com.quarefen.myviettel.omnichanel.model.multiAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AccDataModel implements Parcelable, Serializable {
    @SerializedName("chargesMonthly")
    private String chargesMonthly;

    @SerializedName("name")
    private String name;

    @SerializedName("priceTag")
    private String priceTag;

    @SerializedName("statusLinker")
    private int statusLinker;

    @SerializedName("statusLinkerVtPlus")
    private int statusLinkerVtPlus;


    @SerializedName("avatar")
    public String avatar = null;
    @SerializedName("account")
    private String account = null;
    /**
     * Gson reads either "accType" or "accountType" into this field and writes it as "accType". The
     * accountType field below is bound to "accountTypeShow" instead, so a JSON "accountType" never
     * lands there.
     */
    @SerializedName(alternate = "accountType", value = "accType")
    private String accType = null;
    @SerializedName("address")
    private String address = null;
    @SerializedName("listContact")
    private ArrayList<String> listContact = null;
    @SerializedName("productCode")
    public String productCode;
    @SerializedName("cusAdd")
    private String cusAdd;

    private boolean isSelected = false;

    /**
     * Unlike isSelected, this flag is parcelled, as a single byte.
     */
    private boolean key_check = false;

    @SerializedName("accountTypeShow")
    private String accountType;

    @SerializedName("type")
    private String type;

    @SerializedName("contactPhone")
    private String contactPhone;

    /**
     * Falls back in two steps: accType if set, else type, else "". For example, accType null with
     * type "X" gives "X", and both null gives "".
     */
    public String getAccType() {
        return accType == null ? (type == null ? "" : type) : accType;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getChargesMonthly() {
        return chargesMonthly;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCusAdd() {
        return cusAdd == null ? "" : cusAdd;
    }

    public String getDeployAdd() {
        return deployAdd == null ? "" : deployAdd;
    }

    public ArrayList<String> getListContact() {
        return listContact;
    }

    public String getName() {
        return name;
    }

    public String getPriceTag() {
        return priceTag;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSerial() {
        return serial;
    }

    public int getStatusLinker() {
        return statusLinker;
    }

    public int getStatusLinkerVtPlus() {
        return statusLinkerVtPlus;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public boolean isKey_check() {
        return key_check;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChargesMonthly(String chargesMonthly) {
        this.chargesMonthly = chargesMonthly;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCusAdd(String cusAdd) {
        this.cusAdd = cusAdd;
    }

    public void setKey_check(boolean key_check) {
        this.key_check = key_check;
    }

    public void setListContact(ArrayList<String> listContact) {
        this.listContact = listContact;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceTag(String priceTag) {
        this.priceTag = priceTag;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatusLinker(int statusLinker) {
        this.statusLinker = statusLinker;
    }

    public void setStatusLinkerVtPlus(int statusLinkerVtPlus) {
        this.statusLinkerVtPlus = statusLinkerVtPlus;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AccDataModel{" +
                "account='" + account + '\'' +
                ", accType='" + accType + '\'' +
                ", listContact=" + listContact +
                ", type =" + type + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in exactly the order the Parcel constructor reads them: account,
     * accType, address, listContact, accountType, type, contactPhone, then key_check as one byte
     * (1 for true, 0 for false). Adding or reordering a field means changing both methods. Name,
     * priceTag, chargesMonthly, both statusLinker ints, avatar, productCode, cusAdd, deployAdd,
     * serial and isSelected are not written, so they come back null, 0 or false after a round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.accType);
        dest.writeString(this.address);
        dest.writeStringList(this.listContact);
        dest.writeString(this.accountType);
        dest.writeString(this.type);
        dest.writeString(this.contactPhone);
        dest.writeByte(this.key_check ? (byte) 1 : (byte) 0);
    }

    @SerializedName("deployAdd")
    private String deployAdd;

    public AccDataModel(Parcel p) {
        account = p.readString();
        accType = p.readString();
        address = p.readString();
        // This pairs with writeStringList above; a null list written there reads back as null.
        listContact = p.createStringArrayList();
        accountType = p.readString();
        type = p.readString();
        contactPhone = p.readString();
        key_check = p.readByte() != 0;
    }

    @SerializedName("serial")
    private String serial;

    /**
     * Gson uses this no-arg constructor, so the field initialisers above run before the JSON
     * values are applied.
     */
    public AccDataModel() {
    }

    /**
     * AccResult passes this creator to createTypedArrayList to rebuild its list elements.
     */
    public static final Parcelable.Creator<AccDataModel> CREATOR = new Parcelable.Creator<AccDataModel>() {
        public AccDataModel createFromParcel(Parcel s) {
            return new AccDataModel(s);
        }

        public AccDataModel[] newArray(int i) {
            return new AccDataModel[i];
        }
    };

}
