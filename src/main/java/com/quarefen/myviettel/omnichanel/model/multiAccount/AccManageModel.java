/*
 * Another account record, with much the same JSON keys as AccDataModel, but here the parcel
 * carries every declared field. writeToParcel writes all fifteen in one fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order. Getters return raw
 * values, so unlike in AccDataModel nothing is replaced with "" and callers must handle null. The
 * only declared constructor takes a Parcel.
 */
package com.quarefen.myviettel.omnichanel.model.multiAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AccManageModel implements Parcelable, Serializable {

    @SerializedName("avatar")
    public String avatar = null;
    @SerializedName("account")
    private String account = null;
    /**
     * Same dual key as in AccDataModel: "accType" or "accountType" fills this field, while
     * accountType itself comes from "accountTypeShow".
     */
    @SerializedName(alternate = "accountType", value = "accType")
    private String accType = null;
    @SerializedName("address")
    private String address = null;
    @SerializedName("listContact")
    private ArrayList<String> listContact = null;
    @SerializedName("productCode")
    public String productCode;


    @SerializedName("accountTypeShow")
    private String accountType;

    @SerializedName("type")
    private String type;

    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("cusAdd")
    private String cusAdd;
    @SerializedName("priceTag")
    private String priceTag;

    @SerializedName("chargesMonthly")
    private String chargesMonthly;

    @SerializedName("name")
    private String name;

    @SerializedName("statusLinkerVtPlus")
    private int statusLinkerVtPlus;

    @SerializedName("statusLinker")
    private int statusLinker;


    /**
     * Reads in the exact order writeToParcel writes: avatar and productCode first, then the
     * account strings, the contact list, the remaining strings and finally the two ints, with
     * statusLinkerVtPlus before statusLinker. Swapping those two reads would silently exchange
     * their values, since both are ints.
     */
    public AccManageModel(Parcel s) {
        avatar = s.readString();
        productCode = s.readString();
        account = s.readString();
        accType = s.readString();
        address = s.readString();
        // Counterpart of writeStringList; a null list round-trips as null.
        listContact = s.createStringArrayList();
        accountType = s.readString();
        type = s.readString();
        contactPhone = s.readString();
        cusAdd = s.readString();
        priceTag = s.readString();
        chargesMonthly = s.readString();
        name = s.readString();
        statusLinkerVtPlus = s.readInt();
        statusLinker = s.readInt();
    }


    /**
     * Unlike AccDataModel.getAccType, there is no fallback to type; a missing value returns null.
     */
    public String getAccType() {
        return accType;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChargesMonthly() {
        return chargesMonthly;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCusAdd() {
        return cusAdd;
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

    public int getStatusLinker() {
        return statusLinker;
    }

    public int getStatusLinkerVtPlus() {
        return statusLinkerVtPlus;
    }

    public String getType() {
        return type;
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
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read at the same position in the
     * Parcel constructor, or every value after it shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(productCode);
        dest.writeString(account);
        dest.writeString(accType);
        dest.writeString(address);
        dest.writeStringList(listContact);
        dest.writeString(accountType);
        dest.writeString(type);
        dest.writeString(contactPhone);
        dest.writeString(cusAdd);
        dest.writeString(priceTag);
        dest.writeString(chargesMonthly);
        dest.writeString(name);
        dest.writeInt(statusLinkerVtPlus);
        dest.writeInt(statusLinker);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an empty typed
     * array of the requested size.
     */
    public static final Parcelable.Creator<AccManageModel> CREATOR = new Parcelable.Creator<AccManageModel>() {
        public AccManageModel createFromParcel(Parcel s) {
            return new AccManageModel(s);
        }

        public AccManageModel[] newArray(int i) {
            return new AccManageModel[i];
        }
    };

}
