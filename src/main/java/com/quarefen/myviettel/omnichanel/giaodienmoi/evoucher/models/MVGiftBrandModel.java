/*
 * Holds one gift brand entry that Gson builds from JSON keys such as brandImage, cat_id and
 * gift_count, and lets it be passed between Android components as a Parcelable. The seven string
 * fields go into the parcel in one fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads that same order. Every getter turns a null field into an empty
 * string and stores it. After any getter call that field is no longer null, so a later
 * writeToParcel writes the empty string instead of null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVGiftBrandModel implements Parcelable {

    /**
     * The JSON key brandImage lands in a field named images, which is read through getImages.
     */
    @SerializedName("brandImage")
    private String images;

    @SerializedName("cat_title")
    private String catTitle;

    @SerializedName("cat_id")
    private String catId;

    @SerializedName("parent_cat_id")
    private String parentCatId;


    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("gift_count")
    private String giftCount;

    // Reads fields in the same order writeToParcel writes them
    public MVGiftBrandModel(Parcel in) {
        images = in.readString();
        catTitle = in.readString();
        catId = in.readString();
        parentCatId = in.readString();
        id = in.readString();
        name = in.readString();
        giftCount = in.readString();
    }

    public static final Creator<MVGiftBrandModel> CREATOR = new Creator<MVGiftBrandModel>() {
        @Override
        public MVGiftBrandModel createFromParcel(Parcel in) {
            return new MVGiftBrandModel(in);
        }

        @Override
        public MVGiftBrandModel[] newArray(int size) {
            return new MVGiftBrandModel[size];
        }
    };

    public String getCatId() {
        return catId == null ? catId = "" : catId;
    }

    public String getCatTitle() {
        return catTitle == null ? catTitle = "" : catTitle;
    }

    public String getGiftCount() {
        return giftCount == null ? giftCount = "" : giftCount;
    }

    public String getId() {
        return id == null ? id = "" : id;
    }

    public String getImages() {
        return images == null ? images = "" : images;
    }

    public String getName() {
        return name == null ? name = "" : name;
    }

    public String getParentCatId() {
        return parentCatId == null ? parentCatId = "" : parentCatId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(images);
        dest.writeString(catTitle);
        dest.writeString(catId);
        dest.writeString(parentCatId);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(giftCount);
    }

    /**
     * Sets only name. The other six fields stay null until their getters fill them with empty
     * strings.
     */
    public MVGiftBrandModel(String name) {
        this.name = name;
    }
}
