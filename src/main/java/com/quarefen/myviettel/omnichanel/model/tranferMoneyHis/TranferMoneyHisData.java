/*
 * Describes one transfer history entry parsed from JSON: sender, receiver, fee, amount, date, a
 * nested CardLixiModel, and package, data and gift fields. Several getters replace null with "" or
 * 0 so display code can skip null checks, while others return the raw value. The class is
 * Parcelable. writeToParcel and the Parcel constructor walk the fields in one fixed order that
 * ends with the card.
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.model.CardLixiModel;
import com.google.gson.annotations.SerializedName;

public class TranferMoneyHisData implements Parcelable {

    /**
     * Every value arrives as a string except status, an Integer that can stay null, and card, a
     * nested object.
     */
    @SerializedName("sender")
    private String sender;
    @SerializedName("receiver")
    private String receiver;
    @SerializedName("fee")
    private String fee;
    @SerializedName("amount")
    private String amount;
    @SerializedName("date")
    private String date;
    @SerializedName("card")
    private CardLixiModel card;
    /**
     * The JSON key package maps to packageCode because package is a reserved word in Java.
     */
    @SerializedName("package")
    private String packageCode;
    @SerializedName("highSpeed")
    private String highSpeed;
    @SerializedName("cycle")
    private String cycle;
    @SerializedName("data_fee")
    private String dataFee;
    @SerializedName("data_code")
    private String dataCode;
    @SerializedName("status")
    private Integer status;
    @SerializedName("typeGift")
    private String typeGift;
    @SerializedName("viettel_plus_point")
    private String viettel_plus_point;

    public CardLixiModel getCard() {
        return card;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getFee() {
        return fee;
    }

    /**
     * Appends the currency sign đ to the raw amount, so "50000" reads as "50000đ". No digit
     * grouping is done, and a null amount yields "" without the sign.
     */
    public String getAmount() {
        if (amount == null)
            return "";
        else
            return amount + "đ";
    }

    /**
     * Returns the amount without the suffix, and "" for null; the value is still a string.
     */
    public String getAmountInt() {
        if (amount == null)
            return "";
        else
            return amount;
    }

    public String getDate() {
        return date;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getHighSpeed() {
        return highSpeed;
    }

    public String getCycle() {
        return cycle;
    }

    public String getDataFee() {
        return dataFee == null ? "" : dataFee;
    }

    public String getDataCode() {
        return dataCode == null ? "" : dataCode;
    }

    /**
     * Unboxes a stored status or returns 0 for null, so a missing status and an explicit 0 look
     * the same; the int result is then boxed to Integer for the return type.
     */
    public Integer getStatus() {
        return status == null ? 0 : status.intValue();
    }

    public String getTypeGift() {
        return typeGift == null ? "" : typeGift;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setHighSpeed(String highSpeed) {
        this.highSpeed = highSpeed;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setDataFee(String dataFee) {
        this.dataFee = dataFee;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeGift(String typeGift) {
        this.typeGift = typeGift;
    }

    public String getViettel_plus_point() {
        return viettel_plus_point == null ? "" : viettel_plus_point;
    }

    public void setViettel_plus_point(String viettel_plus_point) {
        this.viettel_plus_point = viettel_plus_point;
    }

    public TranferMoneyHisData() {
    }

    @Override
    public String toString() {
        // Covers sender, receiver, fee, amount and date; the other fields do not appear in the
        // text.
        return "TranferMoneyHisData{" +
                "sender='" + sender + '\'' +
                ", receiver='" + receiver + '\'' +
                ", fee=" + fee +
                ", amount=" + amount +
                ", date='" + date + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sender);
        dest.writeString(this.receiver);
        dest.writeString(this.fee);
        dest.writeString(this.amount);
        dest.writeString(this.date);
        dest.writeString(this.packageCode);
        dest.writeString(this.highSpeed);
        dest.writeString(this.cycle);
        dest.writeString(this.dataFee);
        dest.writeString(this.dataCode);
        // writeValue tags the Integer with its type and also encodes null, so a missing status
        // survives the round trip.
        dest.writeValue(this.status);
        dest.writeString(this.typeGift);
        dest.writeString(this.viettel_plus_point);
        // The card is written last with its class name, so the Parcel constructor must read it
        // last as well.
        dest.writeParcelable(this.card, flags);
    }

    public TranferMoneyHisData(Parcel in) {
        this.sender = in.readString();
        this.receiver = in.readString();
        this.fee = in.readString();
        this.amount = in.readString();
        this.date = in.readString();
        this.packageCode = in.readString();
        this.highSpeed = in.readString();
        this.cycle = in.readString();
        this.dataFee = in.readString();
        this.dataCode = in.readString();
        // readValue returns an Object, hence the cast; a null written by writeValue comes back as
        // null.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeGift = in.readString();
        this.viettel_plus_point = in.readString();
        // Passing CardLixiModel's class loader lets the recorded class name resolve when the card
        // is rebuilt.
        this.card = in.readParcelable(CardLixiModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<TranferMoneyHisData> CREATOR = new Parcelable.Creator<TranferMoneyHisData>() {
        @Override
        public TranferMoneyHisData createFromParcel(Parcel source) {
            return new TranferMoneyHisData(source);
        }

        @Override
        public TranferMoneyHisData[] newArray(int size) {
            return new TranferMoneyHisData[size];
        }
    };
}
