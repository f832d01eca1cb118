/*
 * Describes a hotel search as carried in JSON: location and province ids, check-in and check-out
 * strings, guest and room counts, paging values and an optional hotel id. Gson maps each field by
 * its annotated key. The class is Parcelable so that HotelSuggest can write it into a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order. Nullable numbers use a
 * presence byte, strings rely on writeString's own null handling, and childrenAges is not carried
 * in the parcel.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchOptions implements Parcelable {

    @SerializedName("locationId")
    @Expose
    private Long locationId;
    @SerializedName("provinceId")
    @Expose
    private Long provinceId;
    /**
     * Kept as raw strings, together with checkOut. The class neither parses nor checks them, so
     * their format is whatever the JSON supplied.
     */
    @SerializedName("checkIn")
    @Expose
    private String checkIn;
    @SerializedName("checkOut")
    @Expose
    private String checkOut;
    @SerializedName("adults")
    @Expose
    private Long adults;
    @SerializedName("children")
    @Expose
    private Long children;
    /**
     * The element type is Object, so Gson yields generic values, with JSON numbers arriving as
     * Double. This list is not written to the parcel, so a copy rebuilt from a Parcel has it set
     * to null.
     */
    @SerializedName("childrenAges")
    @Expose
    private List<Object> childrenAges = null;
    @SerializedName("numRooms")
    @Expose
    private Long numRooms;
    /**
     * pageOffset and pageSize are boxed Longs, unlike the int fields in
     * HotelRecommendationRequest.Page, so a missing key stays null instead of becoming 0.
     */
    @SerializedName("pageOffset")
    @Expose
    private Long pageOffset;
    @SerializedName("pageSize")
    @Expose
    private Long pageSize;
    @SerializedName("hotelId")
    @Expose
    private Long hotelId;

    public Long getAdults() {
        return adults;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public Long getChildren() {
        return children;
    }

    public List<Object> getChildrenAges() {
        return childrenAges;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public Long getLocationId() {
        return locationId;
    }

    public Long getNumRooms() {
        return numRooms;
    }

    public Long getPageOffset() {
        return pageOffset;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setAdults(Long adults) {
        this.adults = adults;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public void setChildren(Long children) {
        this.children = children;
    }

    public void setChildrenAges(List<Object> childrenAges) {
        this.childrenAges = childrenAges;
    }

    public void setHotelId(Long hotelId) {
        this.hotelId = hotelId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public void setNumRooms(Long numRooms) {
        this.numRooms = numRooms;
    }

    public void setPageOffset(Long pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.locationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(locationId);
        }
        if (this.provinceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(provinceId);
        }
        // No marker byte here, because writeString stores a null string itself.
        dest.writeString(this.checkIn);
        dest.writeString(this.checkOut);
        if (this.adults == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(adults);
        }
        if (this.children == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(children);
        }
        if (this.numRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(numRooms);
        }
        if (this.pageOffset == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pageOffset);
        }
        if (this.pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pageSize);
        }
        // hotelId is the last field written. Any field added after it needs a matching read at the
        // end of the Parcel constructor.
        if (this.hotelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(hotelId);
        }
    }

    public SearchOptions() {
    }

    /**
     * Reads in the same order as writeToParcel. Reading a long where a marker byte was written, or
     * the reverse, would shift every later field.
     */
    public SearchOptions(Parcel in) {
        if (in.readByte() == 0) {
            this.locationId = null;
        } else {
            this.locationId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.provinceId = null;
        } else {
            this.provinceId = in.readLong();
        }
        this.checkIn = in.readString();
        this.checkOut = in.readString();
        if (in.readByte() == 0) {
            this.adults = null;
        } else {
            this.adults = in.readLong();
        }
        if (in.readByte() == 0) {
            this.children = null;
        } else {
            this.children = in.readLong();
        }
        if (in.readByte() == 0) {
            this.numRooms = null;
        } else {
            this.numRooms = in.readLong();
        }
        if (in.readByte() == 0) {
            this.pageOffset = null;
        } else {
            this.pageOffset = in.readLong();
        }
        if (in.readByte() == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = in.readLong();
        }
        if (in.readByte() == 0) {
            this.hotelId = null;
        } else {
            this.hotelId = in.readLong();
        }
    }

    /**
     * readParcelable in HotelSuggest reaches this field through the class name stored in the
     * parcel, and uses it to rebuild the object.
     */
    public static final Parcelable.Creator<SearchOptions> CREATOR = new Parcelable.Creator<SearchOptions>() {
        @Override
        public SearchOptions createFromParcel(Parcel source) {
            return new SearchOptions(source);
        }

        @Override
        public SearchOptions[] newArray(int size) {
            return new SearchOptions[size];
        }
    };
}
