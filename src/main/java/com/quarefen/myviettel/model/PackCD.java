/*
 * Describes a package offer that is filled from JSON by Gson and passed between Android components
 * as a Parcelable. Similar keys in two spellings, such as "reg_confirm" and "regConfirm", land in
 * separate fields. Which getter holds data therefore depends on the keys the response carries.
 * writeToParcel and the Parcel constructor must treat every field in exactly the same order and
 * type, including the four UI flags at the end. The nested Cdt type does the same for each entry
 * of the "cdt" list, writing a presence byte before every nullable Integer.
 */
package com.quarefen.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackCD implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    /**
     * "short_desc" and "shortDesc" are distinct keys feeding distinct fields, read through
     * getShort_desc and getShortDesc respectively.
     */
    @SerializedName("short_desc")
    private String short_desc;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("offerDescription")
    private String offerDescription;
    @SerializedName("shortDesc")
    private String shortDesc;
    @SerializedName("content")
    private String content;
    @SerializedName("download_speed")
    private String download_speed;
    @SerializedName("price")
    private String price;
    @SerializedName("promotion_price")
    private String promotionPrice;
    @SerializedName("reg_confirm")
    private String regConfirm;

    /**
     * This group reads camelCase keys and is kept apart from the snake_case fields above. For
     * example, "promotion_price" fills promotionPrice, while "promotionPrice" fills
     * cdPromotionPrice.
     */
    @SerializedName("downloadSpeed")
    private String cdDownloadSpeed;
    @SerializedName("listingPrice")
    private String cdListingPrice;
    @SerializedName("promotionPrice")
    private String cdPromotionPrice;
    @SerializedName("discountPrice")
    private String discountPrice;
    @SerializedName("regConfirm")
    private String cdRegConfirm;

    @SerializedName("unreg_confirm")
    private String unregConfirm;
    /**
     * Primitive ints, so an absent key leaves 0.
     */
    @SerializedName("is_reg")
    private int isReg;
    @SerializedName("is_frozen")
    private int isFrozen;
    @SerializedName("type_index")
    private String typeIndex;
    @SerializedName("image")
    private String image;
    @SerializedName("banner_url")
    private String bannerUrl;
    @SerializedName("addDeviceFee")
    private int addDeviceFee;
    /**
     * List of Cdt entries, carried across a Parcel as a typed list and exposed through getCdt.
     */
    @Expose
    @SerializedName("cdt")
    private List<Cdt> cdt;


    private int icon;
    private int selectIcon;
    private boolean selected;
    private boolean viewMore;

    public int getAddDeviceFee() {
        return addDeviceFee;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCdDownloadSpeed() {
        return cdDownloadSpeed;
    }

    public String getCdListingPrice() {
        return cdListingPrice;
    }

    public String getCdPromotionPrice() {
        return cdPromotionPrice;
    }

    public String getCdRegConfirm() {
        return cdRegConfirm;
    }

    public List<Cdt> getCdt() {
        // On first call with no parsed or unparceled list, creates an empty list and stores it.
        // Later calls then return the same list, and anything a caller adds to it is kept.
        if (cdt == null) {
            cdt = new ArrayList<>();
        }
        return cdt;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDownload_speed() {
        return download_speed;
    }

    public int getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public int getIsFrozen() {
        return isFrozen;
    }

    public int getIsReg() {
        return isReg;
    }

    public String getName() {
        return name;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getPromotionPrice() {
        // Only the snake_case promotion price gets a "" fallback; getCdPromotionPrice and the
        // other string getters may return null.
        return promotionPrice == null ? "" : promotionPrice;
    }

    public String getRegConfirm() {
        return regConfirm;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public String getTypeIndex() {
        return typeIndex;
    }

    public String getUnregConfirm() {
        return unregConfirm;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isViewMore() {
        return viewMore;
    }

    public void setAddDeviceFee(int addDeviceFee) {
        this.addDeviceFee = addDeviceFee;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCdDownloadSpeed(String cdDownloadSpeed) {
        this.cdDownloadSpeed = cdDownloadSpeed;
    }

    public void setCdListingPrice(String cdListingPrice) {
        this.cdListingPrice = cdListingPrice;
    }

    public void setCdPromotionPrice(String cdPromotionPrice) {
        this.cdPromotionPrice = cdPromotionPrice;
    }

    public void setCdRegConfirm(String cdRegConfirm) {
        this.cdRegConfirm = cdRegConfirm;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownload_speed(String download_speed) {
        this.download_speed = download_speed;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFrozen(int isFrozen) {
        this.isFrozen = isFrozen;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setRegConfirm(String regConfirm) {
        this.regConfirm = regConfirm;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public void setTypeIndex(String typeIndex) {
        this.typeIndex = typeIndex;
    }

    public void setUnregConfirm(String unregConfirm) {
        this.unregConfirm = unregConfirm;
    }

    public void setViewMore(boolean viewMore) {
        this.viewMore = viewMore;
    }


    /**
     * No-argument constructor used for plain creation; the Parcel constructor below is the other
     * path in.
     */
    public PackCD() {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings, ints, bytes and a typed list, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The Parcel constructor reads the same fields in the
        // same sequence, so adding, removing or reordering a field means changing both places.
        // Otherwise every later field is read from the wrong position.
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.short_desc);
        dest.writeString(this.productName);
        dest.writeString(this.productCode);
        dest.writeString(this.offerDescription);
        dest.writeString(this.shortDesc);
        dest.writeString(this.content);
        dest.writeString(this.download_speed);
        dest.writeString(this.price);
        dest.writeString(this.promotionPrice);
        dest.writeString(this.regConfirm);
        dest.writeString(this.cdDownloadSpeed);
        dest.writeString(this.cdListingPrice);
        dest.writeString(this.cdPromotionPrice);
        dest.writeString(this.discountPrice);
        dest.writeString(this.cdRegConfirm);
        dest.writeString(this.unregConfirm);
        // Ints sit between strings in the sequence, so a type mismatch at either end shifts
        // everything after it.
        dest.writeInt(this.isReg);
        dest.writeInt(this.isFrozen);
        dest.writeString(this.typeIndex);
        dest.writeInt(this.addDeviceFee);
        // writeTypedList writes a count, then each Cdt through its own writeToParcel. A null list
        // is written as -1 and reads back as null, which getCdt later turns into an empty list.
        dest.writeTypedList(this.cdt);
        dest.writeString(this.image);
        dest.writeString(this.bannerUrl);
        dest.writeInt(this.icon);
        dest.writeInt(this.selectIcon);
        // Booleans go as one byte, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.viewMore ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading each field in the order writeToParcel wrote it; reached
     * through CREATOR.
     */
    public PackCD(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        this.short_desc = in.readString();
        this.productName = in.readString();
        this.productCode = in.readString();
        this.offerDescription = in.readString();
        this.shortDesc = in.readString();
        this.content = in.readString();
        this.download_speed = in.readString();
        this.price = in.readString();
        this.promotionPrice = in.readString();
        this.regConfirm = in.readString();
        this.cdDownloadSpeed = in.readString();
        this.cdListingPrice = in.readString();
        this.cdPromotionPrice = in.readString();
        this.discountPrice = in.readString();
        this.cdRegConfirm = in.readString();
        this.unregConfirm = in.readString();
        this.isReg = in.readInt();
        this.isFrozen = in.readInt();
        this.typeIndex = in.readString();
        this.addDeviceFee = in.readInt();
        // Reads the count and then each entry through Cdt.CREATOR, matching the writeTypedList
        // call in writeToParcel.
        this.cdt = in.createTypedArrayList(Cdt.CREATOR);
        this.image = in.readString();
        this.bannerUrl = in.readString();
        this.icon = in.readInt();
        this.selectIcon = in.readInt();
        this.selected = in.readByte() != 0;
        this.viewMore = in.readByte() != 0;
    }

    /**
     * Android needs this static CREATOR to rebuild PackCD objects and arrays from a Parcel.
     */
    public static final Creator<PackCD> CREATOR = new Creator<PackCD>() {
        @Override
        public PackCD createFromParcel(Parcel source) {
            return new PackCD(source);
        }

        @Override
        public PackCD[] newArray(int size) {
            return new PackCD[size];
        }
    };

    /**
     * One entry of the "cdt" list, holding a code, a description and optional amounts. The amounts
     * are boxed Integers, so an absent key stays null instead of 0. Its parcel layout differs from
     * the declaration order and is defined jointly by the constructor and writeToParcel.
     */
    public static class Cdt implements Parcelable {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("desc")
        private String desc;
        @Expose
        @SerializedName("deviceFee")
        private Integer deviceFee;
        @Expose
        @SerializedName("month")
        private Integer month;
        @Expose
        @SerializedName("prepaidValue")
        private Integer prepaidValue;
        @Expose
        @SerializedName("priceAfter")
        private Integer priceAfter;
        @Expose
        @SerializedName("promotionCode")
        private String promotionCode;
        @Expose
        @SerializedName("singleOrCombo")
        private Integer singleOrCombo;

        /**
         * Reads desc, month, code, prepaidValue, priceAfter, deviceFee, promotionCode and
         * singleOrCombo in that order, which must match writeToParcel below.
         */
        public Cdt(Parcel in) {
            desc = in.readString();
            // A 0 flag means the writer had null and no int follows; any other flag means the next
            // int is the value.
            if (in.readByte() == 0) {
                month = null;
            } else {
                month = in.readInt();
            }
            code = in.readString();
            if (in.readByte() == 0) {
                prepaidValue = null;
            } else {
                prepaidValue = in.readInt();
            }
            if (in.readByte() == 0) {
                priceAfter = null;
            } else {
                priceAfter = in.readInt();
            }
            if (in.readByte() == 0) {
                deviceFee = null;
            } else {
                deviceFee = in.readInt();
            }
            promotionCode = in.readString();
            if (in.readByte() == 0) {
                singleOrCombo = null;
            } else {
                singleOrCombo = in.readInt();
            }
        }

        /**
         * Used by PackCD's createTypedArrayList to rebuild each entry from the parcel.
         */
        public static final Creator<Cdt> CREATOR = new Creator<Cdt>() {
            @Override
            public Cdt createFromParcel(Parcel in) {
                return new Cdt(in);
            }

            @Override
            public Cdt[] newArray(int size) {
                return new Cdt[size];
            }
        };

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }


        public Integer getDeviceFee() {
            return deviceFee;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getPrepaidValue() {
            return prepaidValue;
        }

        public Integer getPriceAfter() {
            return priceAfter;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public Integer getSingleOrCombo() {
            return singleOrCombo;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDeviceFee(Integer deviceFee) {
            this.deviceFee = deviceFee;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public void setPrepaidValue(Integer prepaidValue) {
            this.prepaidValue = prepaidValue;
        }

        public void setPriceAfter(Integer priceAfter) {
            this.priceAfter = priceAfter;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public void setSingleOrCombo(Integer singleOrCombo) {
            this.singleOrCombo = singleOrCombo;
        }

        @Override
        public int describeContents() {
            // 0 because only strings, bytes and ints are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nullable Integer is preceded by a flag byte. A month of 12 is written as byte 1
            // then int 12, while a null month is written as byte 0 alone, keeping the reader
            // aligned.
            dest.writeString(desc);
            if (month == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(month);
            }
            dest.writeString(code);
            if (prepaidValue == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(prepaidValue);
            }
            if (priceAfter == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(priceAfter);
            }
            if (deviceFee == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(deviceFee);
            }
            // promotionCode goes as a plain string between the deviceFee and singleOrCombo blocks,
            // matching the constructor's read order.
            dest.writeString(promotionCode);
            if (singleOrCombo == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(singleOrCombo);
            }
        }
    }
}
