package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A shop category: its id (sent as parent_id to load its children), name and icon.
 */
public class MVShoppingCategoryModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    protected MVShoppingCategoryModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MVShoppingCategoryModel> CREATOR = new Creator<MVShoppingCategoryModel>() {
        @Override
        public MVShoppingCategoryModel createFromParcel(Parcel in) {
            return new MVShoppingCategoryModel(in);
        }

        @Override
        public MVShoppingCategoryModel[] newArray(int size) {
            return new MVShoppingCategoryModel[size];
        }
    };
}
