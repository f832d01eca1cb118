/*
 * Holds one agency's price offer for a hotel. Gson fills it from the JSON keys named in each
 * @SerializedName, and as a Parcelable it can be passed between Android components. writeToParcel
 * and the Parcel constructor are a matched pair and must handle the same values in the same order.
 * Each nullable Long is written as a presence byte followed by the value, each Boolean as one
 * three-state byte, and the nested PromotionInfo goes last. The four Object-typed fields are not
 * written, so a copy rebuilt from a Parcel has them null.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BestAgencyPrice implements Parcelable {

    @SerializedName("agencyId")
    @Expose
    private Long agencyId;
    @SerializedName("agencyName")
    @Expose
    private String agencyName;
    @SerializedName("agencyLogo")
    @Expose
    private String agencyLogo;
    @SerializedName("isAlnenorPartner")
    @Expose
    private Boolean isAlnenorPartner;
    @SerializedName("originalMinPriceWithOnlyBookerMarkup")
    @Expose
    private Long originalMinPriceWithOnlyBookerMarkup;
    @SerializedName("minPrice")
    @Expose
    private Long minPrice;
    @SerializedName("basePrice")
    @Expose
    private Long basePrice;
    @SerializedName("numberOfRemainingRooms")
    @Expose
    private Long numberOfRemainingRooms;
    @SerializedName("minPriceWithoutBookerMarkup")
    @Expose
    private Long minPriceWithoutBookerMarkup;
    @SerializedName("roomTypeId")
    @Expose
    private Long roomTypeId;
    @SerializedName("freeCancellation")
    @Expose
    private Boolean freeCancellation;
    @SerializedName("promotionInfo")
    @Expose
    private PromotionInfo promotionInfo;
    @SerializedName("breakfastIncluded")
    @Expose
    private Boolean breakfastIncluded;
    /**
     * Because this is declared as Object, Gson stores whatever JSON shape arrives here: a map, a
     * list, a string, a boolean, or a number as a Double. Readers must check the type before using
     * it.
     */
    @SerializedName("originalMinPrice")
    @Expose
    private Object originalMinPrice;
    @SerializedName("buySignal")
    @Expose
    private Object buySignal;
    @SerializedName("roomTitle")
    @Expose
    private Object roomTitle;
    @SerializedName("cancellationPolicies")
    @Expose
    private Object cancellationPolicies;
    @SerializedName("bonusPoint")
    @Expose
    private Long bonusPoint;

    /**
     * Getters and setters read and assign the field directly, with no null checks. A value absent
     * from the JSON reaches callers as null.
     */
    public Long getAgencyId() {
        return agencyId;
    }

    public String getAgencyLogo() {
        return agencyLogo;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public Long getBasePrice() {
        return basePrice;
    }

    public Long getBonusPoint() {
        return bonusPoint;
    }

    public Boolean getBreakfastIncluded() {
        return breakfastIncluded;
    }

    public Object getBuySignal() {
        return buySignal;
    }

    public Object getCancellationPolicies() {
        return cancellationPolicies;
    }

    public Boolean getFreeCancellation() {
        return freeCancellation;
    }

    public Boolean getIsAlnenorPartner() {
        return isAlnenorPartner;
    }

    public Long getMinPrice() {
        return minPrice;
    }

    public Long getMinPriceWithoutBookerMarkup() {
        return minPriceWithoutBookerMarkup;
    }

    public Long getNumberOfRemainingRooms() {
        return numberOfRemainingRooms;
    }

    public Object getOriginalMinPrice() {
        return originalMinPrice;
    }

    public Long getOriginalMinPriceWithOnlyBookerMarkup() {
        return originalMinPriceWithOnlyBookerMarkup;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public Object getRoomTitle() {
        return roomTitle;
    }

    public Long getRoomTypeId() {
        return roomTypeId;
    }

    public void setAgencyId(Long agencyId) {
        this.agencyId = agencyId;
    }

    public void setAgencyLogo(String agencyLogo) {
        this.agencyLogo = agencyLogo;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setBasePrice(Long basePrice) {
        this.basePrice = basePrice;
    }

    public void setBonusPoint(Long bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setBreakfastIncluded(Boolean breakfastIncluded) {
        this.breakfastIncluded = breakfastIncluded;
    }

    public void setBuySignal(Object buySignal) {
        this.buySignal = buySignal;
    }

    public void setCancellationPolicies(Object cancellationPolicies) {
        this.cancellationPolicies = cancellationPolicies;
    }

    public void setFreeCancellation(Boolean freeCancellation) {
        this.freeCancellation = freeCancellation;
    }

    public void setIsAlnenorPartner(Boolean isAlnenorPartner) {
        this.isAlnenorPartner = isAlnenorPartner;
    }

    public void setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPriceWithoutBookerMarkup(Long minPriceWithoutBookerMarkup) {
        this.minPriceWithoutBookerMarkup = minPriceWithoutBookerMarkup;
    }

    public void setNumberOfRemainingRooms(Long numberOfRemainingRooms) {
        this.numberOfRemainingRooms = numberOfRemainingRooms;
    }

    public void setOriginalMinPrice(Object originalMinPrice) {
        this.originalMinPrice = originalMinPrice;
    }

    public void setOriginalMinPriceWithOnlyBookerMarkup(Long originalMinPriceWithOnlyBookerMarkup) {
        this.originalMinPriceWithOnlyBookerMarkup = originalMinPriceWithOnlyBookerMarkup;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setRoomTitle(Object roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setRoomTypeId(Long roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    /**
     * No-arg constructor for building an instance by hand. Gson can also use it to create the
     * object before filling its fields.
     */
    public BestAgencyPrice() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nullable Long encoding. A flag byte of 0 means null and nothing follows; 1 means a long
        // follows. For agencyId = 42 the parcel gets byte 1 then long 42; for null it gets only
        // byte 0.
        if (this.agencyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(agencyId);
        }
        parcel.writeString(this.agencyName);
        parcel.writeString(this.agencyLogo);
        // Boolean encoding in a single byte: 0 for null, 1 for true, 2 for false. The reader maps
        // 0 to null and any other byte to whether it equals 1.
        parcel.writeByte((byte) (this.isAlnenorPartner == null ? 0 : this.isAlnenorPartner ? 1 : 2));
        if (this.originalMinPriceWithOnlyBookerMarkup == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(originalMinPriceWithOnlyBookerMarkup);
        }

        if (this.minPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(minPrice);
        }

        if (this.basePrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(basePrice);
        }

        if (this.numberOfRemainingRooms == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(numberOfRemainingRooms);
        }

        if (this.minPriceWithoutBookerMarkup == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(minPriceWithoutBookerMarkup);
        }

        if (this.roomTypeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(roomTypeId);
        }

        // Uses the same three-state byte as isAlnenorPartner. freeCancellation is written first
        // and then breakfastIncluded, and the constructor reads them in that order.
        parcel.writeByte((byte) (this.freeCancellation == null ? 0 : this.freeCancellation ? 1 : 2));
        parcel.writeByte((byte) (this.breakfastIncluded == null ? 0 : this.breakfastIncluded ? 1 : 2));

        if (this.bonusPoint == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(bonusPoint);
        }

        // Written last, using the caller's flags. A null promotionInfo is recorded as absent and
        // read back as null.
        parcel.writeParcelable(this.promotionInfo, i);

    }

    /**
     * Rebuilds an instance by reading exactly what writeToParcel wrote, in the same order. Adding,
     * removing or reordering a field on only one side shifts every later read and garbles the rest
     * of the object.
     */
    public BestAgencyPrice(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.agencyId = null;
        } else {
            this.agencyId = parcel.readLong();
        }
        this.agencyName = parcel.readString();
        this.agencyLogo = parcel.readString();
        byte tmpIsAlnenorPartner = parcel.readByte();
        // Byte 2 gives false because it is not 1, and byte 0 gives null, so all three written
        // states round-trip.
        this.isAlnenorPartner = tmpIsAlnenorPartner == 0 ? null : tmpIsAlnenorPartner == 1;

        if (parcel.readByte() == 0) {
            this.originalMinPriceWithOnlyBookerMarkup = null;
        } else {
            this.originalMinPriceWithOnlyBookerMarkup = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.minPrice = null;
        } else {
            this.minPrice = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.basePrice = null;
        } else {
            this.basePrice = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.numberOfRemainingRooms = null;
        } else {
            this.numberOfRemainingRooms = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.minPriceWithoutBookerMarkup = null;
        } else {
            this.minPriceWithoutBookerMarkup = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.roomTypeId = null;
        } else {
            this.roomTypeId = parcel.readLong();
        }
        byte tmpFreeCancellation = parcel.readByte();
        this.freeCancellation = tmpFreeCancellation == 0 ? null : tmpFreeCancellation == 1;
        byte tmpBreakfastIncluded = parcel.readByte();
        this.breakfastIncluded = tmpBreakfastIncluded == 0 ? null : tmpBreakfastIncluded == 1;
        if (parcel.readByte() == 0) {
            this.bonusPoint = null;
        } else {
            this.bonusPoint = parcel.readLong();
        }
        // The PromotionInfo class loader is passed so the nested object's class can be resolved
        // while unparceling.
        this.promotionInfo = parcel.readParcelable(PromotionInfo.class.getClassLoader());
    }

    /**
     * Static Creator that the Parcelable framework looks up to rebuild instances from a Parcel and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<BestAgencyPrice> CREATOR = new Parcelable.Creator<BestAgencyPrice>() {

        @Override
        public BestAgencyPrice createFromParcel(Parcel parcel) {
            return new BestAgencyPrice(parcel);
        }

        @Override
        public BestAgencyPrice[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new BestAgencyPrice[size];
        }
    };

}
