/*
 * Holds one voucher-cart entry that Gson fills from the JSON keys named in @SerializedName, and is
 * passed between Android components as a Parcelable. Every field is a String except isExpired,
 * including numeric-looking ones such as price, percent and rate. Every String getter swaps null
 * for "" and stores it, so once a getter has run, that field is parceled as "" rather than null.
 * writeToParcel and the Parcel constructor must handle the fields in the same order; the one
 * boolean travels as a byte.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVCartModel implements Parcelable {
    /**
     * The status codes are Strings, so compare them with equals rather than ==.
     */
    public static final String STATUS_NOT_USED_YET = "1";
    public static final String STATUS_USED = "2";
    public static final String STATUS_EXPRIED = "3";

    /**
     * Android looks up this static CREATOR to rebuild instances. It hands each Parcel to the
     * constructor that reads fields back in write order.
     */
    public static final Parcelable.Creator<MVCartModel> CREATOR = new Parcelable.Creator<MVCartModel>() {
        @Override
        public MVCartModel createFromParcel(Parcel in) {
            return new MVCartModel(in);
        }

        @Override
        public MVCartModel[] newArray(int size) {
            return new MVCartModel[size];
        }
    };

    @SerializedName("code")
    private String code;

    @SerializedName("shop")
    private String shop;

    @SerializedName("gender")
    private String gender;

    @SerializedName("voucher")
    private String voucher;

    @SerializedName("partnerLogo")
    private String partnerLogo;

    @SerializedName("voucherImages")
    private String voucherImages;

    @SerializedName("used")
    private String used;

    @SerializedName("percent")
    private String percent;

    @SerializedName("expiredAt")
    private String expiredAt;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("rate")
    private String rate;

    @SerializedName("shopAccount")
    private String shopAccount;

    @SerializedName("id")
    private String id;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("partnerName")
    private String partnerName;

    @SerializedName("bill")
    private String bill;

    @SerializedName("exchangePoint")
    private String exchangePoint;

    @SerializedName("voucherName")
    private String voucherName;

    @SerializedName("partner")
    private String partner;

    @SerializedName("phone")
    private String phone;

    @SerializedName("receiptImage")
    private String receiptImage;

    @SerializedName("usedAt")
    private String usedAt;

    @SerializedName("receipt")
    private String receipt;

    /**
     * A primitive, so when the JSON has no "isExpired" key it stays false and is never null.
     */
    @SerializedName("isExpired")
    private boolean isExpired;

    @SerializedName("user")
    private String user;

    @SerializedName("age")
    private String age;

    @SerializedName("code_image")
    private String codeImage;

    @SerializedName("price")
    private String price;

    /**
     * Normalises lazily. For example, JSON without "age" leaves age null; the first getAge() call
     * sets it to "" and returns "", and later calls return the same "".
     */
    public String getAge() {
        if (age == null) {
            age = "";
        }

        return age;
    }

    public String getBill() {
        if (bill == null) {
            bill = "";
        }

        return bill;
    }

    public String getCode() {
        if (code == null) {
            code = "";
        }

        return code;
    }

    public String getCodeImage() {
        if (codeImage == null) {
            codeImage = "";
        }

        return codeImage;
    }

    public String getCreatedAt() {
        if (createdAt == null) {
            createdAt = "";
        }

        return createdAt;
    }

    public String getExchangePoint() {
        if (exchangePoint == null) {
            exchangePoint = "";
        }

        return exchangePoint;
    }

    public String getExpiredAt() {
        if (expiredAt == null) {
            expiredAt = "";
        }

        return expiredAt;
    }

    public String getGender() {
        if (gender == null) {
            gender = "";
        }

        return gender;
    }

    public String getId() {
        if (id == null) {
            id = "";
        }

        return id;
    }

    public String getPartner() {
        if (partner == null) {
            partner = "";
        }

        return partner;
    }

    public String getPartnerLogo() {
        if (partnerLogo == null) {
            partnerLogo = "";
        }

        return partnerLogo;
    }

    public String getPartnerName() {
        if (partnerName == null) {
            partnerName = "";
        }

        return partnerName;
    }

    public String getPercent() {
        if (percent == null) {
            percent = "";
        }

        return percent;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }

        return phone;
    }

    public String getPrice() {
        if (price == null) {
            price = "";
        }

        return price;
    }

    public String getRate() {
        if (rate == null) {
            rate = "";
        }

        return rate;
    }

    public String getReceipt() {
        if (receipt == null) {
            receipt = "";
        }

        return receipt;
    }

    public String getReceiptImage() {
        if (receiptImage == null) {
            receiptImage = "";
        }

        return receiptImage;
    }

    public String getShop() {
        if (shop == null) {
            shop = "";
        }

        return shop;
    }

    public String getShopAccount() {
        if (shopAccount == null) {
            shopAccount = "";
        }

        return shopAccount;
    }

    public String getUpdatedAt() {
        if (updatedAt == null) {
            updatedAt = "";
        }

        return updatedAt;
    }

    public String getUsed() {
        if (used == null) {
            used = "";
        }

        return used;
    }

    public String getUsedAt() {
        if (usedAt == null) {
            usedAt = "";
        }
        return usedAt;
    }

    public String getUser() {
        if (user == null) {
            user = "";
        }

        return user;
    }

    public String getVoucher() {
        if (voucher == null) {
            voucher = "";
        }

        return voucher;
    }

    public String getVoucherImages() {
        if (voucherImages == null) {
            voucherImages = "";
        }

        return voucherImages;
    }

    public String getVoucherName() {
        if (voucherName == null) {
            voucherName = "";
        }

        return voucherName;
    }

    /**
     * Returns the raw flag; since the field is a primitive, there is no null to replace.
     */
    public boolean isIsExpired() {
        return isExpired;
    }

    /**
     * Turns null into "" before storing, which matches what getPrice would return for a missing
     * price.
     */
    public void setPrice(String price) {
        if (price == null) {
            price = "";
        }
        this.price = price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and one byte, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed here: it follows declaration order until near the end, where
        // price is written before codeImage. The Parcel constructor must read in exactly this
        // sequence.
        dest.writeString(code);
        dest.writeString(shop);
        dest.writeString(gender);
        dest.writeString(voucher);
        dest.writeString(partnerLogo);
        dest.writeString(voucherImages);
        dest.writeString(used);
        dest.writeString(percent);
        dest.writeString(expiredAt);
        dest.writeString(createdAt);
        dest.writeString(rate);
        dest.writeString(shopAccount);
        dest.writeString(id);
        dest.writeString(updatedAt);
        dest.writeString(partnerName);
        dest.writeString(bill);
        dest.writeString(exchangePoint);
        dest.writeString(voucherName);
        dest.writeString(partner);
        dest.writeString(phone);
        dest.writeString(receiptImage);
        dest.writeString(usedAt);
        dest.writeString(receipt);
        // Written as byte 1 for true and 0 for false, since the fields around it are strings.
        dest.writeByte((byte) (isExpired ? 1 : 0));
        dest.writeString(user);
        dest.writeString(age);
        dest.writeString(price);
        dest.writeString(codeImage);
    }

    /**
     * A no-argument constructor for Gson and plain creation; every field starts null, and
     * isExpired starts false.
     */
    public MVCartModel() {
    }

    /**
     * Reads in the same order writeToParcel wrote. Adding, removing or swapping a field on only
     * one side would shift every later value; for example, swapping price and codeImage here would
     * put each one into the other's field.
     */
    public MVCartModel(Parcel in) {
        code = in.readString();
        shop = in.readString();
        gender = in.readString();
        voucher = in.readString();
        partnerLogo = in.readString();
        voucherImages = in.readString();
        used = in.readString();
        percent = in.readString();
        expiredAt = in.readString();
        createdAt = in.readString();
        rate = in.readString();
        shopAccount = in.readString();
        id = in.readString();
        updatedAt = in.readString();
        partnerName = in.readString();
        bill = in.readString();
        exchangePoint = in.readString();
        voucherName = in.readString();
        partner = in.readString();
        phone = in.readString();
        receiptImage = in.readString();
        usedAt = in.readString();
        receipt = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 or 0 written above.
        isExpired = in.readByte() != 0;
        user = in.readString();
        age = in.readString();
        price = in.readString();
        codeImage = in.readString();
    }
}
