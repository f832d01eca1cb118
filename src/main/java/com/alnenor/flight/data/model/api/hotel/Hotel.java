/*
 * Holds one hotel entry read from JSON by Gson, with each field filled from the key named in its
 * @SerializedName annotation, and lets the entry travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor form a pair that must handle fields in the same order
 * and with the same encoding, because a Parcel stores no field names. CREATOR is how Android
 * reaches that constructor. Nullable numbers go into the parcel as a presence byte followed by the
 * value, nested objects use their own Parcelable code, and the tags list is not carried in the
 * parcel at all.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Numeric fields are boxed types, so a key missing from the JSON stays null instead of becoming
 * zero, and the parcel code keeps that null distinct from a real zero.
 */
public class Hotel implements Parcelable {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("basePrice")
    @Expose
    private Long basePrice;
    /**
     * Stays null when the response omits the key. writeTypedList and createTypedArrayList carry a
     * null list through the parcel as null, and each element is written with BestAgencyPrice's own
     * Parcelable code.
     */
    @SerializedName("bestAgencyPrices")
    @Expose
    private List<BestAgencyPrice> bestAgencyPrices = null;
    @SerializedName("bonusPoint")
    @Expose
    private Long bonusPoint;
    @SerializedName("distanceToSearchLocation")
    @Expose
    private Double distanceToSearchLocation;
    @SerializedName("features")
    @Expose
    private Features features;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Integer rather than Long, so the parcel code uses writeInt and readInt for it, and changing
     * the type means changing both sides. It has no setter, so only Gson and the Parcel
     * constructor assign it.
     */
    @SerializedName("includeBreakfast")
    @Expose
    private Integer includeBreakfast;
    /**
     * Has three states (null, true and false), which the parcel packs into a single byte rather
     * than a presence byte plus a value.
     */
    @SerializedName("isFavoriteHotel")
    @Expose
    private Boolean isFavoriteHotel;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("minPrice")
    @Expose
    private Long minPrice;
    @SerializedName("minPriceWithoutBookerMarkup")
    @Expose
    private Long minPriceWithoutBookerMarkup;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("numberOfAgencies")
    @Expose
    private Long numberOfAgencies;
    @SerializedName("numberOfRemainingRooms")
    @Expose
    private Long numberOfRemainingRooms;
    @SerializedName("numberOfReviews")
    @Expose
    private Long numberOfReviews;
    @SerializedName("overallScore")
    @Expose
    private Long overallScore;
    @SerializedName("promotionInfo")
    @Expose
    private PromotionInfo promotionInfo;
    @SerializedName("ratingLevel")
    @Expose
    private Long ratingLevel;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("starNumber")
    @Expose
    private Long starNumber;
    /**
     * The element type is Object, so Gson fills the list with generic values. The list is never
     * written to the parcel, so a Hotel rebuilt from a Parcel has tags set to null.
     */
    @SerializedName("tags")
    @Expose
    private List<Object> tags = null;
    @SerializedName("type")
    @Expose
    private Long type;

    public String getAddress() {
        return address;
    }

    public Long getBasePrice() {
        return basePrice;
    }

    public List<BestAgencyPrice> getBestAgencyPrices() {
        return bestAgencyPrices;
    }

    public Long getBonusPoint() {
        return bonusPoint;
    }

    public Double getDistanceToSearchLocation() {
        return distanceToSearchLocation;
    }

    public Features getFeatures() {
        return features;
    }

    public Long getId() {
        return id;
    }

    public Integer getIncludeBreakfast() {
        return includeBreakfast;
    }

