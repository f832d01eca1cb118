/*
 * Describes one product entry (texts, image, link, prices, discount) filled by Gson and also sent
 * across Android components as a Parcelable. Each getter replaces a null field with "" and writes
 * that back, so calling a getter also changes what writeToParcel later writes. writeToParcel sends
 * the eight strings in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR lets Parcel-based APIs and typed lists rebuild instances.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVProductInfoModel implements Parcelable {
    @SerializedName("description")
    private String description;
    @SerializedName("discount")
    private String discount;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("price")
    private String price;
    /**
     * The JSON key uses an underscore ("sale_price") while the field name uses camel case.
     */
    @SerializedName("sale_price")
    private String salePrice;
    @SerializedName("title")
    private String title;

    public MVProductInfoModel() {
    }

    /**
     * Like every getter here, this lazily swaps null for "" and keeps it. Callers never see null,
     * but the object is mutated on first read.
     */
    public String getDescription() {
        if (this.description == null) {
            this.description = "";
        }
        return this.description;
    }

    public String getDiscount() {
        if (this.discount == null) {
            this.discount = "";
        }
        return this.discount;
    }

    public String getId() {
        if (this.id == null) {
            this.id = "";
        }
        return this.id;
    }

    public String getImage() {
        if (this.image == null) {
            this.image = "";
        }
        return this.image;
    }

    public String getLink() {
        if (this.link == null) {
            this.link = "";
        }
        return this.link;
    }

    /**
     * Prices and discount are raw strings, so an absent price comes back as "" and not as a zero
     * number.
     */
    public String getPrice() {
        if (this.price == null) {
            this.price = "";
        }
        return this.price;
    }

    public String getSalePrice() {
        if (this.salePrice == null) {
            this.salePrice = "";
        }
        return this.salePrice;
    }

    public String getTitle() {
        if (this.title == null) {
            this.title = "";
        }
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is image, price, link, description, id, title, salePrice, discount. If this and
     * the Parcel constructor drift apart, values land in the wrong fields, for example a price
     * read back as the image.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.price);
        dest.writeString(this.link);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.salePrice);
        dest.writeString(this.discount);
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them. Fields written as null come
     * back as null.
     */
    public MVProductInfoModel(Parcel in) {
        this.image = in.readString();
        this.price = in.readString();
        this.link = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.salePrice = in.readString();
        this.discount = in.readString();
    }

    public static final Creator<MVProductInfoModel> CREATOR = new Creator<MVProductInfoModel>() {
        public MVProductInfoModel createFromParcel(Parcel source) {
            return new MVProductInfoModel(source);
        }

        public MVProductInfoModel[] newArray(int size) {
            return new MVProductInfoModel[size];
        }
    };
}
