/*
 * Holds one package record that Gson fills from JSON and that travels between Android components
 * as a Parcelable. Gson binds the snake-case and hyphenated JSON keys to the fields through
 * @SerializedName. writeToParcel and the Parcel constructor move a subset of those fields in one
 * fixed order. Only parcelled values survive that trip, so renewed, callMoney, dataMoney,
 * callInMoney and callExMoney read as 0 on a rebuilt copy. Gson uses the no-argument constructor
 * to create instances before it sets any fields.
 */
package com.quarefen.myviettel.model.diy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PackageDIY implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("promotion_name")
    private String promotionName;

    @SerializedName("promotion_desc")
    private String promotionDesc;

    @SerializedName("image")
    private String image;

    /**
     * The JSON keys "a" and "b" bind to amountA and amountB, which are exposed only through
     * getA/getB and setA/setB.
     */
    @SerializedName("a")
    private int amountA;
    @SerializedName("b")
    private int amountB;
    @SerializedName("data")
    private int data;
    /**
     * Hyphenated keys such as "call-in" are not valid Java identifiers, so the annotation is the
     * only way these fields bind to them.
     */
    @SerializedName("call-in")
    private int callIn;
    @SerializedName("call-ex")
    private int callEx;

    @SerializedName("total")
    private int total;

    @SerializedName("cycle")
    private String cycle;

    @SerializedName("createdTime")
    private String createdTime;

    @SerializedName("effectTime")
    private String effectTime;

    @SerializedName("expireTime")
    private String expireTime;

    @SerializedName("remain_a")
    private int remainA;

    @SerializedName("remain_b")
    private int remainB;

    @SerializedName("remain_data")
    private int remainData;

    @SerializedName("remain_call-in")
    private int remainCallIn;

    /**
     * Gson deserializes this field and setRenewed can set it, but no getter exists and
     * writeToParcel does not write it.
     */
    @SerializedName("renewed")
    private int renewed;

    @SerializedName("call-money")
    private int callMoney;

    @SerializedName("data-money")
    private int dataMoney;

    private int callInMoney;

    private int callExMoney;

    /**
     * Held as a long and parcelled with writeLong, although setMoneyD accepts only an int, which
     * widens on assignment.
     */
    @SerializedName("money_d")
    private long moneyD;

    @SerializedName("remain_call-ex")
    private int remainCallEx;

    public int getA() {
        return amountA;
    }

    public int getB() {
        return amountB;
    }

    public int getCallEx() {
        return callEx;
    }

    public int getCallExMoney() {
        return callExMoney;
    }

    public int getCallIn() {
        return callIn;
    }

    public int getCallInMoney() {
        return callInMoney;
    }

    public int getCallMoney() {
        return callMoney;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCycle() {
        return cycle;
    }

    public int getData() {
        return data;
    }

    public int getDataMoney() {
        return dataMoney;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public long getMoneyD() {
        return moneyD;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    /**
     * Returns an empty string in place of null, so callers can display or compare the name without
     * a null check; the field itself stays null.
     */
    public String getPromotionName() {
        return promotionName == null ? "" : promotionName;
    }

    public int getRemainA() {
        return remainA;
    }

    public int getRemainB() {
        return remainB;
    }

    public int getRemainCallEx() {
        return remainCallEx;
    }

    public int getRemainCallIn() {
        return remainCallIn;
    }

    public int getRemainData() {
        return remainData;
    }

    public int getTotal() {
        return total;
    }

    public void setA(int amountA) {
        this.amountA = amountA;
    }

    public void setB(int amountB) {
        this.amountB = amountB;
    }

    public void setCallEx(int callEx) {
        this.callEx = callEx;
    }

    public void setCallExMoney(int callExMoney) {
        this.callExMoney = callExMoney;
    }

    public void setCallIn(int callIn) {
        this.callIn = callIn;
    }

    public void setCallInMoney(int callInMoney) {
        this.callInMoney = callInMoney;
    }

    public void setCallMoney(int callMoney) {
        this.callMoney = callMoney;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setDataMoney(int dataMoney) {
        this.dataMoney = dataMoney;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMoneyD(int moneyD) {
        this.moneyD = moneyD;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setRemainA(int remainA) {
        this.remainA = remainA;
    }

    public void setRemainB(int remainB) {
        this.remainB = remainB;
    }

    public void setRemainCallEx(int remainCallEx) {
        this.remainCallEx = remainCallEx;
    }

    public void setRemainCallIn(int remainCallIn) {
        this.remainCallIn = remainCallIn;
    }

    public void setRemainData(int remainData) {
        this.remainData = remainData;
    }

    public void setRenewed(int renewed) {
        this.renewed = renewed;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the parcel format: PackageDIY(Parcel) must read the same types in
        // the same sequence. A field added on one side must be added on the other at the same
        // position.
        parcel.writeString(id);
        parcel.writeString(image);
        parcel.writeString(promotionName);
        parcel.writeString(promotionDesc);
        parcel.writeInt(amountA);
        parcel.writeInt(amountB);
        parcel.writeInt(data);
        parcel.writeInt(callIn);
        parcel.writeInt(callEx);
        parcel.writeInt(total);
        parcel.writeString(cycle);
        parcel.writeString(createdTime);
        parcel.writeString(effectTime);
        parcel.writeString(expireTime);
        parcel.writeInt(remainA);
        // moneyD sits as a long between remainA and remainB, and moving it on only one side makes
        // every later read use the wrong width.
        parcel.writeLong(moneyD);
        parcel.writeInt(remainB);
        parcel.writeInt(remainData);
        parcel.writeInt(remainCallIn);
        parcel.writeInt(remainCallEx);
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, when unparcelling.
     */
    public static final Creator<PackageDIY> CREATOR = new Creator<PackageDIY>() {

        @Override
        public PackageDIY createFromParcel(Parcel source) {
            return new PackageDIY(source);
        }

        @Override
        public PackageDIY[] newArray(int size) {
            return new PackageDIY[size];
        }
    };

    // Reads fields in the same order as writeToParcel writes them
    public PackageDIY(Parcel parcel) {
        id = parcel.readString();
        image = parcel.readString();
        promotionName = parcel.readString();
        promotionDesc = parcel.readString();
        amountA = parcel.readInt();
        amountB = parcel.readInt();
        data = parcel.readInt();
        callIn = parcel.readInt();
        callEx = parcel.readInt();
        total = parcel.readInt();
        cycle = parcel.readString();
        createdTime = parcel.readString();
        effectTime = parcel.readString();
        expireTime = parcel.readString();
        remainA = parcel.readInt();
        moneyD = parcel.readLong();
        remainB = parcel.readInt();
        remainData = parcel.readInt();
        remainCallIn = parcel.readInt();
        remainCallEx = parcel.readInt();
    }

    /**
     * Leaves every field at its default (null or 0) for Gson to populate from JSON.
     */
    public PackageDIY() {
    }
}
