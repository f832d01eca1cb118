/*
 * Holds one fare's details as Gson parses them from JSON, using the quoted key on each field, and
 * lets the object travel between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel form a single binary format, so both must list the fields in the same order with
 * the same encoding. Nullable numbers get a presence byte, nullable Booleans get a three-state
 * byte, and Strings and typed lists rely on Parcel's own null handling. Apart from the plain
 * getters and setters, only getDetailTicketClass and hasTicketClass add logic, and both treat a
 * missing ticket class as empty.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketDetail implements Parcelable {

    /**
     * Every boxed field stays null when its JSON key is absent, which is why the parcel format
     * records null separately for each one.
     */
    @Expose
    @SerializedName("cid")
    private Long cid;

    @Expose
    @SerializedName("providerId")
    private Long providerId;

    @Expose
    @SerializedName("policy")
    private String policy;

    @Expose
    @SerializedName("freeHandBaggage")
    private Integer freeHandBaggage;

    @Expose
    @SerializedName("freeCheckedBaggage")
    private Integer freeCheckedBaggage;

    @Expose
    @SerializedName("farePrice")
    private Double farePrice;

    @Expose
    @SerializedName("priceAdults")
    private Double priceAdults;

    @Expose
    @SerializedName("priceChildren")
    private Double priceChildren;

    @Expose
    @SerializedName("priceInfants")
    private Double priceInfants;

    @Expose
    @SerializedName("priceAdultUnit")
    private Double priceAdultUnit;

    @Expose
    @SerializedName("priceChildUnit")
    private Double priceChildUnit;

    @Expose
    @SerializedName("priceInfantUnit")
    private Double priceInfantUnit;

    @Expose
    @SerializedName("ticketClassCode")
    private String ticketClassCode;

    @Expose
    @SerializedName("grandTotal")
    private Double grandTotal;

    @Expose
    @SerializedName("numStops")
    private Integer numStops;

    @Expose
    @SerializedName("holdingTime")
    private Long holdingTime;

    /**
     * A nullable Boolean, so the parcel needs three states for it rather than two.
     */
    @Expose
    @SerializedName("holdingTimeExactly")
    private Boolean holdingTimeExactly;

    @Expose
    @SerializedName("detailTicketClass")
    private String detailTicketClass;

    /**
     * A primitive int, unlike the other numeric fields, so a JSON object without this key leaves
     * it at 0, and the parcel writes it with no presence byte.
     */
    @Expose
    @SerializedName("bonusPoint")
    private int bonusPoint;

    @Expose
    @SerializedName("needPassport")
    private Boolean needPassport;

    /**
     * Mapped from the JSON key "polices", and the key string must match the server's exactly
     * whatever the field is named. Both lists hold TicketPolicy code and description pairs, so the
     * same icon adapter can render either one.
     */
    @Expose
    @SerializedName("polices")
    private List<TicketPolicy> polices;

    @Expose
    @SerializedName("facilities")
    private List<TicketPolicy> facilities;

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<TicketDetail> CREATOR = new Creator<TicketDetail>() {
        @Override
        public TicketDetail createFromParcel(Parcel in) {
            return new TicketDetail(in);
        }

        @Override
        public TicketDetail[] newArray(int size) {
            return new TicketDetail[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, moving or removing
     * one read without the matching write shifts every later value. For each nullable number, a
     * leading 0 byte means null and any other byte means a value follows. For example, bytes 1 and
     * then the long 42 give cid = 42, while a lone 0 gives null and consumes no value.
     */
    public TicketDetail(Parcel in) {
        if (in.readByte() == 0) {
            cid = null;
        } else {
            cid = in.readLong();
        }
        if (in.readByte() == 0) {
            providerId = null;
        } else {
            providerId = in.readLong();
        }
        policy = in.readString();
        if (in.readByte() == 0) {
            freeHandBaggage = null;
        } else {
            freeHandBaggage = in.readInt();
        }
        if (in.readByte() == 0) {
            freeCheckedBaggage = null;
        } else {
            freeCheckedBaggage = in.readInt();
        }
        if (in.readByte() == 0) {
            farePrice = null;
        } else {
            farePrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceAdults = null;
        } else {
            priceAdults = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceChildren = null;
        } else {
            priceChildren = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceInfants = null;
        } else {
            priceInfants = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceAdultUnit = null;
        } else {
            priceAdultUnit = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceChildUnit = null;
        } else {
            priceChildUnit = in.readDouble();
        }
        if (in.readByte() == 0) {
            priceInfantUnit = null;
        } else {
            priceInfantUnit = in.readDouble();
        }
        ticketClassCode = in.readString();
        if (in.readByte() == 0) {
            grandTotal = null;
        } else {
            grandTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            numStops = null;
        } else {
            numStops = in.readInt();
        }
        if (in.readByte() == 0) {
            holdingTime = null;
        } else {
            holdingTime = in.readLong();
        }
        // A three-state byte: 0 is null, 1 is true, and any other value is false (writeToParcel
        // uses 2 for false).
        byte tmpHoldingTimeExactly = in.readByte();
        holdingTimeExactly = tmpHoldingTimeExactly == 0 ? null : tmpHoldingTimeExactly == 1;
        detailTicketClass = in.readString();
        // No presence byte here, because bonusPoint is a primitive int.
        bonusPoint = in.readInt();
        byte tmpNeedPassport = in.readByte();
        needPassport = tmpNeedPassport == 0 ? null : tmpNeedPassport == 1;
        // createTypedArrayList rebuilds each element through TicketPolicy.CREATOR, and a list
        // written as null comes back as null rather than empty.
        polices = in.createTypedArrayList(TicketPolicy.CREATOR);
        facilities = in.createTypedArrayList(TicketPolicy.CREATOR);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBonusPoint() {
        return bonusPoint;
    }

    /**
     * Each nullable number is written as 1 followed by its value, or as a lone 0 when it is null.
     * This way null never reaches writeLong, writeInt or writeDouble, where unboxing it would
     * throw.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (cid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(cid);
        }
        if (providerId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(providerId);
        }
        // writeString encodes null itself, so Strings need no presence byte.
        parcel.writeString(policy);
        if (freeHandBaggage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(freeHandBaggage);
        }
        if (freeCheckedBaggage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(freeCheckedBaggage);
        }
        if (farePrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(farePrice);
        }
        if (priceAdults == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(priceAdults);
        }
        if (priceChildren == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(priceChildren);
        }
        if (priceInfants == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(priceInfants);
        }
        if (priceAdultUnit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(priceAdultUnit);
        }
        if (priceChildUnit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(priceChildUnit);
        }
        if (priceInfantUnit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(priceInfantUnit);
        }
        parcel.writeString(ticketClassCode);
        if (grandTotal == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(grandTotal);
        }
        if (numStops == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(numStops);
        }
        if (holdingTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(holdingTime);
        }
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, and the constructor maps
        // 2 back to false.
        parcel.writeByte((byte) (holdingTimeExactly == null ? 0 : holdingTimeExactly ? 1 : 2));
        parcel.writeString(detailTicketClass);
        parcel.writeInt(bonusPoint);
        parcel.writeByte((byte) (needPassport == null ? 0 : needPassport ? 1 : 2));
        // writeTypedList writes each TicketPolicy with its own writeToParcel, which matches
        // createTypedArrayList in the constructor.
        parcel.writeTypedList(polices);
        parcel.writeTypedList(facilities);
    }

    public void setBonusPoint(int bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<TicketDetail> getCREATOR() {
        return CREATOR;
    }

    public void setBonusPoint(Integer bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public Long getProviderId() {
        return providerId;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public Integer getFreeHandBaggage() {
        return freeHandBaggage;
    }

    public void setFreeHandBaggage(Integer freeHandBaggage) {
        this.freeHandBaggage = freeHandBaggage;
    }

    public Integer getFreeCheckedBaggage() {
        return freeCheckedBaggage;
    }

    public void setFreeCheckedBaggage(Integer freeCheckedBaggage) {
        this.freeCheckedBaggage = freeCheckedBaggage;
    }

    public Double getFarePrice() {
        return farePrice;
    }

    public void setFarePrice(Double farePrice) {
        this.farePrice = farePrice;
    }

    public Double getPriceAdults() {
        return priceAdults;
    }

    public void setPriceAdults(Double priceAdults) {
        this.priceAdults = priceAdults;
    }

    public Double getPriceChildren() {
        return priceChildren;
    }

    public void setPriceChildren(Double priceChildren) {
        this.priceChildren = priceChildren;
    }

    public Double getPriceInfants() {
        return priceInfants;
    }

    public void setPriceInfants(Double priceInfants) {
        this.priceInfants = priceInfants;
    }

    public Double getPriceAdultUnit() {
        return priceAdultUnit;
    }

    public void setPriceAdultUnit(Double priceAdultUnit) {
        this.priceAdultUnit = priceAdultUnit;
    }

    public Double getPriceChildUnit() {
        return priceChildUnit;
    }

    public void setPriceChildUnit(Double priceChildUnit) {
        this.priceChildUnit = priceChildUnit;
    }

    public Double getPriceInfantUnit() {
        return priceInfantUnit;
    }

    public void setPriceInfantUnit(Double priceInfantUnit) {
        this.priceInfantUnit = priceInfantUnit;
    }

    public String getTicketClassCode() {
        return ticketClassCode;
    }

    public void setTicketClassCode(String ticketClassCode) {
        this.ticketClassCode = ticketClassCode;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Integer getNumStops() {
        return numStops;
    }

    public void setNumStops(Integer numStops) {
        this.numStops = numStops;
    }

    public Long getHoldingTime() {
        return holdingTime;
    }

    public void setHoldingTime(Long holdingTime) {
        this.holdingTime = holdingTime;
    }

    public Boolean getHoldingTimeExactly() {
        return holdingTimeExactly;
    }

    public void setHoldingTimeExactly(Boolean holdingTimeExactly) {
        this.holdingTimeExactly = holdingTimeExactly;
    }

    /**
     * Returns "" instead of null so callers can bind or concatenate without a null check.
     * hasTicketClass reads the raw field instead.
     */
    public String getDetailTicketClass() {
        return detailTicketClass == null ? "" : detailTicketClass;
    }

    public void setDetailTicketClass(String detailTicketClass) {
        this.detailTicketClass = detailTicketClass;
    }

    public Boolean getNeedPassport() {
        return needPassport;
    }

    public void setNeedPassport(Boolean needPassport) {
        this.needPassport = needPassport;
    }

    public List<TicketPolicy> getPolices() {
        return polices;
    }

    public void setPolices(List<TicketPolicy> polices) {
        this.polices = polices;
    }

    public List<TicketPolicy> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<TicketPolicy> facilities) {
        this.facilities = facilities;
    }

    /**
     * False for both null and "", because TextUtils.isEmpty checks both, which agrees with
     * getDetailTicketClass returning "" in either case.
     */
    public boolean hasTicketClass() {
        return !TextUtils.isEmpty(detailTicketClass);
    }
}