    public Boolean getIsFavoriteHotel() {
        return isFavoriteHotel;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getMinPrice() {
        return minPrice;
    }

    public Long getMinPriceWithoutBookerMarkup() {
        return minPriceWithoutBookerMarkup;
    }

    public String getName() {
        return name;
    }

    public Long getNumberOfAgencies() {
        return numberOfAgencies;
    }

    public Long getNumberOfRemainingRooms() {
        return numberOfRemainingRooms;
    }

    public Long getNumberOfReviews() {
        return numberOfReviews;
    }

    public Long getOverallScore() {
        return overallScore;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public Long getRatingLevel() {
        return ratingLevel;
    }

    public String getSlug() {
        return slug;
    }

    public Long getStarNumber() {
        return starNumber;
    }

    public List<Object> getTags() {
        return tags;
    }

    public Long getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBasePrice(Long basePrice) {
        this.basePrice = basePrice;
    }

    public void setBestAgencyPrices(List<BestAgencyPrice> bestAgencyPrices) {
        this.bestAgencyPrices = bestAgencyPrices;
    }

    public void setBonusPoint(Long bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setDistanceToSearchLocation(Double distanceToSearchLocation) {
        this.distanceToSearchLocation = distanceToSearchLocation;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFavoriteHotel(Boolean isFavoriteHotel) {
        this.isFavoriteHotel = isFavoriteHotel;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPriceWithoutBookerMarkup(Long minPriceWithoutBookerMarkup) {
        this.minPriceWithoutBookerMarkup = minPriceWithoutBookerMarkup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfAgencies(Long numberOfAgencies) {
        this.numberOfAgencies = numberOfAgencies;
    }

    public void setNumberOfRemainingRooms(Long numberOfRemainingRooms) {
        this.numberOfRemainingRooms = numberOfRemainingRooms;
    }

    public void setNumberOfReviews(Long numberOfReviews) {
        this.numberOfReviews = numberOfReviews;
    }

    public void setOverallScore(Long overallScore) {
        this.overallScore = overallScore;
    }

    public void setRatingLevel(Long ratingLevel) {
        this.ratingLevel = ratingLevel;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStarNumber(Long starNumber) {
        this.starNumber = starNumber;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public void setType(Long type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this value reports.
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a write without the matching read shifts every later value. Each
     * nullable number is written as byte 0 for null, or as byte 1 followed by the value. For
     * example, id 42 with numberOfRemainingRooms null gives byte 1, long 42, byte 0, and then the
     * includeBreakfast marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (this.numberOfRemainingRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(numberOfRemainingRooms);
        }
        if (this.includeBreakfast == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(includeBreakfast);
        }
        // Strings need no marker byte because writeString records null itself, and readString
        // returns it as null.
        dest.writeString(this.slug);
        dest.writeString(this.name);
        if (this.starNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(starNumber);
        }
        if (this.type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(type);
        }
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        if (this.overallScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(overallScore);
        }
        if (this.ratingLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ratingLevel);
        }
        dest.writeString(this.address);
        if (this.numberOfReviews == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(numberOfReviews);
        }
        dest.writeString(this.logo);
        // A null list is written as a length of -1 and comes back as null. Otherwise each
        // BestAgencyPrice is written through its own writeToParcel.
        dest.writeTypedList(this.bestAgencyPrices);
        // Each nested object is written together with its class name so the reader can find the
        // right CREATOR. A null here is allowed and reads back as null.
        dest.writeParcelable(this.promotionInfo, flags);
        dest.writeParcelable(this.features, flags);
        if (this.distanceToSearchLocation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distanceToSearchLocation);
        }
        if (this.numberOfAgencies == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(numberOfAgencies);
        }
        if (this.minPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(minPrice);
        }
        if (this.minPriceWithoutBookerMarkup == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(minPriceWithoutBookerMarkup);
        }
        if (this.bonusPoint == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bonusPoint);
        }
        if (this.basePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(basePrice);
        }
        // Packs the three states into one byte: null becomes 0, true becomes 1 and false becomes
        // 2, so that 0 alone means absent.
        dest.writeByte((byte) (this.isFavoriteHotel == null ? 0 : this.isFavoriteHotel ? 1 : 2));
    }

    /**
     * Used when building a Hotel in code. Gson can also use this constructor to create instances
     * before filling the fields.
     */
    public Hotel() {
    }

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it. For each nullable number, a
     * marker byte of 0 leaves the field null, and any other value reads the following long, int or
     * double.
     */
    public Hotel(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.numberOfRemainingRooms = null;
        } else {
            this.numberOfRemainingRooms = in.readLong();
        }
        if (in.readByte() == 0) {
            this.includeBreakfast = null;
        } else {
            this.includeBreakfast = in.readInt();
        }
        this.slug = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.starNumber = null;
        } else {
            this.starNumber = in.readLong();
        }
        if (in.readByte() == 0) {
            this.type = null;
        } else {
            this.type = in.readLong();
        }
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.overallScore = null;
        } else {
            this.overallScore = in.readLong();
        }
        if (in.readByte() == 0) {
            this.ratingLevel = null;
        } else {
            this.ratingLevel = in.readLong();
        }
        this.address = in.readString();
        if (in.readByte() == 0) {
            this.numberOfReviews = null;
        } else {
            this.numberOfReviews = in.readLong();
        }
        this.logo = in.readString();
        // Builds each element with BestAgencyPrice.CREATOR. A stored length of -1 yields null
        // rather than an empty list.
        this.bestAgencyPrices = in.createTypedArrayList(BestAgencyPrice.CREATOR);
        // The class loader lets the stored class name resolve to the app's PromotionInfo class.
        // The same applies to Features on the next line.
        this.promotionInfo = in.readParcelable(PromotionInfo.class.getClassLoader());
        this.features = in.readParcelable(Features.class.getClassLoader());
        if (in.readByte() == 0) {
            this.distanceToSearchLocation = null;
        } else {
            this.distanceToSearchLocation = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.numberOfAgencies = null;
        } else {
            this.numberOfAgencies = in.readLong();
        }
        if (in.readByte() == 0) {
            this.minPrice = null;
        } else {
            this.minPrice = in.readLong();
        }
        if (in.readByte() == 0) {
            this.minPriceWithoutBookerMarkup = null;
        } else {
            this.minPriceWithoutBookerMarkup = in.readLong();
        }
        if (in.readByte() == 0) {
            this.bonusPoint = null;
        } else {
            this.bonusPoint = in.readLong();
        }
        if (in.readByte() == 0) {
            this.basePrice = null;
        } else {
            this.basePrice = in.readLong();
        }
        byte tmpIsFavoriteHotel = in.readByte();
        // Decodes the byte from writeToParcel. 0 gives null, 1 gives true, and 2 (or any other
        // non-zero value) gives false.
        this.isFavoriteHotel = tmpIsFavoriteHotel == 0 ? null : tmpIsFavoriteHotel == 1;
    }

    /**
     * Android finds this public static field by name to rebuild a Hotel from a Parcel, for example
     * when one is passed in an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<Hotel> CREATOR = new Parcelable.Creator<Hotel>() {
        @Override
        public Hotel createFromParcel(Parcel source) {
            return new Hotel(source);
        }

        @Override
        public Hotel[] newArray(int size) {
            return new Hotel[size];
        }
    };
}
