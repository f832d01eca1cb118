/*
 * Holds the search parameters echoed in a ticket-detail reply and makes them Parcelable: route
 * airports, dates as plain strings, currency, passenger counts, a one-way flag, an id and a
 * hashcode value. Nullable numbers are written with a presence byte and the Boolean with a
 * three-state byte. The Parcel constructor must read them in the same order writeToParcel writes
 * them. Dates and airports are kept exactly as received, and nothing here parses or validates
 * them.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetailSearchResponse implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("fromAirport")
    private String fromAirport;

    @Expose
    @SerializedName("toAirport")
    private String toAirport;

    @Expose
    @SerializedName("departDate")
    private String departDate;

    @Expose
    @SerializedName("returnDate")
    private String returnDate;

    @Expose
    @SerializedName("numAdults")
    private Integer numAdults;

    @Expose
    @SerializedName("numChildren")
    private Integer numChildren;

    @Expose
    @SerializedName("numInfants")
    private Integer numInfants;

    /**
     * Boxed so that a missing key stays null. Its accessors are named getOneDirection and
     * setOneDirection, without the "is".
     */
    @Expose
    @SerializedName("isOneDirection")
    private Boolean isOneDirection;

    /**
     * A value taken from the JSON key "hashcode". The class does not override Object.hashCode, so
     * equality and hashing stay by identity.
     */
    @Expose
    @SerializedName("hashcode")
    private Long hashcode;

    /**
     * Android finds this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<TicketDetailSearchResponse> CREATOR = new Creator<TicketDetailSearchResponse>() {
        @Override
        public TicketDetailSearchResponse createFromParcel(Parcel in) {
            return new TicketDetailSearchResponse(in);
        }

        @Override
        public TicketDetailSearchResponse[] newArray(int size) {
            return new TicketDetailSearchResponse[size];
        }
    };

    /**
     * Mirrors writeToParcel: id, then five Strings, three counts, the flag, and finally hashcode.
     * For example, numAdults 2 with numChildren missing is read as byte 1, int 2, then a lone 0,
     * which gives numAdults 2 and numChildren null.
     */
    public TicketDetailSearchResponse(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        currency = in.readString();
        fromAirport = in.readString();
        toAirport = in.readString();
        departDate = in.readString();
        returnDate = in.readString();
        if (in.readByte() == 0) {
            numAdults = null;
        } else {
            numAdults = in.readInt();
        }
        if (in.readByte() == 0) {
            numChildren = null;
        } else {
            numChildren = in.readInt();
        }
        if (in.readByte() == 0) {
            numInfants = null;
        } else {
            numInfants = in.readInt();
        }
        // 0 means null, 1 means true, and any other byte (2 from writeToParcel) means false.
        byte tmpIsOneDirection = in.readByte();
        isOneDirection = tmpIsOneDirection == 0 ? null : tmpIsOneDirection == 1;
        if (in.readByte() == 0) {
            hashcode = null;
        } else {
            hashcode = in.readLong();
        }
    }

    /**
     * Empty constructor for building an instance through setters or by Gson, with every field
     * starting null.
     */
    public TicketDetailSearchResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(currency);
        parcel.writeString(fromAirport);
        parcel.writeString(toAirport);
        parcel.writeString(departDate);
        parcel.writeString(returnDate);
        if (numAdults == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(numAdults);
        }
        if (numChildren == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(numChildren);
        }
        if (numInfants == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(numInfants);
        }
        // Writes 0 for null, 1 for true and 2 for false.
        parcel.writeByte((byte) (isOneDirection == null ? 0 : isOneDirection ? 1 : 2));
        // The hashcode value is written last, so any new field must go at the same position in
        // both this method and the constructor to keep the formats in step.
        if (hashcode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(hashcode);
        }
    }

    public String getCurrency() {
        return currency;
    }

    public String getDepartDate() {
        return departDate;
    }

    public String getFromAirport() {
        return fromAirport;
    }

    public Long getHashcode() {
        return hashcode;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNumAdults() {
        return numAdults;
    }

    public Integer getNumChildren() {
        return numChildren;
    }

    public Integer getNumInfants() {
        return numInfants;
    }

    /**
     * Returns the raw Boolean, which may be null, so unboxing it straight into a boolean needs a
     * null check first.
     */
    public Boolean getOneDirection() {
        return isOneDirection;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getToAirport() {
        return toAirport;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public void setFromAirport(String fromAirport) {
        this.fromAirport = fromAirport;
    }

    public void setHashcode(Long hashcode) {
        this.hashcode = hashcode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumAdults(Integer numAdults) {
        this.numAdults = numAdults;
    }

    public void setNumChildren(Integer numChildren) {
        this.numChildren = numChildren;
    }

    public void setNumInfants(Integer numInfants) {
        this.numInfants = numInfants;
    }

    public void setOneDirection(Boolean oneDirection) {
        isOneDirection = oneDirection;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setToAirport(String toAirport) {
        this.toAirport = toAirport;
    }
}
