/*
 * Carries the details of a promo code, such as campaign, usage counts, validity window and value,
 * as Gson reads them and as they move through a Parcel. validTo is a primitive long compared
 * against System.currentTimeMillis, so it holds epoch milliseconds and reads as 0 when missing.
 * The other numeric fields are nullable wrappers. The validTime binding adapter turns validTo into
 * one of three texts depending on how much time is left. Parcel reads and writes follow the same
 * field order, with a presence byte before each nullable number.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.DateUtils;

import strings.decoder;

public class PromoData implements Parcelable {

    public static final Creator<PromoData> CREATOR = new Creator<PromoData>() {
        @Override
        public PromoData createFromParcel(Parcel in) {
            return new PromoData(in);
        }

        @Override
        public PromoData[] newArray(int size) {
            return new PromoData[size];
        }
    };

    /**
     * Bound through the validTime attribute; validTo and System.currentTimeMillis are both in
     * milliseconds, so diff is the time left in milliseconds.
     */
    @BindingAdapter("validTime")
    public static void setupValidTime(TextView textView, long validTo) {
        Context context = textView.getContext();
        long diff = validTo - System.currentTimeMillis();
        // More than one day left: show the date, otherwise the remaining time
        if (diff > 86400000L) {
            // Example: with 3 days left diff is 259,200,000, above 86,400,000, so the date from
            // DateUtils.getStringFromLong is placed into the trp_flight_date_expired_value string.
            textView.setText(String.format(
                    context.getString(R.string.trp_flight_date_expired_value),
                    DateUtils.getStringFromLong(validTo, decoder.decode(9668))));
        } else if (diff > 0) {
            // Example: with 2 hours left diff is 7,200,000, so DateUtils.getTimeHolding receives
            // that span; exactly 86,400,000 also lands here because the first test is strictly
            // greater.
            textView.setText(String.format(
                    context.getString(R.string.trp_flight_promo_expired_title),
                    DateUtils.getTimeHolding(diff)));
        } else {
            // A diff of zero or below means validTo is now or already past, which includes the 0
            // that a missing validTo leaves.
            textView.setText(R.string.trp_flight_promo_expired);
        }
    }

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("campaign")
    private String campaign;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("slot")
    private Long slot;
    @Expose
    @SerializedName("used")
    private Long used;
    @Expose
    @SerializedName("validFrom")
    private Long validFrom;
    /**
     * Primitive, unlike the other numbers, so a missing JSON value becomes 0 and the parcel stores
     * it without a presence byte.
     */
    @Expose
    @SerializedName("validTo")
    private long validTo;
    @Expose
    @SerializedName("value")
    private Double value;
    @Expose
    @SerializedName("valueType")
    private Long valueType;
    @Expose
    @SerializedName("maxAmount")
    private Double maxAmount;
    @Expose
    @SerializedName("promoCodeId")
    private Long promoCodeId;

    public PromoData() {
    }

    /**
     * Mirrors writeToParcel: the four strings first, then each nullable number behind a byte where
     * 0 means null and no value follows, with validTo read as a bare long between validFrom and
     * value.
     */
    public PromoData(Parcel in) {
        message = in.readString();
        status = in.readString();
        campaign = in.readString();
        code = in.readString();
        if (in.readByte() == 0) {
            slot = null;
        } else {
            slot = in.readLong();
        }
        if (in.readByte() == 0) {
            used = null;
        } else {
            used = in.readLong();
        }
        if (in.readByte() == 0) {
            validFrom = null;
        } else {
            validFrom = in.readLong();
        }
        validTo = in.readLong();
        if (in.readByte() == 0) {
            value = null;
        } else {
            value = in.readDouble();
        }
        if (in.readByte() == 0) {
            valueType = null;
        } else {
            valueType = in.readLong();
        }
        if (in.readByte() == 0) {
            maxAmount = null;
        } else {
            maxAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            promoCodeId = null;
        } else {
            promoCodeId = in.readLong();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: slot null and used 5 are written as byte 0, then byte 1 and long 5; any change to
     * this order must also be made in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(status);
        dest.writeString(campaign);
        dest.writeString(code);
        if (slot == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(slot);
        }
        if (used == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(used);
        }
        if (validFrom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(validFrom);
        }
        dest.writeLong(validTo);
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(value);
        }
        if (valueType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(valueType);
        }
        if (maxAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(maxAmount);
        }
        if (promoCodeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(promoCodeId);
        }
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCode() {
        return code;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public String getMessage() {
        return message;
    }

    public Long getPromoCodeId() {
        return promoCodeId;
    }

    public Long getSlot() {
        return slot;
    }

    public String getStatus() {
        return status;
    }

    public Long getUsed() {
        return used;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public Double getValue() {
        return value;
    }

    public Long getValueType() {
        return valueType;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPromoCodeId(Long promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setSlot(Long slot) {
        this.slot = slot;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsed(Long used) {
        this.used = used;
    }

    public void setValidFrom(Long validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * Unboxes into the primitive validTo, so passing null throws NullPointerException.
     */
    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setValueType(Long valueType) {
        this.valueType = valueType;
    }

}
