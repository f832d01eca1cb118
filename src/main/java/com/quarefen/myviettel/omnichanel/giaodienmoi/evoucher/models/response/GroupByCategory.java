/*
 * Models one category group read from JSON, where Gson fills each field from the key named in its
 * @SerializedName, and lets it travel between Android components as a Parcelable. A group holds
 * six strings and a list of HotItems. Each HotItems holds twenty-three strings and one nested
 * Brand of five strings. Parceling runs top down: the group writes its strings, then its typed
 * list, which calls each HotItems writer, which ends with its Brand. Reading mirrors this through
 * the three CREATOR objects, and each class must read its values back in exactly the order it
 * wrote them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupByCategory implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("title_page")
    private String mTitlePage;

    @SerializedName("safe_title")
    private String mSafeTitle;

    @SerializedName("icon")
    private String mIcon;

    @SerializedName("avatar")
    private String mAvatar;

    /**
     * Package-private, unlike the other fields, and parceled last with writeTypedList, so every
     * element is rebuilt on read by HotItems.CREATOR.
     */
    @SerializedName("hot_items")
    List<HotItems> mListHotItems;

    /**
     * Gives Gson a public no-argument constructor to create the instance before it sets the fields
     * by reflection; the Parcel constructor is the only other one.
     */
    public GroupByCategory() {
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSafeTitle() {
        return mSafeTitle;
    }

    public List<HotItems> getListHotItems() {
        return mListHotItems;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getTitlePage() {
        return mTitlePage;
    }

    @Override
    public int describeContents() {
        // Zero reports that no part of the parceled contents is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name. For example, swapping the first two
        // writeString calls would put the title into mId on read, with no error raised.
        dest.writeString(this.mId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mTitlePage);
        dest.writeString(this.mSafeTitle);
        dest.writeString(this.mIcon);
        dest.writeString(this.mAvatar);
        dest.writeTypedList(this.mListHotItems);
    }

    /**
     * Rebuilds a group from a Parcel filled by writeToParcel: each readString takes the next
     * string in sequence, and createTypedArrayList builds the list by passing each element to
     * HotItems.CREATOR.
     */
    public GroupByCategory(Parcel in) {
        this.mId = in.readString();
        this.mTitle = in.readString();
        this.mTitlePage = in.readString();
        this.mSafeTitle = in.readString();
        this.mIcon = in.readString();
        this.mAvatar = in.readString();
        this.mListHotItems = in.createTypedArrayList(HotItems.CREATOR);
    }

    /**
     * Android looks up this static field, which must be named CREATOR, when it unparcels a
     * GroupByCategory, for example from an Intent extra or a Bundle; newArray lets it allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<GroupByCategory> CREATOR = new Parcelable.Creator<GroupByCategory>() {
        @Override
        public GroupByCategory createFromParcel(Parcel source) {
            return new GroupByCategory(source);
        }

        @Override
        public GroupByCategory[] newArray(int size) {
            return new GroupByCategory[size];
        }
    };

    /**
     * One entry of the hot_items array. Every value is held as a string, including price,
     * quantity, stock and the code counts, so any arithmetic on them needs the caller to parse
     * them first. Only the Parcel constructor is declared.
     */
    public static class HotItems implements Parcelable {

        @SerializedName("id")
        private String mId;

        @SerializedName("cat_id")
        private String mCatId;

        @SerializedName("brand_id")
        private String mBrandId;

        @SerializedName("gift_id")
        private String mGiftId;

        /**
         * The one non-string field, filled from the nested brand object, which is why
         * writeToParcel writes it after all the strings, with writeParcelable.
         */
        @SerializedName("brand")
        private Brand mBrand;

        @SerializedName("title")
        private String mTitle;

        @SerializedName("title_detail")
        private String mTitleDetail;

        @SerializedName("type")
        private String mType;

        @SerializedName("price")
        private String mPrice;

        @SerializedName("valuex")
        private String mValuex;

        @SerializedName("code_quantity")
        private String mCodeQuantity;

        @SerializedName("code_min")
        private String mCodeMin;

        @SerializedName("code_stock")
        private String mCodeStock;

        @SerializedName("view")
        private String mView;

        @SerializedName("quantity")
        private String mQuantity;

        @SerializedName("stock")
        private String mStock;

        @SerializedName("image")
        private String mImage;

        @SerializedName("avatar")
        private String mAvatar;

        @SerializedName("expire_duration")
        private String mExpireDuration;

        @SerializedName("code_display")
        private String mCodeDisplay;

        @SerializedName("code_display_type")
        private String mCodeDisplayType;

        /**
         * The key is camel case while the other keys are snake case; Gson matches keys exactly, so
         * this value has to stay as the JSON spells it.
         */
        @SerializedName("brandImage")
        private String mBrandImage;

        @SerializedName("brand_name")
        private String mBrandName;

        @SerializedName("usage_check")
        private String mUsageCheck;

        public String getId() {
            return mId;
        }

        public Brand getBrand() {
            return mBrand;
        }

        public String getCatId() {
            return mCatId;
        }

        public String getBrandId() {
            return mBrandId;
        }

        public String getGiftId() {
            return mGiftId;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getTitleDetail() {
            return mTitleDetail;
        }

        public String getType() {
            return mType;
        }

        public String getPrice() {
            return mPrice;
        }

        public String getValuex() {
            return mValuex;
        }

        public String getCodeQuantity() {
            return mCodeQuantity;
        }

        public String getCodeMin() {
            return mCodeMin;
        }

        public String getCodeStock() {
            return mCodeStock;
        }

        public String getView() {
            return mView;
        }

        public String getQuantity() {
            return mQuantity;
        }

        public String getStock() {
            return mStock;
        }

        public String getImage() {
            return mImage;
        }

        public String getAvatar() {
            return mAvatar;
        }

        public String getExpireDuration() {
            return mExpireDuration;
        }

        public String getCodeDisplay() {
            return mCodeDisplay;
        }

        public String getCodeDisplayType() {
            return mCodeDisplayType;
        }

        public String getBrandImage() {
            return mBrandImage;
        }

        public String getBrandName() {
            return mBrandName;
        }

        public String getUsageCheck() {
            return mUsageCheck;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twenty-three strings and then the brand are written in this order. The Parcel
            // constructor below must read them in the same sequence.
            dest.writeString(this.mId);
            dest.writeString(this.mCatId);
            dest.writeString(this.mBrandId);
            dest.writeString(this.mGiftId);
            dest.writeString(this.mTitle);
            dest.writeString(this.mTitleDetail);
            dest.writeString(this.mType);
            dest.writeString(this.mPrice);
            dest.writeString(this.mValuex);
            dest.writeString(this.mCodeQuantity);
            dest.writeString(this.mCodeMin);
            dest.writeString(this.mCodeStock);
            dest.writeString(this.mView);
            dest.writeString(this.mQuantity);
            dest.writeString(this.mStock);
            dest.writeString(this.mImage);
            dest.writeString(this.mAvatar);
            dest.writeString(this.mExpireDuration);
            dest.writeString(this.mCodeDisplay);
            dest.writeString(this.mCodeDisplayType);
            dest.writeString(this.mBrandImage);
            dest.writeString(this.mBrandName);
            dest.writeString(this.mUsageCheck);
            // writeParcelable records the Brand class name ahead of its fields, so the reader can
            // find Brand.CREATOR; this is why the constructor passes a class loader.
            dest.writeParcelable(this.mBrand, flags);
        }

        /**
         * When a HotItems sits inside a group's list, createTypedArrayList in the GroupByCategory
         * Parcel constructor reaches this constructor through CREATOR once for each element.
         */
        public HotItems(Parcel in) {
            this.mId = in.readString();
            this.mCatId = in.readString();
            this.mBrandId = in.readString();
            this.mGiftId = in.readString();
            this.mTitle = in.readString();
            this.mTitleDetail = in.readString();
            this.mType = in.readString();
            this.mPrice = in.readString();
            this.mValuex = in.readString();
            this.mCodeQuantity = in.readString();
            this.mCodeMin = in.readString();
            this.mCodeStock = in.readString();
            this.mView = in.readString();
            this.mQuantity = in.readString();
            this.mStock = in.readString();
            this.mImage = in.readString();
            this.mAvatar = in.readString();
            this.mExpireDuration = in.readString();
            this.mCodeDisplay = in.readString();
            this.mCodeDisplayType = in.readString();
            this.mBrandImage = in.readString();
            this.mBrandName = in.readString();
            this.mUsageCheck = in.readString();
            // Brand's own class loader lets readParcelable resolve the class name that
            // writeParcelable stored and find Brand.CREATOR.
            this.mBrand = in.readParcelable(Brand.class.getClassLoader());
        }

        /**
         * Used both by createTypedArrayList for the group's list and by Android when a HotItems is
         * unparceled on its own.
         */
        public static final Parcelable.Creator<HotItems> CREATOR = new Parcelable.Creator<HotItems>() {
            @Override
            public HotItems createFromParcel(Parcel source) {
                return new HotItems(source);
            }

            @Override
            public HotItems[] newArray(int size) {
                return new HotItems[size];
            }
        };


        /**
         * Holds the nested brand object of a hot item as five strings, parceled as the last value
         * of its HotItems.
         */
        public static class Brand implements Parcelable {

            @SerializedName("id")
            private String mId;

            @SerializedName("title")
            private String mTitle;

            @SerializedName("logo")
            private String mLogo;

            @SerializedName("image")
            private String mImage;

            @SerializedName("banner")
            private String mBanner;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order id, title, logo, image, banner must match the Brand constructor's
                // reads one for one.
                dest.writeString(this.mId);
                dest.writeString(this.mTitle);
                dest.writeString(this.mLogo);
                dest.writeString(this.mImage);
                dest.writeString(this.mBanner);
            }

            /**
             * The only constructor Brand declares; it reads the five strings in the order that
             * writeToParcel wrote them.
             */
            public Brand(Parcel in) {
                this.mId = in.readString();
                this.mTitle = in.readString();
                this.mLogo = in.readString();
                this.mImage = in.readString();
                this.mBanner = in.readString();
            }

            /**
             * readParcelable in the HotItems constructor reaches this CREATOR after it resolves
             * the stored Brand class name.
             */
            public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
                @Override
                public Brand createFromParcel(Parcel source) {
                    return new Brand(source);
                }

                @Override
                public Brand[] newArray(int size) {
                    return new Brand[size];
                }
            };
        }
    }
}
